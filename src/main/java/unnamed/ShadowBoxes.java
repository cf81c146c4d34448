/*
 * Two composables. drawShadowBox shows a popup at a positioner, passing it a content lambda built
 * from the color and a semantics-wrapped modifier. drawShadowBackdrop draws a fixed-size spacer
 * painted behind with the theme color. Both follow the Compose restart-group protocol: they build
 * dirty bits from argument changes, skip their body when allowed, and register a restart block
 * that re-invokes them with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ShadowBoxes {
    // 2.4142137 is 1 + sqrt(2)
    public static final float shadowRadius = 25.0F * 2.0F / 2.4142137F;

    public static final void drawShadowBox(PopupPositioner positioner, ComposeModifier modifier, long color, ComposeScope composeScope, int changedFlags, int defaultFlags) {
        ComposeComposer composer = (ComposeComposer) composeScope;
        composer.startRestartGroup(1776202187);
        // Each parameter gets its own dirty bits: positioner 4 if changed or 2 if not, and
        // modifier 32 or 16.
        int dirty = (composer.changed(positioner) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16);
        if ((changedFlags & 0x180) == 0) {
            // Color bits (256 or 128) are computed only when the caller's flags carry none for it
            // under mask 0x180, and a defaulted color is never reported as changed.
            dirty |= (defaultFlags & 4) == 0 && composer.changedLong(color) ? 256 : 128;
        }
        int trueFlag = 1;
        // The masked value equals 146 (2 + 16 + 128) only when positioner, modifier and color are
        // all marked unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaultFlags & 4) != 0) {
                dirty &= ~0x380;
                // Unspecified color
                color = 9205357640488583168L;
            }
            composer.endDefaults();
            // positionerChanged is 1 only when the positioner bits equal 4. In that case, or when
            // nothing is remembered yet, the semantics action is rebuilt so it captures the
            // current positioner.
            int positionerBits = dirty & 0xe;
            int positionerChanged = positionerBits != 4 ? 0 : trueFlag;
            Object remembered = composer.rememberedValue();
            if (positionerChanged != 0 || remembered == SlotSentinel.EMPTY) {
                remembered = new IndexedAction(11, positioner);
                composer.updateRememberedValue(remembered);
            }
            ComposeModifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Function1) remembered);
            CacheResult.showPopup(positioner, PopupDefaults.properties, ChannelUtils.composableLambda(-1653527038, new ComposeLambda(color, semanticsModifier, 0), composer), composer, positionerBits | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the possibly substituted color, so a recomposition reruns
            // with the same values.
            restartScope.updateBlock = new ShadowBoxRestart(positioner, modifier, color, changedFlags, defaultFlags, 0);
        }
    }

    public static final void drawShadowBackdrop(ComposeModifier modifier, ComposeScope composeScope, int changedFlags, int defaultFlags) {
        ComposeComposer composer = (ComposeComposer) composeScope;
        composer.startRestartGroup(694251107);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        // A defaulted modifier skips the change check. Its dirty bits are set directly, and it is
        // replaced by BaseModifier.EMPTY inside the body.
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = BaseModifier.EMPTY;
            }
            ComposeModifier sizedModifier = SizeModifiers.size(modifier, ShadowBoxes.shadowRadius, 25.0F);
            // The color is read from the theme on each run, not passed in, so a theme change
            // repaints the backdrop.
            long color = ((ThemeColors) composer.consume(ThemeLocals.colors)).color;
            Spacers.spacer(composer, CacheResult.drawBehind(sizedModifier, new BackdropPainter(color, 0)));
        } else {
            composer.skipToGroupEnd();
        }
        Disposable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores the original flags, so a restart resolves the defaulted modifier again the
            // same way.
            restartScope.updateBlock = new ShadowBackdropRestart(modifier, changedFlags, defaultFlags);
        }
    }
}
