/*
 * Converts a duration into a sample count for a format, from its frame size and sample rate.
 */
package unnamed;

import kotlin.time.Duration;

public abstract class DurationMath {
    // Long.MAX_VALUE stands for an infinite or overflowing result.
    public static final long scaleDuration(SampleFormat format, long duration) {
        format.getClass();
        int sampleRate = format.sampleRate;
        int frameSize = format.frameSize;
        // A nonpositive rate or frame size, or a negative or zero duration, gives 0.
        if ((long) sampleRate <= 0 || frameSize <= 0 || Duration.isNegative_impl(duration) || Duration.equals_impl0(duration, Duration.Companion.getZERO_UwyO8pc())) {
            return 0L;
        } else if (!Duration.isInfinite_impl(duration)) {
            long frames = DurationUtils.durationToFrames(frameSize, duration);
            long result = frames * (long) sampleRate;
            // The division detects overflow: e.g. 1000 frames at rate 48000 gives 48,000,000,
            // which divides back to 1000, while a wrapped product would not.
            if (frames != Long.MAX_VALUE && result / (long) sampleRate == frames) {
                return result;
            }
        }
        return Long.MAX_VALUE;
    }
}
