/*
 * Scales durations by the animator duration scale, which is read from an observable state, and
 * first rejects NaN, infinite or negative scales with IllegalArgumentException.
 */
package unnamed;

import kotlin.time.Duration;

public abstract class AnimatorDurationUtils {
    public static final void requireValidScale(float scale) {
        if (!Float.isFinite(scale) || scale < 0.0f) {
            String message = "Animator duration scale must be finite and not negative: " + scale;
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final long scaleDuration(float scale, long duration) {
        requireValidScale(scale);
        // A scale of exactly 1 returns the duration untouched and skips the multiplication.
        if (scale == 1.0f) {
            return duration;
        }
        return Duration.times_UwyO8pc_2(duration, scale);
    }

    public static final float getScaleFactor() {
        return ((Number) ((ObservableState) AnimatorScale.durationScale.getValue()).getValue()).floatValue();
    }
}
