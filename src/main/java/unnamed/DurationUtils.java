/*
 * Converts between a count of audio bytes and a Duration for a format, and from a Duration back to
 * a frame count at a given rate.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class DurationUtils {
    public static final long framesToDuration(xz audioFormat, long j) {
        audioFormat.getClass();
        int bytesPerFrame = audioFormat.bytesPerFrame;
        if (bytesPerFrame > 0) {
            int sampleRate = audioFormat.sampleRate;
            if (sampleRate > 0 && j > 0L) {
                // Division by bytesPerFrame happens first, so partial frames are dropped. For
                // example, 4410 bytes at 2 bytes per frame and 44100 Hz is 2205 frames, or
                // 50,000,000 ns.
                long nanos = j / bytesPerFrame * 1000000000L / sampleRate;
                return DurationKt.toDuration(nanos, DurationUnit.NANOSECONDS);
            }
        }
        return Duration.Companion.getZERO_UwyO8pc();
    }

    public static final long durationToFrames(int i, long j) {
        // A rate of zero or less, or a negative duration, gives 0. An infinite duration saturates
        // to Long.MAX_VALUE.
        if (i <= 0 || Duration.isNegative_impl(j)) {
            return 0L;
        }
        if (Duration.isInfinite_impl(j)) {
            return Long.MAX_VALUE;
        }
        double seconds = Duration.toDouble_impl(j, DurationUnit.SECONDS);
        if (seconds <= 0.0d) {
            return 0L;
        }
        return RangesKt.coerceAtLeast((long) (seconds * i), 0L);
    }
}
