/*
 * Holds three fixed composable lambdas for the keep-alive screen: a back icon and two button-row
 * bodies for the recheck and vendor tutorial actions. Each is created once as a
 * ComposableLambdaHolder behind a private setter. On every run, each one either emits its content
 * or skips to its group end, as shouldExecute decides. The two row bodies share one layout: an
 * 18-unit icon, a 6-unit spacer, then a text label.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.keepalive_recheck
import com.sollavik.ancode.resources.keepalive_vendor_tutorial
import unnamed.ButtonRowScope
import unnamed.CommonUi
import unnamed.ComposableLambdaHolder
import unnamed.IconComposable
import unnamed.KeepAliveIcons
import unnamed.LayoutComposables
import unnamed.ModifierCompanion
import unnamed.ModifierUtils
import unnamed.SizeModifiers
import unnamed.UiComposer
import unnamed.UiComposerImpl

object `ComposableSingletons$KeepAliveScreenKt` {
    /**
     * The back icon is labelled with the back string and gets a null modifier rather than an empty
     * one.
     */
    internal var `lambda$_1968715009`: (UiComposer, Int) -> Unit =
        ComposableLambdaHolder(-1968715009, false, { composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                IconComposable.Icon(
                    ModifierUtils.backIcon(),
                    CommonUi.stringResource(Res.string.back, composerImpl),
                    null,
                    0L,
                    composerImpl,
                    0,
                    12
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        })
        private set

    internal var `lambda$_1293412613`: (ButtonRowScope, UiComposer, Int) -> Unit =
        ComposableLambdaHolder(-1293412613, false, { _: ButtonRowScope, composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            // The 0x11 mask tests bits 0 and 4. A changed of 16 makes the second argument false,
            // while 0 or 17 makes it true. The ButtonRowScope parameter is ignored.
            if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The icon gets a null label, and the Text that follows names the action.
                val icon = KeepAliveIcons.recheckIcon()
                val modifier = ModifierCompanion.empty
                IconComposable.Icon(icon, null, SizeModifiers.size(modifier, 18.0f), 0L, composerImpl, 432, 8)
                // Both modifiers start from the same empty base, so the size and width calls build
                // separate chains.
                LayoutComposables.Spacer(composerImpl, SizeModifiers.width(modifier, 6.0f))
                // Only the label is supplied, and every other Text argument is left at zero, null
                // or false.
                CommonUi.Text(
                    CommonUi.stringResource(Res.string.keepalive_recheck, composerImpl), null, 0L, null, 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        })
        private set

    internal var `lambda$_182177614`: (ButtonRowScope, UiComposer, Int) -> Unit =
        ComposableLambdaHolder(-182177614, false, { _: ButtonRowScope, composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            // This uses the same skip test and layout as the recheck body, with the tutorial icon
            // and the keepalive_vendor_tutorial label.
            if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val icon = KeepAliveIcons.tutorialIcon()
                val modifier = ModifierCompanion.empty
                IconComposable.Icon(icon, null, SizeModifiers.size(modifier, 18.0f), 0L, composerImpl, 432, 8)
                LayoutComposables.Spacer(composerImpl, SizeModifiers.width(modifier, 6.0f))
                CommonUi.Text(
                    CommonUi.stringResource(Res.string.keepalive_vendor_tutorial, composerImpl), null, 0L, null, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        })
        private set
}
