/*
 * Provides four scope-taking button labels for the tool call card, each a Function3 over y17
 * wrapped by q61 with the key written in its field name. confirmText and cancelText pass literal
 * strings to gt5.b, while viewReportText and viewHealthReportListText first resolve a string
 * resource through gt5.M. No preview lives here; every function only draws text behind the 0x11
 * gate.
 */
package com.sollavik.ancode.feature.chat.components

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.view_health_report_list
import com.sollavik.ancode.resources.view_report
import unnamed.d91
import unnamed.gt5
import unnamed.ow2
import unnamed.q61
import unnamed.y17

/**
 * Composable lambda singletons used by the tool call card buttons.
 */
object `ComposableSingletons$ToolCallCardKt` {
    internal val `lambda$_1727397456`: Function3<y17, d91, Int, Unit> =
        q61(-1727397456, false) { scope: y17, composer: d91, changed: Int -> confirmText(scope, composer, changed) }
    internal val `lambda$1266745177`: Function3<y17, d91, Int, Unit> =
        q61(1266745177, false) { scope: y17, composer: d91, changed: Int -> cancelText(scope, composer, changed) }
    internal val `lambda$_37904432`: Function3<y17, d91, Int, Unit> =
        q61(-37904432, false) { scope: y17, composer: d91, changed: Int -> viewReportText(scope, composer, changed) }
    internal val `lambda$_279142247`: Function3<y17, d91, Int, Unit> =
        q61(-279142247, false) { scope: y17, composer: d91, changed: Int ->
            viewHealthReportListText(scope, composer, changed)
        }

    private fun cancelText(scope: y17, composer: d91, changed: Int) {
        // With changed = 16, 16 and 17 = 16, so only b0 runs; changed = 17 draws the label. The
        // y17 scope is not used.
        val needsRecompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // The literal labels pass 6 after composerImpl, while the resource-based labels pass 0
            // there. The dislike sheet's cancelText draws its label with hi8.b and a resource
            // instead.
            gt5.b("\u53d6\u6d88", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6,
                0, 262142)
        } else {
            composerImpl.b0()
        }
    }

    private fun confirmText(scope: y17, composer: d91, changed: Int) {
        val needsRecompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            gt5.b("\u786e\u8ba4\u6267\u884c", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composerImpl, 6, 0, 262142)
        } else {
            composerImpl.b0()
        }
    }

    private fun viewHealthReportListText(scope: y17, composer: d91, changed: Int) {
        val needsRecompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // The string is looked up through gt5.M on every pass that reaches this branch. All
            // other arguments match viewReportText.
            gt5.b(gt5.M(Res.string.view_health_report_list, composerImpl), null, 0L, null, 0L,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
        } else {
            composerImpl.b0()
        }
    }

    private fun viewReportText(scope: y17, composer: d91, changed: Int) {
        val needsRecompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            gt5.b(gt5.M(Res.string.view_report, composerImpl), null, 0L, null, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
        } else {
            composerImpl.b0()
        }
    }
}
