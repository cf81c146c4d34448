/*
 * Composable that builds a raster map layer whose properties may each be animated. It follows the
 * compose convention of a restart group, changed flags in i and a defaults mask in i2. It fills in
 * defaulted arguments, remembers a RasterLayerBlock built from the final values, and passes that
 * block to LayerComposables.Layer with type "raster". The block is rebuilt only when one of its
 * inputs changed. The restart scope stores every argument so a recomposition can call it again.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class RasterAnimationUtils {
    public static final void AnimatedRaster(
            String serializedParams,
            MapError paramsSerializer,
            float animationDurationMillis,
            boolean useAnimation,
            ComposeLambda3 animatedAutoscaleRadius,
            ComposeLambda3 animatedRasterOpacity,
            ComposeLambda3 animatedRasterSaturation,
            ComposeLambda3 animatedRasterContrast,
            ComposeLambda3 animatedRasterFadeDuration,
            ComposeLambda3 animatedScaleX,
            ComposeLambda3 animatedScaleY,
            ComposeLambda3 animatedTileSize,
            Composer composer,
            int i,
            int i2) {
        paramsSerializer.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(336849787);
        // Bit 32 marks the serializer as changed and 16 as unchanged; fixed bits for the other
        // arguments and the caller's flags are ORed in.
        int i4 = (composerImpl.changedInstance(paramsSerializer) ? 32 : 16) | 0x16596d80 | i;
        int i6;
        // Bit 0x8000 of i2 means scale X is defaulted, so it is never compared and counts as
        // unchanged (65536); otherwise 131072 marks a change. Scale Y works the same way through
        // bit 0x20000, with 8388608 and 4194304.
        if ((i2 & 0x8000) == 0) {
            i6 = composerImpl.changed(animatedScaleX) ? 131072 : 65536;
        } else {
            i6 = 65536;
        }
        i6 |= 0x186596;
        if ((i2 & 0x20000) == 0) {
            i6 |= composerImpl.changed(animatedScaleY) ? 8388608 : 4194304;
        } else {
            i6 |= 4194304;
        }
        int i7 = i6 | 0x2000000;
        // When shouldExecute refuses, the else branch skips the whole group and the remembered
        // block is kept.
        if (composerImpl.shouldExecute(i4 & 1, (0x12492493 & i4) != 306783378 || (0x2492493 & i7) != 38347922)) {
            composerImpl.startDefaults();
            int i8;
            int i9;
            // With bit 0 of i set and valid defaults, the values the caller passed stand as they
            // are; only the flag bits of defaulted arguments are cleared, the same way as in the
            // else branch.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i8 = i4 & 0x8e38ffff;
                int i10 = i7 & ~0x1c70;
                if ((i2 & 0x8000) != 0) {
                    i10 = i7 & ~0x71c70;
                }
                i9 = ((i2 & 0x20000) != 0 ? i10 & 0xfe3fffff : i10) & 0xf1ffffff;
            } else {
                // Defaults: radius 1, opacity 0, saturation 0, contrast 1, fade 0, duration 24 and
                // animation on. Each animatable and the tile size take their default only when
                // their i2 bit is set; duration and animation are always set here.
                IdProvider idProvider = AnimatableFloat.DEFAULT_PROVIDER;
                if ((i2 & 0x20) != 0) {
                    animatedAutoscaleRadius = AnimatableFactory.constant(1.0F);
                }
                if ((i2 & 0x80) != 0) {
                    animatedRasterOpacity = AnimatableFactory.constant(0.0F);
                }
                if ((i2 & 0x200) != 0) {
                    animatedRasterSaturation = AnimatableFactory.constant(0.0F);
                }
                i8 = i4 & 0x8e38ffff;
                if ((i2 & 0x800) != 0) {
                    animatedRasterContrast = AnimatableFactory.constant(1.0F);
                }
                if ((i2 & 0x2000) != 0) {
                    animatedRasterFadeDuration = AnimatableFactory.constant(0.0F);
                }
                int i10 = i7 & ~0x1c70;
                if ((i2 & 0x8000) != 0) {
                    // A defaulted scale X is the constant 0 and also gets its flag bits cleared,
                    // so the remember check below tests it with changedInstance.
                    animatedScaleX = AnimatableFactory.constant(0.0F);
                    i10 = i7 & ~0x71c70;
                }
                if ((i2 & 0x20000) != 0) {
                    // A defaulted scale Y is the literal "linear".
                    animatedScaleY = LiteralFactory.of(new StringLiteral("linear"));
                    i10 &= 0xfe3fffff;
                }
                Duration.Companion companion = Duration.Companion;
                long duration = DurationKt.toDuration(300, DurationUnit.MILLISECONDS);
                ContextProvider contextProvider = MillisecondsLiteral.cache;
                // Example: the default of 300 ms gives inWholeMilliseconds 300, which is inside 0
                // to 511, so index 300 of cachedValues is used and the factory is not called.
                int inWholeMilliseconds = (int) Duration.getInWholeMilliseconds_impl(duration);
                contextProvider.getClass();
                // Durations below 512 ms come from the prebuilt list, others from the factory
                MillisecondsLiteral invoke = (MillisecondsLiteral) (inWholeMilliseconds >= 0 && inWholeMilliseconds < 512
                        ? ((ArrayList) contextProvider.cachedValues).get(inWholeMilliseconds)
                        : ((IntFactory) contextProvider.factory).invoke(Integer.valueOf(inWholeMilliseconds)));
                animationDurationMillis = 24.0F;
                i9 = i10 & 0xf1ffffff;
                // The duration literal becomes the tile size only when bit 0x40000 of i2 marks
                // that argument as defaulted.
                if ((i2 & 0x40000) != 0) {
                    animatedTileSize = invoke;
                }
                useAnimation = true;
            }
            composerImpl.endDefaults();
            // For scale X and Y, bits that already read "changed" count as a change without a
            // call; bits that don't rule a change out lead to changedInstance; bits saying
            // unchanged skip both.
            boolean j = composerImpl.changedInstance(animatedAutoscaleRadius)
                    | composerImpl.changedInstance(animatedRasterOpacity)
                    | composerImpl.changedInstance(animatedRasterSaturation)
                    | composerImpl.changedInstance(animatedRasterContrast)
                    | composerImpl.changedInstance(animatedRasterFadeDuration)
                    | (((i9 & 0x70000) ^ 0x30000) > 131072 && composerImpl.changedInstance(animatedScaleX)
                            || (i9 & 0x30000) == 131072)
                    | (((i9 & 0x1c00000) ^ 0xc00000) > 8388608 && composerImpl.changedInstance(animatedScaleY)
                            || (i9 & 0xc00000) == 8388608)
                    | composerImpl.changedInstance(animatedTileSize);
            Object T = composerImpl.rememberedValue();
            // EMPTY means nothing has been remembered yet, so the first composition always builds
            // the block.
            if (j || T == ComposerEmpty.EMPTY) {
                T = new RasterLayerBlock(animationDurationMillis, useAnimation, animatedAutoscaleRadius, animatedRasterOpacity, animatedRasterSaturation, animatedRasterContrast, animatedRasterFadeDuration, animatedScaleX, animatedScaleY, animatedTileSize);
                composerImpl.updateRememberedValue(T);
            }
            // The block is passed on as the Function1 that fills in the layer; the low flag bits
            // of i8 go into the Layer flags shifted left by 3.
            LayerComposables.Layer(serializedParams, "raster", paramsSerializer, (Function1) T, composerImpl, i8 << 3 & 0x380 | 0xc06e36, 96);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope w = composerImpl.endRestartGroup();
        // The scope gets the final, possibly defaulted, arguments together with the original i and
        // i2, so a rerun applies the same defaults mask again.
        if (w != null) {
            AnimatedRasterUpdateScope updateScope = new AnimatedRasterUpdateScope(serializedParams, paramsSerializer, animationDurationMillis, useAnimation, animatedAutoscaleRadius, animatedRasterOpacity, animatedRasterSaturation, animatedRasterContrast, animatedRasterFadeDuration, animatedScaleX, animatedScaleY, animatedTileSize, i, i2);
            w.updateBlock = updateScope;
        }
    }
}
