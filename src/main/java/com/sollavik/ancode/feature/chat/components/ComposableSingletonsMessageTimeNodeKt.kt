/*
 * Renders MessageTimeNode in a preview. timeNodePreview passes the padding-taking content lambda
 * as the last argument of jt5.j, and timeNodeContent draws a single node from a fixed time string.
 * Both functions use the shared Y and b0 gate.
 */
package com.sollavik.ancode.feature.chat.components

import unnamed.b55
import unnamed.d91
import unnamed.jt5
import unnamed.kw5
import unnamed.ow2
import unnamed.q61
import unnamed.zv6

/**
 * Composable lambda singletons used by the message time node preview.
 */
object `ComposableSingletons$MessageTimeNodeKt` {
    internal val `lambda$_1085123916`: Function3<kw5, d91, Int, Unit> =
        q61(-1085123916, false) { padding: kw5, composer: d91, changed: Int ->
            timeNodeContent(padding, composer, changed)
        }
    internal val `lambda$_1537965972`: Function2<d91, Int, Unit> =
        q61(-1537965972, false) { composer: d91, changed: Int -> timeNodePreview(composer, changed) }

    private fun timeNodeContent(padding: kw5, composer: d91, changed: Int) {
        // With changed = 16, 16 and 17 = 16, so the node is skipped; the kw5 padding is never
        // read.
        val needsRecompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // zv6.d0 takes two values, 16 and 8, where the other previews call zv6.c0 with a
            // single value.
            MessageTimeNode("2024-06-10 12:34", zv6.d0(b55.a, 16.0f, 8.0f), composerImpl, 54, 0)
        } else {
            composerImpl.b0()
        }
    }

    private fun timeNodePreview(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            jt5.j(null, null, null, null, 0, null, 0, null, null, 0L, null, `lambda$_1085123916`, composerImpl, 0, 2047)
        } else {
            composerImpl.b0()
        }
    }
}
