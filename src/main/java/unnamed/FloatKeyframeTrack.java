/*
 * Keyframe track of packed colors wrapped in Color2, interpolated by the given Interpolator2.
 * computeSegmentValue interpolates the color endpoints of the segment at the slot's position, or
 * returns the default color when an endpoint is missing. While the progress animation runs and a
 * pending position exists, evaluate blends a from-color toward a color sampled at the pending
 * position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class FloatKeyframeTrack extends KeyframeAnimation {
    public final long defaultValue;
    public final Interpolator2 interpolator;

    public FloatKeyframeTrack(Integer version, ArrayList segments, long defaultValue, Interpolator2 interpolator) {
        super(version, segments, new Color2(defaultValue), new InterpolatorAdapter(interpolator));
        this.defaultValue = defaultValue;
        this.interpolator = interpolator;
    }

    @Override // unnamed.KeyframeAnimation
    public final Object createValue(TargetSlot slot) {
        slot.getClass();
        return new Color2(ColorMath.resolve(evaluate(slot)));
    }

    public final long computeSegmentValue(TargetSlot slot) {
        int segmentIndex = findSegmentIndex(slot);
        Pair endpoints = (Pair) this.segmentEndpoints.get(segmentIndex);
        if ((endpoints != null ? (Color2) endpoints.getFirst() : null) != null && endpoints.getSecond() != null) {
            List segments = this.segments;
            // The index is clamped to the list bounds, so a segment index past the end uses the
            // last fragment.
            AnimationFragment animationFragment = (AnimationFragment) segments.get(RangesKt.coerceIn(segmentIndex, CollectionsKt.getIndices(segments)));
            Object start = endpoints.getFirst();
            start.getClass();
            long startValue = ((Color2) start).value;
            Object end = endpoints.getSecond();
            end.getClass();
            long endValue = ((Color2) end).value;
            float t = segmentFraction(segmentIndex, slot);
            return this.interpolator.interpolate(animationFragment, startValue, endValue, t);
        }
        return ColorValues.of(this.defaultValue);
    }

    @Override // unnamed.KeyframeAnimation
    public final long evaluate(TargetSlot slot) {
        slot.getClass();
        float rawPosition = slot.position;
        Float v = (Float) ((ObservableValue) slot.pendingPosition).getValue();
        ProgressAnimation progress = slot.progress;
        float currentValue = ((Number) progress.currentValue()).floatValue();
        TimedSegment2 timedSegment = (TimedSegment2) CollectionsKt.firstOrNull(this.segments);
        Object firstValue = timedSegment != null ? timedSegment.getStart() : null;
        // With the progress animation idle or no pending position there is nothing to blend, so
        // only the current segment value is returned.
        if (!progress.isRunning() || v == null) {
            return ColorValues.of(ColorMath.resolve(computeSegmentValue(slot)));
        }
        float lastKeyframe = this.lastPosition;
        float firstKeyframe = this.firstPosition;
        boolean positionInRange = rawPosition <= lastKeyframe && firstKeyframe <= rawPosition;
        long fromValue;
        if (positionInRange && firstKeyframe <= v && v <= lastKeyframe) {
            fromValue = ColorMath.resolve(computeSegmentValue(slot));
        } else if (positionInRange && firstValue != null) {
            return ColorValues.of(ColorMath.lerp(ColorMath.resolve(computeSegmentValue(slot)), ((Color2) firstValue).value, currentValue));
        } else if (!(firstKeyframe <= v) || !(v <= lastKeyframe) || firstValue == null) {
            return ColorValues.of(ColorMath.resolve(computeSegmentValue(slot)));
        } else {
            // The current position is outside the keyframes but the pending one is inside, so the
            // blend starts from the first segment's start value.
            fromValue = ((Color2) firstValue).value;
        }
        // Sample at the pending position, then restore the current one
        float previousPosition = slot.position;
        slot.position = v;
        long toValue;
        try {
            toValue = ColorMath.resolve(computeSegmentValue(slot));
        } catch (Throwable th) {
            slot.position = previousPosition;
            throw th;
        }
        slot.position = previousPosition;
        // currentValue is the blend fraction, e.g. 0.25 gives a color a quarter of the way from
        // fromValue to toValue.
        return ColorValues.of(ColorMath.lerp(fromValue, toValue, currentValue));
    }
}
