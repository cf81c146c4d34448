/*
 * Composes the primary content inside an animated visibility driven by a remembered
 * TransitionStateHolder. It also launches an effect that receives the secondary callback, that
 * holder and the duration. Parameters keep their passed values when defaults are skipped or the
 * group is skipped; otherwise they are filled from BoxDefaults and related defaults. At the end,
 * an AnimatedBoxRestart is registered that captures the resolved values so the composer can run
 * animate again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class AnimatedBox {

    public static final void animate(Function0 primary, Function0 secondary, ComposeModifier modifier, BoxColors scheme,
                                   long startValue, long endValue, float startScale, float endScale, ButtonShape buttonShape,
                                   BoxAlignment alignment, long duration, EnterSpec enterSpec, ExitSpec exitSpec, ComposeScope scope, int changed) {
        // Dereferences both callbacks so that a null one fails immediately.
        primary.getClass();
        secondary.getClass();
        ComposeComposer composer = (ComposeComposer) scope;
        composer.startRestartGroup(-1208997905);
        // The caller's changed value is combined with a flag pair for each of primary, secondary
        // and modifier, plus a fixed constant.
        int changedBits = changed | (composer.changedInstance(primary) ? 4 : 2) | (composer.changedInstance(secondary) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0x32492400;
        BoxColors resolvedScheme;
        ButtonShape resolvedShape;
        EnterSpec resolvedEnter;
        BoxAlignment resolvedAlignment;
        ExitSpec resolvedExit;
        // shouldExecute decides from bit 0 and the masked changed bits whether the body runs or
        // the group is skipped.
        if (composer.shouldExecute(changedBits & 1, (0x12492493 & changedBits) != 306783378)) {
            composer.startDefaults();
            int restartBits;
            // When bit 0 of changed is set and the composer reports valid defaults, the passed
            // values are kept. Otherwise, every defaultable parameter is replaced, including the
            // values the caller supplied.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                restartBits = changedBits & 0xf00003ff;
                resolvedScheme = scheme;
                resolvedShape = buttonShape;
                resolvedAlignment = alignment;
                resolvedEnter = enterSpec;
                resolvedExit = exitSpec;
            } else {
                resolvedScheme = BoxDefaults.colors(composer);
                startValue = BoxDefaults.startValue;
                endValue = BoxDefaults.endValue;
                startScale = BoxDefaults.startScale;
                endScale = BoxDefaults.endScale;
                resolvedShape = BoxDefaults.shape;
                restartBits = changedBits & 0xf00003ff;
                resolvedAlignment = ComposeColorScheme.defaultAlignment;
                Duration.Companion companion = Duration.Companion;
                // The default duration is three seconds.
                duration = DurationKt.toDuration(3, DurationUnit.SECONDS);
                resolvedEnter = Transitions.defaultEnter(null, 3);
                resolvedExit = Transitions.defaultExit(null, 3);
            }
            composer.endDefaults();
            Object cached = composer.rememberedValue();
            Combiner empty = ComposeEmpty.EMPTY;
            // The holder is created once, starting at TRUE, and reused on every later
            // recomposition.
            if (cached == empty) {
                cached = new TransitionStateHolder(Boolean.TRUE);
                composer.updateRememberedValue(cached);
            }
            TransitionStateHolder animState = (TransitionStateHolder) cached;
            // Duration and secondary are each turned into a ComposeState before the effect lambda
            // captures them.
            ComposeState durationState = androidx.compose.runtime.c.f(Duration.box_impl(duration), composer);
            int shiftedBits = restartBits >> 3;
            ComposeState secondaryState = androidx.compose.runtime.c.f(secondary, composer);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt only when one of its three captured objects changed.
            // The effect itself is launched with Unit as its key.
            boolean changedAny = composer.changed(secondaryState) | composer.changedInstance(animState) | composer.changed(durationState);
            Object cachedLambda = composer.rememberedValue();
            if (changedAny || cachedLambda == empty) {
                cachedLambda = new EffectLambda(secondaryState, animState, durationState, null, 23);
                composer.updateRememberedValue(cachedLambda);
            }
            Effects.launchedEffect(composer, unit, (Function2) cachedLambda);
            // The content lambda receives the resolved colours, shape and alignment, not
            // necessarily the values that were passed in.
            PermissionRationale.animatedVisibility(animState, modifier, resolvedEnter, resolvedExit, null,
                    ChannelUtils.composableLambda(1659228183, new AnimatedBoxContent(primary, resolvedScheme, startValue, endValue, startScale, endScale, resolvedShape, resolvedAlignment), composer),
                    composer, shiftedBits & 0x70 | 0x30d80, 16);
        } else {
            // On a skip, the passed values are carried forward so the restart lambda replays the
            // same arguments.
            composer.skipToGroupEnd();
            resolvedScheme = scheme;
            resolvedShape = buttonShape;
            resolvedAlignment = alignment;
            resolvedEnter = enterSpec;
            resolvedExit = exitSpec;
        }
        Disposable endScope = composer.endRestartGroup();
        // When endRestartGroup returns a scope, its block is set to replay animate with the
        // resolved values and the original changed value.
        if (endScope != null) {
            endScope.block = new AnimatedBoxRestart(primary, secondary, modifier, resolvedScheme, startValue, endValue, startScale, endScale, resolvedShape, resolvedAlignment, duration, resolvedEnter, resolvedExit, changed);
        }
    }
}
