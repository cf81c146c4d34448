/*
 * Checks that an animator duration scale is finite and non-negative, then multiplies a
 * long-encoded kotlin.time.Duration by it; scaleDuration always validates first.
 */
package unnamed;

import kotlin.time.Duration;

public abstract class AnimatorDurations {
    public static final void requireValidScale(float scale) {
        // NaN fails both comparisons and infinities fail the first, so both throw; -0.0f passes
        // because it compares equal to 0.0f.
        if (!(Math.abs(scale) <= Float.MAX_VALUE) || !(scale >= 0.0f)) {
            String message = "Animator duration scale must be finite and not negative: " + scale;
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final long scaleDuration(long duration, float scale) {
        requireValidScale(scale);
        if (scale == 1.0f) {
            return duration;
        }
        return Duration.times_UwyO8pc_2(duration, scale);
    }
}
