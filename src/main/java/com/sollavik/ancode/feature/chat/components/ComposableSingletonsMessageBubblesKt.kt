/*
 * Builds the message bubble preview. bubblesPreview hands `lambda$_346026142` to
 * DynamicBackgroundScaffold, and its content function draws a UserBubble followed by an
 * AssistantBubble. Each bubble gets its own text singleton, and both texts pass the same English
 * sentence straight to gt5.b. The content lambda is a Function4 that takes the scaffold scope and
 * a kw5 before the composer.
 */
package com.sollavik.ancode.feature.chat.components

import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffoldScope
import unnamed.d91
import unnamed.gt5
import unnamed.kw5
import unnamed.ow2
import unnamed.q61

/**
 * Composable lambda singletons used by the message bubble preview.
 */
object `ComposableSingletons$MessageBubblesKt` {
    internal val `lambda$_437830362`: Function2<d91, Int, Unit> =
        q61(-437830362, false) { composer: d91, changed: Int -> userBubbleText(composer, changed) }
    internal val `lambda$_81377023`: Function2<d91, Int, Unit> =
        q61(-81377023, false) { composer: d91, changed: Int -> assistantBubbleText(composer, changed) }
    internal val `lambda$_346026142`: Function4<DynamicBackgroundScaffoldScope, kw5, d91, Int, Unit> =
        q61(-346026142, false) { scope: DynamicBackgroundScaffoldScope, padding: kw5, composer: d91, changed: Int ->
            bubblesContent(scope, padding, composer, changed)
        }
    internal val `lambda$_1931404110`: Function2<d91, Int, Unit> =
        q61(-1931404110, false) { composer: d91, changed: Int -> bubblesPreview(composer, changed) }

    private fun bubblesPreview(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            DynamicBackgroundScaffold(false, null, null, null, `lambda$_346026142`, composerImpl, 24582, 14)
        } else {
            composerImpl.b0()
        }
    }

    private fun bubblesContent(scope: DynamicBackgroundScaffoldScope, padding: kw5, composer: d91, changed: Int) {
        // With two parameters ahead of the composer, the gate masks 0x81. With changed = 128, the
        // result is 128, so needsRecompose is false; with changed = 129 it stays true. Neither
        // scope nor padding is read in the body.
        val needsRecompose = (changed and 0x81) != 128
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // Both bubbles pass a trailing 6. The two text lambdas are separate singletons with
            // identical bodies, so editing one leaves the other unchanged.
            UserBubble(`lambda$_437830362`, composerImpl, 6)
            AssistantBubble(`lambda$_81377023`, composerImpl, 6)
        } else {
            composerImpl.b0()
        }
    }

    private fun userBubbleText(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // The literal goes directly to gt5.b. The other labels in this package first resolve a
            // resource through gt5.M.
            gt5.b("Hello, this is a chat bubble!", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composerImpl, 6, 0, 262142)
        } else {
            composerImpl.b0()
        }
    }

    private fun assistantBubbleText(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            gt5.b("Hello, this is a chat bubble!", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composerImpl, 6, 0, 262142)
        } else {
            composerImpl.b0()
        }
    }
}
