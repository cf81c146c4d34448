/*
 * Supplies the dislike reason sheet's label lambdas and its preview, each a q61 wrapper keyed by
 * the number in its field name. Two label functions take a y17 scope and gate on mask 0x11; the
 * other two take only composer and changed and gate on 3. The preview calls DislikeReasonSheet
 * directly with fixed strings and nulls.
 */
package com.sollavik.ancode.feature.chat.components

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.optional_details
import com.sollavik.ancode.resources.submit
import unnamed.d91
import unnamed.gt5
import unnamed.hi8
import unnamed.ow2
import unnamed.q61
import unnamed.y17

/**
 * Composable lambda singletons used by the dislike reason sheet and its preview.
 */
object `ComposableSingletons$DislikeReasonSheetKt` {
    internal val `lambda$_475480380`: Function2<d91, Int, Unit> =
        q61(-475480380, false) { composer: d91, changed: Int -> optionalDetailsText(composer, changed) }
    /**
     * cancelText and submitText never read their y17 argument; it only makes these singletons
     * Function3 instead of Function2.
     */
    internal val `lambda$_1518066507`: Function3<y17, d91, Int, Unit> =
        q61(-1518066507, false) { scope: y17, composer: d91, changed: Int -> cancelText(scope, composer, changed) }
    internal val `lambda$_705441940`: Function3<y17, d91, Int, Unit> =
        q61(-705441940, false) { scope: y17, composer: d91, changed: Int -> submitText(scope, composer, changed) }
    internal val `lambda$1541539782`: Function2<d91, Int, Unit> =
        q61(1541539782, false) { composer: d91, changed: Int -> dislikeReasonSheetPreview(composer, changed) }

    private fun dislikeReasonSheetPreview(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // The first two arguments are fixed strings, "preview" and a literal label, and the
            // next two are null. The trailing 54 and 12 are passed as-is.
            DislikeReasonSheet("preview", "\u5185\u5bb9\u4e0d\u51c6\u786e", null, null, composerImpl, 54, 12)
        } else {
            composerImpl.b0()
        }
    }

    private fun cancelText(scope: y17, composer: d91, changed: Int) {
        // With a y17 parameter first, the gate masks 0x11 instead of 3. With changed = 16, 16 and
        // 17 = 16, so needsRecompose is false and only b0 runs. With changed = 17 the value is 17
        // and the label is drawn.
        val needsRecompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            hi8.b(gt5.M(Res.string.cancel, composerImpl), null, 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
        } else {
            composerImpl.b0()
        }
    }

    private fun optionalDetailsText(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // The text comes from Res.string.optional_details through gt5.M. The 262142 mask
            // matches cancelText and submitText, while the chat placeholder passes 262138 with its
            // third argument set.
            hi8.b(gt5.M(Res.string.optional_details, composerImpl), null, 0L, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
        } else {
            composerImpl.b0()
        }
    }

    private fun submitText(scope: y17, composer: d91, changed: Int) {
        val needsRecompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            hi8.b(gt5.M(Res.string.submit, composerImpl), null, 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
        } else {
            composerImpl.b0()
        }
    }
}
