/*
 * Builds a toggle switch in Compose. Switch fills in defaults for shape, colours, elevation,
 * border, padding, insets and modifier, then forwards everything to SwitchWithColors.
 * SwitchWithColors picks the container colour from checked and enabled, animates elevation from
 * the latest interaction, and hands a thumb lambda and the other parts to ContentWrapper under a
 * provided content colour and elevation. SwitchTrack separately provides a thumb colour and text
 * style around a track lambda. Each function opens a restart group, packs per-argument change bits
 * into dirty masks, skips its body when nothing changed, and registers a restart lambda that
 * re-calls it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SwitchKt {

    /**
     * Default thumb padding used by Switch when defaults are applied; it is a uniform padding
     * built from DEFAULT_SIZE_DP.
     */
    public static final UniformPadding DefaultThumbPadding;

    static {
        float paddingSize = DimensionDefaults.DEFAULT_SIZE_DP;
        float thumbSize = DimensionDefaults.DEFAULT_SIZE_DP;
        DefaultThumbPadding = new UniformPadding(thumbSize);
    }

    public static final void SwitchTrack(ComposableLambda content, TextStyle textStyle, long thumbColor,
            long trackColor, long thickness, PaddingSpec padding, InsetsSpec insets, OptionalSlot scaleShape,
            OptionalSlot scaleCrossFade, OptionalSlot alpha, OptionalSlot overlay, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1255048750);
        // Each argument owns a three-bit slot. A changed argument sets the slot's upper bit (4
        // shifted) and an unchanged one its lower bit (2 shifted). Slots whose argument is a
        // constant are filled by probing null or 32.0F instead of a parameter.
        int dirty = changed | (composerImpl.changedInstance(content) ? 4 : 2)
                | (composerImpl.changed(textStyle) ? 32 : 16) | (composerImpl.changedLong(thumbColor) ? 256 : 128)
                | (composerImpl.changedInstance(null) ? 2048 : 1024);
        int dirty1 = dirty | (composerImpl.changedInstance(null) ? 16384 : 8192)
                | (composerImpl.changedInstance(null) ? 131072 : 65536)
                | (composerImpl.changedLong(trackColor) ? 1048576 : 524288)
                | (composerImpl.changedLong(thickness) ? 8388608 : 4194304)
                | (composerImpl.changedFloat(32.0F) ? 67108864 : 33554432)
                | (composerImpl.changed(padding) ? 536870912 : 268435456);
        // The arguments that do not fit in the first mask start a second mask from slot 0 again.
        int dirty2 = (composerImpl.changed(insets) ? 4 : 2) | (composerImpl.changed(scaleShape) ? 32 : 16)
                | (composerImpl.changed(scaleCrossFade) ? 256 : 128) | (composerImpl.changed(alpha) ? 2048 : 1024)
                | (composerImpl.changed(overlay) ? 16384 : 8192);
        // Mask 0x12492493 keeps bit 0 and the low bit of each slot, so it equals 0x12492492 only
        // when every slot reported unchanged and no forced bit is set. Example: if thumbColor
        // changed, its slot holds 256 instead of 128, bit 7 is missing, the compare fails and the
        // body runs.
        if (composerImpl.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            // The thumb colour is provided as a Color2 under EasingDefaults.DEFAULT_EASING and the
            // text style under LOCAL_TEXT_STYLE, so the track lambda below reads both from the
            // composition.
            ProvidedValue[] thumbColorProvider = new ProvidedValue[] {
                    EasingDefaults.DEFAULT_EASING.provides(new Color2(thumbColor)),
                    TextStyleLocals.LOCAL_TEXT_STYLE.provides(textStyle)
            };

            ComposableLambda composable = ComposableLambdas.composableLambda(
                    -881676654,
                    new ScreenContentLambda23(insets, padding, alpha, scaleShape, overlay, scaleCrossFade,
                            trackColor, content, thickness),
                    composerImpl
            );

            BitmapUtils.provideValues(thumbColorProvider, composable, composerImpl, 48);
        } else {
            // Nothing changed, so the previous output is kept as is.
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        // A null scope means this group will not be restarted. Otherwise the lambda captures all
        // arguments so recomposition can re-run SwitchTrack on its own.
        if (scope != null) {
            scope.updateBlock = new SwitchTrackRestartLambda(content, textStyle, thumbColor, trackColor, thickness,
                    padding, insets, scaleShape, scaleCrossFade, alpha, overlay, changed);
        }
    }

    public static final void Switch(boolean checked, Function0 onCheckedChange, ComposableLambda thumbContent,
            Modifier modifier, boolean enabled, SwitchShape shape, SwitchColors colors, SwitchElevation elevation,
            BorderSpec border, PaddingSpec padding, InsetsSpec insets, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1511159815);
        // Only checked and onCheckedChange are compared; the constant fills the remaining slots
        // with fixed bits instead of comparing those arguments.
        int dirty = changed | (composerImpl.changedBoolean(checked) ? 4 : 2)
                | (composerImpl.changedInstance(onCheckedChange) ? 32 : 16) | 0x125b6c00;
        SwitchShape shape1;
        SwitchColors colors1;
        SwitchElevation elevation1;
        BorderSpec border1;
        PaddingSpec padding1;
        InsetsSpec insets1;
        Modifier modifier1;
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.startDefaults();
            int dirty1;
            // If bit 0 of changed is set while defaults are still valid, the caller's values stand
            // and the default computation is skipped.
            if ((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                shape1 = shape;
                colors1 = colors;
                elevation1 = elevation;
                border1 = border;
                padding1 = padding;
                insets1 = insets;
                dirty1 = dirty & 0x803fffff;
                modifier1 = modifier;
            } else {
                ContentPadding defaultPadding = PaddingDefaults.DEFAULT;
                shape1 = ShapeTokens.shapeFor(composerImpl, 14);
                ColorScheme scheme = ((MaterialThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme;
                SwitchColors cachedColors = scheme.cachedSwitchColors;
                // The default colours are built once and cached on the colour scheme.
                colors1 = cachedColors == null
                        ? (scheme.cachedSwitchColors = new SwitchColors(ColorFactory.fromInt(0),
                        ColorTokens.schemeColor(scheme, 18), ColorTokens.schemeColor(scheme, 25),
                        ColorTokens.schemeColor(scheme, 18), ColorFactory.fromInt(0),
                        Color2.withAlpha(0.38F, ColorTokens.schemeColor(scheme, 17)),
                        Color2.withAlpha(0.38F, ColorTokens.schemeColor(scheme, 17)),
                        Color2.withAlpha(0.38F, ColorTokens.schemeColor(scheme, 17)),
                        ColorTokens.schemeColor(scheme, 31),
                        Color2.withAlpha(0.12F, ColorTokens.schemeColor(scheme, 17)),
                        ColorTokens.schemeColor(scheme, 14), ColorTokens.schemeColor(scheme, 14),
                        ColorTokens.schemeColor(scheme, 14))) : cachedColors;
                elevation1 = new SwitchElevation();
                // Bits 22 to 30 are cleared before the mask is forwarded, since 0x803fffff keeps
                // only bits 0–21 and bit 31.
                dirty1 = dirty & 0x803fffff;
                long uncheckedBorderColor = ColorTokens.themeColor(composerImpl, 24);
                long checkedBorderColor = ColorFactory.fromInt(0);
                Color2.withAlpha(0.12F, ColorTokens.themeColor(composerImpl, 17));
                ColorFactory.fromInt(0);
                // Border width is 0 when checked and 1 otherwise. The colour is theme colour 24
                // when unchecked and ColorFactory.fromInt(0) when checked.
                border1 = BorderFactory.border(checked ? 0.0F : 1.0F, checked ? checkedBorderColor : uncheckedBorderColor);
                ContentPadding defaultInsets = PaddingDefaults.DEFAULT;
                Modifier defaultModifier = EmptyModifier.INSTANCE;
                UniformPadding defaultThumbPadding = SwitchKt.DefaultThumbPadding;
                modifier1 = defaultModifier;
                insets1 = defaultInsets;
                padding1 = defaultThumbPadding;
                enabled = true;
            }
            composerImpl.endDefaults();
            TextStyle textStyle = ThemeTokenSelector.tokenFor(composerImpl, 9);
            ContentPadding unusedPadding = PaddingDefaults.DEFAULT;
            // Change bits are remapped to SwitchWithColors' parameter order. Checked stays in bits
            // 1–3, and onCheckedChange moves from bits 4–6 (0x70) to bits 7–9 (0x380) because it
            // is that function's third parameter. Constants mark the rest.
            SwitchWithColors(checked, modifier1, onCheckedChange, enabled, thumbContent, textStyle, shape1, colors1,
                    elevation1, border1, padding1, insets1, composerImpl,
                    0x6186c00 | (dirty1 << 3 & 0x380 | (dirty1 & 0xe | 0xc00030)), 1772544);
        } else {
            // Skipped: the stored arguments are carried forward so the restart lambda sees the
            // same values.
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
            shape1 = shape;
            colors1 = colors;
            elevation1 = elevation;
            border1 = border;
            padding1 = padding;
            insets1 = insets;
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures modifier1 and the other resolved values, not the raw arguments.
            scope.updateBlock = new SwitchRestartLambda(checked, onCheckedChange, thumbContent, modifier1, enabled,
                    shape1, colors1, elevation1, border1, padding1, insets1, changed);
        }
    }

    public static final void SwitchWithColors(boolean checked, Modifier modifier, Function0 onCheckedChange,
            boolean enabled, ComposableLambda thumbContent, TextStyle textStyle, SwitchShape shape,
            SwitchColors colors, SwitchElevation elevation, BorderSpec border, PaddingSpec padding,
            InsetsSpec insets, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(400616238);
        int dirty;
        // A slot is compared only when the caller left it empty; if the caller already supplied
        // bits for it, those are kept. Example: when changed & 6 is nonzero, checked's state is
        // known and changedBoolean is not called.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onCheckedChange) ? 256 : 128;
        }
        // These locals hold the unchanged-bit values that the second mask's slots reuse.
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(thumbContent) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(shape) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second mask starts again at slot 0, for colors, elevation, border and the trailing
        // arguments.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(colors) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(elevation) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(border) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedFloat(32.0F) ? 2048 : unchanged1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(padding) ? 16384 : unchanged8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(insets) ? 131072 : unchanged65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changed(null) ? 1048576 : unchanged524288;
        }
        boolean isTrue = true;
        // Runs the body unless every slot in both masks reports unchanged; the second mask is
        // checked against 0x92492 over its first seven slots.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(-955061811);
            // The interaction source is taken from the remembered slot, or created when that slot
            // is empty.
            Object remembered = composerImpl.rememberedValue();
            SentinelValue empty = ComposerEmpty.EMPTY;
            InteractionSource interactionSource = (InteractionSource) (remembered == empty
                    ? InteractionSources.create(composerImpl) : remembered);
            composerImpl.endReplaceGroup(false);
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block is created once and stored, so later compositions reuse the same
            // instance.
            if (semanticsBlock == empty) {
                semanticsBlock = new ChatFunctionRouter(20);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifier.semantics(modifier, false, (Function1) semanticsBlock);
            long containerColor;
            // When disabled, the container colour is the disabled checked or unchecked colour;
            // when enabled, it is checkedColor or uncheckedColor.
            if (!enabled) {
                if (checked) {
                    containerColor = colors.disabledCheckedColor;
                } else {
                    containerColor = colors.disabledUncheckedColor;
                }
            } else if (!checked) {
                containerColor = colors.uncheckedColor;
            } else {
                containerColor = colors.checkedColor;
            }
            AnimationState elevationAnimation;
            // Without an elevation, elevationAnimation stays null and the elevation value below
            // becomes 0.
            if (elevation == null) {
                composerImpl.startReplaceGroup(-954746232);
                composerImpl.endReplaceGroup(false);
                elevationAnimation = null;
            } else {
                composerImpl.startReplaceGroup(-1554818919);
                // Packs the elevation slot (bits 4–6 of dirty1, moved to bits 7–9) and the enabled
                // slot (bits 10–12 of dirty, moved to bits 1–3) into one local mask.
                int elevationDirty = dirty1 << 3 & 0x380 | dirty >> 9 & 0xe;
                Object rememberedList = composerImpl.rememberedValue();
                if (rememberedList == empty) {
                    rememberedList = new SnapshotStateList<>();
                    composerImpl.updateRememberedValue(rememberedList);
                }
                SnapshotStateList interactions = (SnapshotStateList) rememberedList;
                Object rememberedState = composerImpl.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = androidx.compose.runtime.c.i(null);
                    composerImpl.updateRememberedValue(rememberedState);
                }
                MutableState lastInteraction = (MutableState) rememberedState;
                boolean sourceChanged = composerImpl.changed(interactionSource);
                Object collector = composerImpl.rememberedValue();
                // The collector is rebuilt whenever the interaction source changes, and the
                // launched effect keyed on that source restarts it, so interactions come from the
                // current source.
                if (sourceChanged || collector == empty) {
                    collector = new InteractionCollectLambda(interactionSource, interactions, null, 2);
                    composerImpl.updateRememberedValue(collector);
                }
                EffectHelpers.launchedEffect(composerImpl, interactionSource, (Function2) collector);
                // Only the most recent interaction decides the target; it is null when none has
                // been recorded.
                Interaction interaction = (Interaction) CollectionsKt.lastOrNull(interactions);
                // Target elevation for the latest interaction; only applies while enabled.
                float targetElevation;
                if (enabled && !(interaction instanceof LongValueWrapper)) {
                    // Example: an EmptyMarker interaction that is not also NoOpCallbacks targets
                    // 8, and a MutableSignal targets 1. A LongValueWrapper, or any interaction on
                    // a disabled switch, targets 0.
                    if (interaction instanceof MutableSignal) {
                        targetElevation = 1.0F;
                    } else if (!(interaction instanceof NoOpCallbacks) && interaction instanceof EmptyMarker) {
                        targetElevation = 8.0F;
                    } else {
                        targetElevation = 0.0F;
                    }
                } else {
                    targetElevation = 0.0F;
                }
                Object rememberedAnimatable = composerImpl.rememberedValue();
                // The Animatable is created once, starting at the first target, and is then
                // animated rather than replaced.
                if (rememberedAnimatable == empty) {
                    rememberedAnimatable = new Animatable2(new Dimens(targetElevation), ColorSpace2.VECTOR_CONVERTER, null, 12);
                    composerImpl.updateRememberedValue(rememberedAnimatable);
                }
                Animatable2 animatable = (Animatable2) rememberedAnimatable;
                Dimens targetDp = new Dimens(targetElevation);
                // The animation lambda is rebuilt when the animatable, the target, the enabled
                // flag or the interaction changed. The enabled flag is read from its forwarded
                // slot, or compared when that slot gives no answer.
                boolean needsUpdate = composerImpl.changedInstance(animatable) | composerImpl.changedFloat(targetElevation)
                        | (((elevationDirty & 0xe ^ 6) <= 4 || !composerImpl.changedBoolean(enabled))
                        && (elevationDirty & 6) != 4 ? false : isTrue)
                        | composerImpl.changedInstance(interaction);
                Object animation = composerImpl.rememberedValue();
                Animatable2 animatable1;
                if (!needsUpdate && animation != empty) {
                    animatable1 = animatable;
                } else {
                    ScaleAnimationLambda animationLambda = new ScaleAnimationLambda(animatable1 = animatable,
                            targetElevation, enabled, interaction, lastInteraction, null);
                    composerImpl.updateRememberedValue(animationLambda);
                    animation = animationLambda;
                }
                // Keyed on the target Dp, so the effect restarts with the latest lambda each time
                // the target elevation changes.
                EffectHelpers.launchedEffect(composerImpl, targetDp, (Function2) animation);
                elevationAnimation = animatable1.state;
                composerImpl.endReplaceGroup(false);
            }
            // The animated elevation, or 0 when no elevation was given.
            float elevationValue = elevationAnimation != null
                    ? ((Dimens) ((ObservableState) elevationAnimation.valueState).getValue()).value : 0.0F;
            ComposableLambda thumb = ComposableLambdas.composableLambda(-1320468520,
                    new SwitchThumbLambda(colors, enabled, checked, thumbContent, textStyle, padding, insets),
                    composerImpl);
            CompositionLocal currentElevationLocal = ElevationLocals.LOCAL_ELEVATION;
            long contentColor = ColorTokens.contentColorFor(containerColor, composerImpl);
            // Both branches open a replace group with distinct keys; the null branch obtains a
            // source from the remembered slot.
            if (interactionSource == null) {
                composerImpl.startReplaceGroup(1528105640);
                Object rememberedSource = composerImpl.rememberedValue();
                interactionSource = (InteractionSource) (rememberedSource == empty
                        ? InteractionSources.create(composerImpl) : rememberedSource);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-227801585);
                composerImpl.endReplaceGroup(false);
            }
            ProvidedValue[] values = new ProvidedValue[2];
            CompositionLocal elevationLocal = ElevationLocals.LOCAL_ELEVATION;
            // Children see the ambient elevation unchanged, since 0 is added to the current
            // LOCAL_ELEVATION value.
            float absoluteElevation = ((Dimens) composerImpl.consume(elevationLocal)).value + 0.0F;
            // The content colour is derived from the container colour and provided to children as
            // a Color2.
            values[0] = EasingDefaults.DEFAULT_EASING.provides(new Color2(contentColor));
            values[1] = elevationLocal.provides(new Dimens(absoluteElevation));
            BitmapUtils.provideValues(values, ComposableLambdas.composableLambda(1508735219,
                    new ContentWrapper(semanticsModifier, interactionSource, shape, containerColor, absoluteElevation,
                            border, checked, enabled, onCheckedChange, elevationValue, thumb),
                    composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures both original change masks along with the arguments, so the restart re-runs
            // with the same bit information.
            scope.updateBlock = new SwitchWithColorsRestartLambda(checked, modifier, onCheckedChange, enabled,
                    thumbContent, textStyle, shape, colors, elevation, border, padding, insets, changed, changed1);
        }
    }
}
