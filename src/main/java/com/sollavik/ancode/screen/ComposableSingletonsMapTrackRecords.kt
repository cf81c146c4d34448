/*
 * Holds three fixed composable lambdas for the map track records screen: a tinted back icon, a
 * full-width hint line and a delete label for a button row. Each sits in a ComposableLambdaHolder
 * created once with the object. Each run either emits its content or skips to its group end,
 * depending on shouldExecute. The back icon and the hint read their colour or text style from
 * composition locals through the composer, so they follow the values in effect where the lambda is
 * invoked.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.delete
import com.sollavik.ancode.resources.map_track_records_long_press_hint
import unnamed.ButtonRowScope
import unnamed.CommonUi
import unnamed.ComposableLambdaHolder
import unnamed.GraphicsHelpers
import unnamed.HintItemScope
import unnamed.IconComposable
import unnamed.ModifierCompanion
import unnamed.ModifierUtils
import unnamed.SizeModifiers
import unnamed.TextAlignment
import unnamed.ThemeColors
import unnamed.ThemeLocals
import unnamed.TypographyLocals
import unnamed.TypographySet
import unnamed.UiComposer
import unnamed.UiComposerImpl

object `ComposableSingletons$MapTrackRecordsScreenKt` {
    internal var `lambda$1233994308`: (UiComposer, Int) -> Unit =
        ComposableLambdaHolder(1233994308, false, { composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The tint comes from ThemeColors.tintColor(), where other icons pass 0L. consume
                // returns the current ThemeLocals.localColors value, and the cast throws
                // ClassCastException if that value is not a ThemeColors.
                IconComposable.Icon(
                    GraphicsHelpers.mapBackIcon(),
                    CommonUi.stringResource(Res.string.back, composerImpl),
                    null,
                    (composerImpl.consume(ThemeLocals.localColors) as ThemeColors).tintColor(),
                    composerImpl,
                    0,
                    4
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        })
        private set

    internal var `lambda$1277534452`: (HintItemScope, UiComposer, Int) -> Unit =
        ComposableLambdaHolder(1277534452, false, { _: HintItemScope, composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The style comes from hintStyle() of the current typography local. The colour is
                // the RecordsHint value rather than a theme colour.
                val text = CommonUi.stringResource(Res.string.map_track_records_long_press_hint, composerImpl)
                val style = (composerImpl.consume(TypographyLocals.localTypography) as TypographySet).hintStyle()
                val color = RecordsHint
                // padding wraps the fillMaxWidth modifier, so the full-width rule comes first in
                // the chain, and 16 is the only non-zero padding value passed.
                CommonUi.Text(
                    text,
                    ModifierUtils.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.empty, 1.0f), 0.0f, 16.0f, 1),
                    color, null, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false,
                    0, 0, style, composerImpl, 432, 0, 130040
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        })
        private set

    internal var `lambda$_1471191056`: (ButtonRowScope, UiComposer, Int) -> Unit =
        ComposableLambdaHolder(-1471191056, false, { _: ButtonRowScope, composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The delete label leaves every other Text argument at zero, null or false, and
                // ignores the ButtonRowScope.
                CommonUi.Text(
                    CommonUi.stringResource(Res.string.delete, composerImpl), null, 0L, null, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        })
        private set
}
