/*
 * Builds a blurred shadow for one layer: invoke receives a ConstraintLayoutState, clamps and
 * scales the blur radii, applies the corner radius and ramp colors, and draws the shadow through
 * ModifierExtensions2.drawShadow. Only when UiHelpers.isTiramisuOrLater() holds does it also build
 * a separable shader blur: it picks a downsampling level, pads the layer size, and chains a
 * horizontal pass and then a vertical pass into one effect. That effect is cached in the layer
 * state together with the radii, padded size and level it was built for, and is rebuilt only when
 * one of them changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class BlurShadowDrawer implements Function1 {

    /**
     * Blur radius along x before it is clamped to 0..150 and scaled by density; blurY is the same
     * along y.
     */
    public final float blurX;
    public final float blurY;
    public final float cornerRadius;
    public final RampStyle shadowSpec;

    public BlurShadowDrawer(float f, float f2, float f3, RampStyle rampStyle) {
        this.blurX = f;
        this.blurY = f2;
        this.cornerRadius = f3;
        this.shadowSpec = rampStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintLayoutState layerBlock = (ConstraintLayoutState) obj;
        // A negative radius becomes 0 here, which later skips that axis's pass.
        float coerceIn = RangesKt.coerceIn(this.blurX, 0.0f, 150.0f);
        float coerceIn2 = RangesKt.coerceIn(this.blurY, 0.0f, 150.0f);
        float f2 = this.cornerRadius;
        // Written as a negated test, so a positive radius, or NaN, replaces bias; zero or a
        // negative value keeps what the layer already holds.
        if (!(f2 <= 0.0f)) {
            layerBlock.bias = f2;
        }
        RampStyle rampStyle = this.shadowSpec;
        AnimatedVector2DefaultsKt.configure(
            layerBlock,
            rampStyle.primary,
            rampStyle.secondary,
            rampStyle.tertiary
        );
        // From here on the radii are in pixels: coerceIn3 and coerceIn4 are the clamped x and y
        // radii times the layer's density.
        float density = layerBlock.density;
        float coerceIn3 = coerceIn * density;
        float coerceIn4 = coerceIn2 * density;
        if (UiHelpers.isTiramisuOrLater()) {
            float[][] fArr5 = layerBlock.verticalSpans;
            float[][] fArr6 = layerBlock.horizontalSpans;
            // The shader works with 0.45 times the pixel radius; these scaled values feed both the
            // level choice and the variance.
            float f3 = coerceIn3 * 0.45f;
            float f4 = 0.45f * coerceIn4;
            // A non-negative layer value fixes the level directly; only a negative one makes the
            // code choose a level from the radius and store that choice.
            int vectorMask = layerBlock.layer;
            if (vectorMask < 0) {
                // Choose the level from the radius; near a step it blends into the next one.
                float aValue = Math.max(f3, f4);
                // The first step whose open window from 0.88 to 1.12 times its value contains the
                // radius wins; for a step of 10 the window is 8.8 to 11.2, and a radius of 10
                // gives t = 0.5, blending between step and step + 1.
                float[] anInt = BlurKernels.radiusSteps;
                int length = anInt.length;
                int step = 0;
                LongBitSet longBitSet;
                while (true) {
                    if (step >= length) {
                        // No window matched, so the level comes from the squared radius, the blend
                        // fraction is 0 and the same level is stored as both lower and upper.
                        int level = BlurKernels.levelFor(aValue * aValue);
                        longBitSet = new LongBitSet(level, 0.0f, level);
                        break;
                    }
                    float threshold = anInt[step];
                    float low = 0.88f * threshold;
                    float high = threshold * 1.12f;
                    if (aValue > low && aValue < high) {
                        float t = RangesKt.coerceIn((aValue - low) / (high - low), 0.0f, 1.0f);
                        longBitSet = new LongBitSet(step, MessageFormatter.smoothStep(t, 2.0f, 3.0f, t * t), step + 1);
                        break;
                    }
                    step++;
                }
                // The lower level drives the rest of this pass; the fraction and upper level are
                // only stored on the layer.
                vectorMask = longBitSet.lower;
                layerBlock.widthMode = vectorMask;
                layerBlock.heightMode = longBitSet.fraction;
                layerBlock.baselineOffset = longBitSet.upper;
            }
            // Downsampling factor from the level: level 2 gives 4, so the padding floor below is 4
            // * 13 = 52.
            int i2 = 1 << vectorMask;
            float f = i2 * 13;
            // The offset only grows, so a smaller level on a later call does not shrink padding
            // already applied.
            if (f > layerBlock.offset) {
                layerBlock.offset = f;
            }
            // size packs the width in its high 32 bits and the height in its low 32 bits as float
            // bits; each padded dimension adds the offset on both sides, e.g. width 100 with
            // offset 52 gives 204.
            float paddedWidth = layerBlock.offset * 2.0f + Float.intBitsToFloat((int) (layerBlock.size >> 32));
            float paddedHeight = layerBlock.offset * 2.0f + Float.intBitsToFloat((int) (layerBlock.size & 0xFFFFFFFFL));
            layerBlock.left = paddedWidth;
            layerBlock.top = paddedHeight;
            EffectHandle effect = layerBlock.startAnchor;
            // Cache check: the effect stored in startAnchor is reused unless it is missing or the
            // pixel radii, padded size or level differ from the values recorded when it was built.
            if (effect == null || layerBlock.right != coerceIn3 || layerBlock.bottom != coerceIn4 || layerBlock.width != paddedWidth || layerBlock.height != paddedHeight || layerBlock.mode != vectorMask) {
                // Each pass's variance comes from its squared scaled radius at the chosen level.
                float f12 = BlurKernels.varianceAtLevel(f3 * f3, vectorMask);
                float f15 = BlurKernels.varianceAtLevel(f4 * f4, vectorMask);
                // The padded size is packed and read back; maxX and maxY are the padded dimensions
                // truncated to int, divided by the factor and kept at least 1, e.g. 204 / 4 = 51.
                long floatToRawIntBits = Float.floatToRawIntBits(paddedHeight) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(
                    paddedWidth
                ) << 32;
                // With both radii at zero no pass is built and a null effect is cached.
                if (coerceIn3 <= 0.0f && coerceIn4 <= 0.0f) {
                    effect = null;
                } else {
                    float maxX = RangesKt.coerceAtLeast((int) Float.intBitsToFloat((int) (floatToRawIntBits >> 32)) / i2, 1);
                    float maxY = RangesKt.coerceAtLeast((int) Float.intBitsToFloat((int) (floatToRawIntBits & 0xFFFFFFFFL)) / i2, 1);
                    double[] dArr = layerBlock.coefficients;
                    float[] dFArr = layerBlock.xPositions;
                    float[] fArr7 = layerBlock.yPositions;
                    // Shift count of the factor, equal to the level for levels 0..31, used with
                    // the tap count to pick the shader key.
                    int i3 = Integer.numberOfTrailingZeros(i2);
                    int i4;
                    // computeKernel fills coefficients, xPositions and yPositions and returns the
                    // tap count; zero taps skip the horizontal pass.
                    if (coerceIn3 > 0.0f &&
                            (i4 = BlurKernels.computeKernel(f12, dArr, dFArr, fArr7)) > 0) {
                        // Uniform arrays are cached on the layer per tap count and reused across
                        // calls and by both passes; horizontalSpans holds the offset pairs and
                        // verticalSpans the weights.
                        float[] fArr3 = fArr6[i4];
                        if (fArr3 == null) {
                            fArr3 = new float[i4 * 2];
                            fArr6[i4] = fArr3;
                        }
                        float[] fArr4 = fArr5[i4];
                        if (fArr4 == null) {
                            fArr4 = new float[i4];
                            fArr5[i4] = fArr4;
                        }
                        // Horizontal offsets are (x, 0) pairs taken from xPositions, and weights
                        // come from yPositions.
                        for (int i = 0; i < i4; i++) {
                            int i5 = i * 2;
                            fArr3[i5] = dFArr[i];
                            fArr3[i5 + 1] = 0.0f;
                            fArr4[i] = fArr7[i];
                        }
                        ShaderHolder shaderHolder2 = (ShaderHolder) layerBlock.shaderFor(BlurKernels.horizontalKeys[i4][i3], ShaderSources.kernelSources[i4]);

                        shaderHolder2.shader.setFloatUniform("in_blurOffset", fArr3);

                        shaderHolder2.shader.setFloatUniform("in_blurWeight", fArr4);

                        // The sampling bound passed to the shader is the downsampled size minus
                        // 0.5 on each axis.
                        shaderHolder2.shader.setFloatUniform("in_maxCoord", maxX - 0.5f, maxY - 0.5f);
                        effect = DefinitionRegistry.toEffect(shaderHolder2);
                    } else {
                        effect = null;
                    }
                    // The vertical pass mirrors the horizontal one with (0, y) offset pairs and is
                    // chained after it, or stands alone if the horizontal pass was skipped.
                    if (coerceIn4 > 0.0f) {
                        int scale = BlurKernels.computeKernel(f15, dArr, dFArr, fArr7);
                        if (scale > 0) {
                            float[] fArr8 = fArr6[scale];
                            if (fArr8 == null) {
                                fArr8 = new float[scale * 2];
                                fArr6[scale] = fArr8;
                            }
                            float[] weights = fArr5[scale];
                            if (weights == null) {
                                weights = new float[scale];
                                fArr5[scale] = weights;
                            }
                            for (int i = 0; i < scale; i++) {
                                int i6 = i * 2;
                                fArr8[i6] = 0.0f;
                                fArr8[i6 + 1] = dFArr[i];
                                weights[i] = fArr7[i];
                            }
                            ShaderHolder verticalShader = (ShaderHolder) layerBlock.shaderFor(BlurKernels.verticalKeys[scale][i3], ShaderSources.kernelSources[scale]);

                            verticalShader.shader.setFloatUniform("in_blurOffset", fArr8);

                            verticalShader.shader.setFloatUniform("in_blurWeight", weights);

                            verticalShader.shader.setFloatUniform("in_maxCoord", maxX - 0.5f, maxY - 0.5f);
                            if (effect != null) {
                                effect = DefinitionRegistry.chain(effect, DefinitionRegistry.toEffect(verticalShader));
                            } else {
                                effect = DefinitionRegistry.toEffect(verticalShader);
                            }
                        }
                    }
                }
                // Recording the inputs here is what lets the cache check above skip the rebuild on
                // the next call with the same values.
                layerBlock.right = coerceIn3;
                layerBlock.bottom = coerceIn4;
                layerBlock.width = paddedWidth;
                layerBlock.height = paddedHeight;
                layerBlock.mode = vectorMask;
                layerBlock.startAnchor = effect;
            }
            // A built or cached effect records the factor in index and is chained after any effect
            // already held in anchor.
            if (effect != null) {
                layerBlock.index = i2;
                EffectHandle effectHandle9 = layerBlock.anchor;
                layerBlock.anchor = effectHandle9 != null ? DefinitionRegistry.chain(effectHandle9, effect) : effect;
            }
        }
        // The shadow is drawn on every platform, whether or not a blur effect was built.
        ModifierExtensions2.drawShadow(
            layerBlock,
            rampStyle
        );
        return Unit.INSTANCE;
    }
}
