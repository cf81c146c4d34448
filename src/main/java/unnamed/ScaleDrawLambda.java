/*
 * Holds three functions over one ExpandState, selected by variant. Variant 0 null-checks its Float
 * argument, ignores it, and returns the result of owner.b as a float. Variants 1 and 2 compute how
 * far the anchor's current value falls below its limit. When that amount is positive, they pass
 * scope.i a ratio of base length plus overflow over base length, with variant 2 using the
 * reciprocal; otherwise 1.0. Both then call T0 with the packed pair 0.5 and 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleDrawLambda implements Function1 {

    public final int variant;
    public final ExpandState owner;

    public ScaleDrawLambda(ExpandState owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        float defaultScale = 1.0F;

        switch (this.variant) {
            case 0:
                ((Float) value).getClass();
                return ((Number) this.owner.b.invoke()).floatValue();
            case 1: {
                LottieDrawerState scope = (LottieDrawerState) value;
                AnchorState anchor = this.owner.f;
                float offsetNow = anchor.d();
                float limit = ((AnchorValue) anchor.c()).e();
                float overflow;
                // Overflow is positive only when the offset is below the limit. For example,
                // offset 80 and limit 100 give 20, and with a base length of 200 the ratio is (200
                // + 20) / 200 = 1.1.
                if (offsetNow < limit) {
                    overflow = limit - offsetNow;
                } else {
                    overflow = 0.0F;
                }

                // the low 32 bits of the packed size are used as the base length
                scope.i(overflow > 0.0F
                        ? (Float.intBitsToFloat((int) (scope.a() & 0xFFFFFFFFL)) + overflow)
                        / Float.intBitsToFloat((int) (scope.a() & 0xFFFFFFFFL)) : defaultScale);
                scope.T0(UiUtils2.packFloatPairRaw(0.5F, 0.0F));
                return Unit.INSTANCE;
            }
            default: {
                LottieDrawerState scope = (LottieDrawerState) value;
                AnchorState anchor = this.owner.f;
                float offsetNow = anchor.d();
                float limit = ((AnchorValue) anchor.c()).e();
                float overflow;
                if (offsetNow < limit) {
                    overflow = limit - offsetNow;
                } else {
                    overflow = 0.0F;
                }

                // The reciprocal of the variant 1 ratio: the same numbers give 1 / 1.1, about
                // 0.909, and an overflow of zero still gives 1.0.
                scope.i(overflow > 0.0F
                        ? 1.0F / ((Float.intBitsToFloat((int) (scope.a() & 0xFFFFFFFFL)) + overflow)
                        / Float.intBitsToFloat((int) (0xFFFFFFFFL & scope.a()))) : defaultScale);
                scope.T0(UiUtils2.packFloatPairRaw(0.5F, 0.0F));
                return Unit.INSTANCE;
            }
        }
    }
}
