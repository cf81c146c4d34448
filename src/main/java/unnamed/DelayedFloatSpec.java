/*
 * Animation spec that interpolates from start to end after a delay and over a fixed duration, with
 * an easing function shaping the fraction. Both times are stored as their int constructor argument
 * times 1,000,000.
 */
package unnamed;

public final class DelayedFloatSpec implements SpringAnimationSpec {
    public final long durationMicros;
    public final long delayMicros;
    public final FloatFunction easing;
    public final int mode;

    public DelayedFloatSpec(int mode, int delaySeconds, FloatFunction easing) {
        this.mode = mode;
        this.easing = easing;
        this.durationMicros = (long)mode * 1000000L;
        this.delayMicros = (long)delaySeconds * 1000000L;
    }

    @Override
    public final float getInterpolatedValue(long playTime, float start, float end, float velocity) {
        // Play time before the delay ends counts as zero, and time past the duration is clamped,
        // so the elapsed time always lies in 0..duration.
        long elapsed = playTime - this.delayMicros;
        if (elapsed < 0L) {
            elapsed = 0L;
        }

        long duration = this.durationMicros;
        long clamped = elapsed > duration ? duration : elapsed;

        float fraction;
        // A zero mode means zero duration, so the fraction is set to 1 and no division by zero can
        // happen.
        if (this.mode == 0) {
            fraction = 1.0F;
        } else {
            // E.g. mode 2 gives a duration of 2,000,000, and an elapsed time of 500,000 yields
            // 0.25 before easing.
            fraction = (float)clamped / duration;
        }

        fraction = this.easing.apply(fraction);
        return end * fraction + (1.0F - fraction) * start;
    }

    @Override
    public final float valueAt(long playTime, float start, float end, float velocity) {
        long elapsed = playTime - this.delayMicros;
        if (elapsed < 0L) {
            elapsed = 0L;
        }

        long clamped = this.durationMicros;
        if (elapsed <= clamped) {
            clamped = elapsed;
        }

        // With no elapsed time there is no preceding step to measure, so the incoming velocity is
        // passed through.
        if (clamped == 0L) {
            return velocity;
        }

        // Change over the preceding step, scaled to a per-second rate.
        float previous = this.getInterpolatedValue(clamped - 1000000L, start, end, velocity);
        return (this.getInterpolatedValue(clamped, start, end, velocity) - previous) * 1000.0F;
    }

    @Override
    public final long getDurationNanos(float start, float end, float velocity) {
        return this.delayMicros + this.durationMicros;
    }
}
