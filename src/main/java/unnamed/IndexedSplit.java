/*
 * Serializable animated 2D value built from two separately animated scalars, start and end, which
 * are packed into one offset at each evaluation. It has an optional index and always reports a
 * null label. copy duplicates both scalars but leaves the index null.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2$Split$$serializer;

@SerializedWith
public final class IndexedSplit extends AnimatedVectorValue {
    public static final IndexedSplitCompanion Companion = new IndexedSplitCompanion();
    public final AnimatedScalar end;
    public Integer index;
    public final AnimatedScalar start;

    public IndexedSplit(int i, AnimatedScalar start, AnimatedScalar end, Integer num) {
        super();
        // The bitmask constructor marks field presence: bits 1 and 2 mean start and end, and both
        // are required. Mask 3 passes, while mask 5 fails because bit 2 is absent, and the failure
        // is reported against the serializer's descriptor.
        if (3 != (i & 3)) {
            ComposeSupport.throwInvalidMaskIndices(AnimatedVector2$Split$$serializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.start = start;
        this.end = end;
        // Bit 4 marks index as present. Mask 7 keeps num, while mask 3 leaves index null.
        if ((i & 4) == 0) {
            this.index = null;
        } else {
            this.index = num;
        }
    }

    @Override // unnamed.AnimatedVectorValue
    public final Object toValue(SwipeAnimState swipeAnimState) {
        swipeAnimState.getClass();
        long value = evaluate(swipeAnimState);
        return new PackedOffset(value);
    }

    @Override // unnamed.AnimatedVectorValue
    public final long evaluate(SwipeAnimState swipeAnimState) {
        swipeAnimState.getClass();
        // Each scalar is interpolated at the given animation state, then offsetOf packs the pair
        // into one long.
        return LayoutUtils.offsetOf(this.start.interpolated(swipeAnimState), this.end.interpolated(swipeAnimState));
    }

    @Override // unnamed.AnimatedVectorValue
    public final AnimatedVectorValue copy() {
        AnimatedScalar animatedNumberX = this.start.copy();
        AnimatedScalar animatedNumberY = this.end.copy();
        // The two-argument constructor sets no index, so the copy's index is null whatever the
        // original held.
        return new IndexedSplit(animatedNumberX, animatedNumberY);
    }

    @Override // unnamed.AnimatedVectorValue
    public final Integer getIndex() {
        return this.index;
    }

    @Override // unnamed.AnimatedVectorValue
    public final String getLabel() {
        return null;
    }

    public IndexedSplit(AnimatedScalar start, AnimatedScalar end) {
        super();
        start.getClass();
        end.getClass();
        this.start = start;
        this.end = end;
    }
}
