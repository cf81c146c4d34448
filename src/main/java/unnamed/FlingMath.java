/*
 * Turns gesture input into optional fling animations: a one-axis velocity, a zoom overshoot and a
 * two-axis pan. Each method returns null unless its params are enabled and the input is finite,
 * nonzero and large enough, so callers must handle a missing fling. The test Math.abs(v) <=
 * Double.MAX_VALUE also rejects NaN, because every comparison with NaN is false.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class FlingMath {

    public static PitchVelocity computeFlingSingle(double speed, FlingParams flingAxis) {
        PitchVelocity result = null;
        long duration = flingAxis.duration;
        if (flingAxis.enabled
                && Math.abs(speed) <= Double.MAX_VALUE
                && 0.0 != speed
                && !(Math.abs(speed) < flingAxis.minVelocity)
                && !Duration.equals_impl0(duration, Duration.Companion.getZERO_UwyO8pc())) {
            // The duration in seconds is divided by 4 and multiplied by speed: 400 ms and speed
            // 1000 give 0.4 / 4 * 1000 = 100, and the sign follows speed.
            double velocity = Duration.getInWholeNanoseconds_impl(duration)
                    / 1.0E9
                    / 4.0
                    * speed;
            result = new PitchVelocity(velocity, duration);
        }
        return result;
    }

    public static ZoomFling computeFlingDuration(
            double flingOvershoot, VelocityMomentum pulseOvershoot) {
        ZoomFling check = null;
        if (pulseOvershoot.enabled
                && Math.abs(flingOvershoot) <= Double.MAX_VALUE
                && 0.0 != flingOvershoot) {
            double scale = pulseOvershoot.scale;
            Duration zoomDuration;
            // 600 ms scaled by the momentum factor, capped at the maximum duration.
            if (Math.abs(600.0) <= Double.MAX_VALUE && scale != 0.0) {
                zoomDuration =
                        Duration.box_impl(
                                RangesKt.coerceAtMost(
                                        Duration.box_impl(
                                                Duration.times_UwyO8pc_2(
                                                        DurationKt.toDuration(600L, DurationUnit.MILLISECONDS),
                                                        scale)),
                                        Duration.box_impl(pulseOvershoot.maxDuration)).unbox_impl());
                // Zero scale is excluded above, and a negative scale yields a non-positive
                // duration that becomes null here, so no ZoomFling is made.
                if (Duration.compareTo_LRDsOJo(zoomDuration.unbox_impl(), Duration.Companion.getZERO_UwyO8pc()) <= 0) {
                    zoomDuration = null;
                }
            } else {
                zoomDuration = null;
            }
            if (zoomDuration != null) {
                long limit = zoomDuration.unbox_impl();
                // Overshoot times the duration in seconds over 4, clamped to [-2.5, 2.5]: scale
                // 0.5 with a 1 s cap gives 300 ms, and overshoot 20 then gives 20 * 0.3 / 4 = 1.5.
                double delta = flingOvershoot * Duration.getInWholeNanoseconds_impl(limit) / 1.0E9 / 4.0;
                check = new ZoomFling(RangesKt.coerceIn(delta, -2.5, 2.5), limit);
            }
        }

        return check;
    }

    public static PanFling computeFling2D(double x, double y, ZoomParams flingAxis2) {

        PanFling fling = null;
        if (flingAxis2.enabled) {
            double totalDuration = Math.hypot(x, y);
            if (Math.abs(totalDuration) <= Double.MAX_VALUE
                    && 0.0 != totalDuration
                    && !(totalDuration < flingAxis2.minDistance)) {

                // Duration grows with distance and is truncated to whole milliseconds. For
                // example, x 30 and y 40 give distance 50; with a 200 ms base and scale 1 this is
                // 50 / 10.5 + 200 = 204.76, so 204 ms.
                long durationMs =
                        (long) ((totalDuration / 10.5
                                        + Duration.getInWholeMilliseconds_impl(flingAxis2.baseDuration))
                                * flingAxis2.durationScale);
                if (durationMs > 0L) {
                    DurationUnit unit = DurationUnit.MILLISECONDS;
                    if (Duration.isFinite_impl(DurationKt.toDuration(durationMs, unit))) {
                        double scaledMs = durationMs;
                        // Each offset is its component times the duration in ms times 0.28 / 1000:
                        // with 204 ms, x 30 gives 1.7136 and y 40 gives 2.2848.
                        return new PanFling(
                                2,
                                x * scaledMs * 0.28 / 1000.0,
                                DurationKt.toDuration(durationMs, unit),
                                y * scaledMs * 0.28 / 1000.0);
                    }
                }
            }
        }
        return fling;
    }
}
