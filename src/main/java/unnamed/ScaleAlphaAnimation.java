/*
 * Sets a scale and transform origin on a LottieDrawerState from a supplied float, using a
 * reciprocal scale for index 0 and a direct scale for any other index. In both branches a
 * non-positive supplied value gives scale 1, and reverse chooses the horizontal origin.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAlphaAnimation implements Function1 {
    public final int index;
    public final FloatSupplier scale;
    public final float baseScale;
    public final boolean reverse;

    public ScaleAlphaAnimation(final FloatSupplier scale, final float baseScale, final boolean reverse, final int n) {
        this.index = n;
        this.scale = scale;
        this.baseScale = baseScale;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(final Object o) {
        final LottieDrawerState lottieDrawerState = (LottieDrawerState)o;
        switch (this.index) {
            case 0: {
                final float floatValue = this.scale.invoke();
                float n = 1.0f;
                float min;
                if (floatValue > 0.0f) {
                    // For a value of 2 and baseScale 4 the scale is 1 / (2/4 + 1) = 2/3.
                    min = 1.0f / (floatValue / this.baseScale + 1.0f);
                }
                else {
                    min = 1.0f;
                }
                lottieDrawerState.setScale(min);
                final boolean reverse = this.reverse;
                if (reverse) {
                    n = 0.0f;
                }
                // Origin x is 1 normally and 0 when reversed; y is 0.
                lottieDrawerState.setTransformOrigin(UiUtils2.packFloatPairRaw(n, 0.0f));
                return Unit.INSTANCE;
            }
            default: {
                final float floatValue2 = this.scale.invoke();
                float n2;
                if (floatValue2 > 0.0f) {
                    // The reciprocal of branch 0: a value of 2 with baseScale 4 gives 1.5.
                    n2 = floatValue2 / this.baseScale + 1.0f;
                }
                else {
                    n2 = 1.0f;
                }
                lottieDrawerState.setScale(n2);
                float n3;
                if (this.reverse) {
                    n3 = 0.0f;
                }
                else {
                    n3 = 1.0f;
                }
                // Origin x is 0 when reversed and 1 otherwise; y is 0.5.
                lottieDrawerState.setTransformOrigin(UiUtils2.packFloatPairRaw(n3, 0.5f));
                return Unit.INSTANCE;
            }
        }
    }
}
