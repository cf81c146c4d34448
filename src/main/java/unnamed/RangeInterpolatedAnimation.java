/*
 * Keyframe animation that can combine the value at the current offset with the value at a
 * separately observed progress position. Each of the two constructors fixes a mode: float mode
 * with a ThrowUtils evaluator, or packed-offset mode with a LongEvaluator. evaluateFloat and
 * evaluateLong act only in their own mode, and in the other mode they defer to the superclass. In
 * their own mode they read state.progress and the animatable's current value, interpolate the
 * keyframes once or twice, and combine the results using that value as the weight.
 * interpolateFloat and interpolateLong find the segment and fetch its cached start and end arrays.
 * They pass those arrays and the segment fraction to the evaluator.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class RangeInterpolatedAnimation extends KeyframeAnimation {
    // 0: float keyframes evaluated by a ThrowUtils, 1: packed offset keyframes evaluated by a LongEvaluator
    public final int mode;
    /**
     * Stored as Object and cast in interpolateFloat or interpolateLong; each cast matches only the
     * evaluator type its own constructor receives, so each interpolate method belongs to one mode.
     */
    public final Object evaluator;

    public RangeInterpolatedAnimation(Integer durationMillis, List keyframes, LongEvaluator evaluator) {
        super(durationMillis, keyframes, new Offset(0L), new SwitchFunction(9, evaluator));
        this.mode = 1;
        this.evaluator = evaluator;
    }

    @Override
    public final Object evaluateObject(SwipeAnimState state) {
        // Mode 0 returns a boxed float; the other mode wraps the packed long in an Offset.
        switch (mode) {
            case 0:
                return evaluateFloat(state);
            default:
                return new Offset(evaluateLong(state));
        }
    }

    @Override
    public long evaluateLong(SwipeAnimState state) {
        switch (mode) {
            case 1: {
                float currentOffset = state.offset;
                Float progress = (Float) ((ObservableValue) state.progress).getValue();
                AnimatableValue animatable = state.animatable;
                float animatedAlpha = ((Number) animatable.getCurrentValue()).floatValue();
                TimedSegment2 firstKeyframe = (TimedSegment2) CollectionsKt.firstOrNull(this.keyframes);
                Object initialValues = firstKeyframe != null ? firstKeyframe.getStart() : null;

                // Both range tests include their bounds, so with minValue 0 and maxValue 1 an
                // offset of exactly 1.0 counts as inside.
                boolean crossingRange = currentOffset <= this.maxValue && this.minValue <= currentOffset;
                boolean progressInRange = progress != null && this.minValue <= progress.floatValue() && progress.floatValue() <= this.maxValue;

                // If the animatable is disabled or there is no progress value, the plain
                // interpolation at the current offset is returned with no combining.
                if (!animatable.isEnabled() || progress == null) {
                    return interpolateLong(state);
                } else if (crossingRange && progressInRange) {
                    long animAt0 = interpolateLong(state);
                    // state.offset is swapped to the progress so interpolateLong reads that
                    // position, and the finally block restores it even if interpolation throws.
                    float savedOffset = state.offset;
                    long animAtProgress;
                    try {
                        state.offset = progress.floatValue();
                        animAtProgress = interpolateLong(state);
                    } finally {
                        state.offset = savedOffset;
                    }
                    return ChatEventBus.lerpOffset(animAt0, animAtProgress, animatedAlpha);
                } else if (crossingRange && initialValues != null) {
                    long animAtProgress = interpolateLong(state);
                    float[] startValues = (float[]) initialValues;
                    return ChatEventBus.lerpOffset(animAtProgress, AnimatedVector2DefaultsKt.createOffset(startValues[0], startValues[1]), animatedAlpha);
                } else if (progressInRange && initialValues != null) {
                    float[] startValues = (float[]) initialValues;
                    long startOffset = AnimatedVector2DefaultsKt.createOffset(startValues[0], startValues[1]);
                    float savedOffset = state.offset;
                    long animAtProgress;
                    try {
                        state.offset = progress.floatValue();
                        animAtProgress = interpolateLong(state);
                    } finally {
                        state.offset = savedOffset;
                    }
                    return ChatEventBus.lerpOffset(startOffset, animAtProgress, animatedAlpha);
                } else {
                    // Reached when neither position qualifies or when the keyframe list has no
                    // first element.
                    return interpolateLong(state);
                }
            }
            default:
                return super.evaluateLong(state);
        }
    }

    public float interpolateFloat(SwipeAnimState state) {
        int segmentIndex = findSegmentIndex(state);
        Pair startEndPair = (Pair) this.segmentCache.get(segmentIndex);
        float[] startValues = startEndPair != null ? (float[]) startEndPair.getFirst() : null;
        float[] endValues = startEndPair != null ? (float[]) startEndPair.getSecond() : null;

        // A segment with no cached pair, or with a null side, yields 1.0 here, whereas
        // interpolateLong yields 0L in the same case.
        if (startValues == null || endValues == null) {
            return 1.0f;
        }

        // The index is clamped to the keyframe bounds, so segment 5 with 3 keyframes reads
        // keyframe 2 while the cache lookup above used the raw 5; an empty list gives an empty
        // range, and coerceIn then throws.
        FloatKeyframe keyframe = (FloatKeyframe) this.keyframes.get(RangesKt.coerceIn(segmentIndex, CollectionsKt.getIndices(this.keyframes)));
        float fraction = computeFraction(segmentIndex, state);
        return ((ThrowUtils) this.evaluator).interpolateValues(keyframe, startValues, endValues, fraction);
    }

    public long interpolateLong(SwipeAnimState state) {
        int segmentIndex = findSegmentIndex(state);

        Pair startEndPair = (Pair) this.segmentCache.get(segmentIndex);
        float[] startValues = startEndPair != null ? (float[]) startEndPair.getFirst() : null;
        float[] endValues = startEndPair != null ? (float[]) startEndPair.getSecond() : null;

        if (startValues == null || endValues == null) {
            return 0L;
        }

        // Uses the same clamping as interpolateFloat, with the keyframe read as
        // VectorKeyframeData.
        VectorKeyframeData keyframe = (VectorKeyframeData) this.keyframes.get(RangesKt.coerceIn(segmentIndex, CollectionsKt.getIndices(this.keyframes)));
        float fraction = computeFraction(segmentIndex, state);
        return ((LongEvaluator) this.evaluator).evaluate(keyframe, startValues, endValues, fraction);
    }

    @Override
    public float evaluateFloat(SwipeAnimState state) {
        switch (mode) {
            case 0: {
                float currentOffset = state.offset;
                Float progress = (Float) ((ObservableValue) state.progress).getValue();
                AnimatableValue animatable = state.animatable;
                float animatedAlpha = ((Number) animatable.getCurrentValue()).floatValue();
                TimedSegment2 firstKeyframe = (TimedSegment2) CollectionsKt.firstOrNull(this.keyframes);
                Object initialValues = firstKeyframe != null ? firstKeyframe.getStart() : null;

                boolean crossingRange = currentOffset <= this.maxValue && this.minValue <= currentOffset;
                boolean progressInRange = progress != null && this.minValue <= progress.floatValue() && progress.floatValue() <= this.maxValue;

                // Uses the same branch order as evaluateLong, but combines floats through
                // UiHelpers2.lerpFloat.
                if (!animatable.isEnabled() || progress == null) {
                    return interpolateFloat(state);
                } else if (crossingRange && progressInRange) {
                    float animAt0 = interpolateFloat(state);
                    float savedOffset = state.offset;
                    float animAtProgress;
                    try {
                        state.offset = progress.floatValue();
                        animAtProgress = interpolateFloat(state);
                    } finally {
                        state.offset = savedOffset;
                    }
                    return UiHelpers2.lerpFloat(animAt0, animAtProgress, animatedAlpha);
                } else if (crossingRange && initialValues != null) {
                    float animAtProgress = interpolateFloat(state);
                    // In float mode only element 0 of the first keyframe's start array is used.
                    float startValue = ((float[]) initialValues)[0];
                    return UiHelpers2.lerpFloat(animAtProgress, startValue, animatedAlpha);
                } else if (progressInRange && initialValues != null) {
                    float startValue = ((float[]) initialValues)[0];
                    float savedOffset = state.offset;
                    float animAtProgress;
                    try {
                        state.offset = progress.floatValue();
                        animAtProgress = interpolateFloat(state);
                    } finally {
                        state.offset = savedOffset;
                    }
                    return UiHelpers2.lerpFloat(startValue, animAtProgress, animatedAlpha);
                } else {
                    return interpolateFloat(state);
                }
            }
            default:
                return super.evaluateFloat(state);
        }
    }

    public RangeInterpolatedAnimation(Integer durationMillis, List keyframes, ThrowUtils evaluator) {
        // Float-mode constructor; it passes 1.0f to the superclass where the offset-mode
        // constructor passes Offset(0L).
        super(durationMillis, keyframes, 1.0f, new SwitchFunction(8, evaluator));
        this.mode = 0;
        this.evaluator = evaluator;
    }
}
