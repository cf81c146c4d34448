/*
 * Immutable buffering limits for playback: a maximum buffered duration of 60 seconds and a device
 * prime duration of 80 milliseconds, both fixed by the no-arg constructor and stored as Kotlin
 * Duration values. The constructor validates them. Equality looks only at the two durations, while
 * toString and hashCode also include a constant byte limit that has no field.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class PlaybackBufferConfig {
    public final long devicePrimeDuration;
    public final long maxDuration;

    public PlaybackBufferConfig() {
        Duration.Companion companion = Duration.Companion;
        long maxDuration = DurationKt.toDuration(60, DurationUnit.SECONDS);
        long devicePrimeDuration = DurationKt.toDuration(80, DurationUnit.MILLISECONDS);
        this.maxDuration = maxDuration;
        this.devicePrimeDuration = devicePrimeDuration;
        // Rejects a zero or negative maxDuration and a negative devicePrimeDuration (zero is
        // allowed); the fixed 60 s and 80 ms values pass both checks.
        if (!Duration.isPositive_impl(this.maxDuration)) {
            ThrowUtils.throwIllegalArgumentForMessage("maxDuration must be positive");
            throw null;
        } else if (Duration.isNegative_impl(this.devicePrimeDuration)) {
            ThrowUtils.throwIllegalArgumentForMessage("devicePrimeDuration must be non-negative");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return TextJoin.join("PlaybackBufferConfig(maxBytes=67108864, maxDuration=", Duration.toString_impl(this.maxDuration), ", devicePrimeDuration=", Duration.toString_impl(this.devicePrimeDuration), ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackBufferConfig)) {
            return false;
        }
        PlaybackBufferConfig playbackBufferConfig = (PlaybackBufferConfig) other;
        if (Duration.equals_impl0(this.maxDuration, playbackBufferConfig.maxDuration) && Duration.equals_impl0(this.devicePrimeDuration, playbackBufferConfig.devicePrimeDuration)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as (hash(67108864) * 31 + hash(maxDuration)) * 31 + hash(devicePrimeDuration);
        // the constant term is the same for every instance, so hashCode stays consistent with
        // equals.
        return Duration.hashCode_impl(this.devicePrimeDuration) + ((Duration.hashCode_impl(this.maxDuration) + (Long.hashCode(67108864L) * 31)) * 31);
    }
}
