/*
 * A serializable layer holding children, an optional name, an index and a referenceName, plus a
 * RangeInterpolatedAnimation built from the index and children. evaluate prefers a data source
 * found by referenceName through the state's lookup; otherwise it evaluates the animation.
 * evaluateAny returns the same float boxed.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumber$Animated$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializedWith
public final class LottieTextLayer extends ul implements TimedSegment {

    public static final LottieTextLayerCompanion Companion = new LottieTextLayerCompanion();

    /**
     * Only the first slot has a serializer, created lazily once in PUBLICATION mode; the other
     * three slots are null.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(7)), null, null, null};

    public final RangeInterpolatedAnimation animatedTransform;

    public final List children;
    public final Integer index;
    public final String name;

    public final String referenceName;

    public LottieTextLayer(int i, List list, String str, Integer num, String str2) {
        // Bit 0 of the mask is required for children. Bits 1, 2 and 3 mark name, index and
        // referenceName, and a cleared bit stores null. Example: mask 5 (binary 101) keeps
        // children and index and nulls name and referenceName, while mask 4 fails the bit 0 check.
        if (1 != (i & 1)) {
            ComposeSupport.throwInvalidMaskIndices(AnimatedNumber$Animated$$serializer.INSTANCE.getDescriptor(), i, 1);
            // If the helper returns, throw null raises a NullPointerException, so construction
            // still stops.
            throw null;
        }
        super();
        this.children = list;
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 4) == 0) {
            // num is cleared too, so the animation is built without an index when bit 2 is unset.
            num = null;
            this.index = null;
        } else {
            this.index = num;
        }
        if ((i & 8) == 0) {
            this.referenceName = null;
        } else {
            this.referenceName = str2;
        }
        this.animatedTransform = new RangeInterpolatedAnimation(num, list, new ThrowUtils(2));
    }

    @Override
    public final Object evaluateAny(SwipeAnimState swipeAnimState) {
        swipeAnimState.getClass();
        return evaluate(swipeAnimState);
    }

    @Override
    public final float evaluate(SwipeAnimState swipeAnimState) {
        swipeAnimState.getClass();
        RangeInterpolatedAnimation rangeInterpolatedAnimation = this.animatedTransform;
        String str = this.referenceName;
        if (str != null) {
            DataFetchWork findNearestDataSource = swipeAnimState.context.lookup.find(str, swipeAnimState);
            if (findNearestDataSource != null) {
                return findNearestDataSource.resolve(swipeAnimState);
            }
            return rangeInterpolatedAnimation.evaluateFloat(swipeAnimState);
        }
        return rangeInterpolatedAnimation.evaluateFloat(swipeAnimState);
    }

    @Override
    public List getChildren() {
        return this.children;
    }

    @Override
    public ul copy() {
        // Builds a fresh instance from the same fields, which also creates a new animation instead
        // of sharing this one.
        return new LottieTextLayer(this.children, this.name, this.index, this.referenceName);
    }

    @Override
    public Integer getIndex() {
        return this.index;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public LottieTextLayer(List list, String str, Integer num, String str2) {
        list.getClass();
        super();
        this.children = list;
        this.name = str;
        this.index = num;
        this.referenceName = str2;
        this.animatedTransform = new RangeInterpolatedAnimation(num, list, new ThrowUtils(3));
    }
}
