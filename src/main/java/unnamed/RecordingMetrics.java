/*
 * A deferred call that computes one metric of an AudioRecording, chosen by mode. Mode 0 gives the
 * recorded duration or null, mode 1 sums the chunk lengths, and mode 2 counts frames. Any other
 * mode returns a text saying whether a recording exists. The default case is the only one that
 * handles a null recording; every other mode dereferences it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class RecordingMetrics implements Function0 {
    public final int mode;
    public final AudioRecording recording;

    public RecordingMetrics(AudioRecording recording, int mode) {
        this.mode = mode;
        this.recording = recording;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        long n = 0L;
        final AudioRecording recording = this.recording;
        switch (mode) {
            default: {
                // This is the only case that checks recording for null.
                return "Got recording: " + ((recording != null) ? "available" : "null");
            }
            case 2: {
                // The frame count is the total size divided by frameSize, truncated. For example,
                // 1000 bytes with frameSize 4 gives 250. A frameSize of zero or less returns 0 and
                // avoids dividing by zero.
                if (recording.format.frameSize > 0) {
                    n = recording.getSize() / recording.format.frameSize;
                }
                return n;
            }
            case 1: {
                // Adds up the lengths of every byte array in chunks. An empty list returns 0.
                final Iterator iterator = recording.chunks.iterator();
                while (iterator.hasNext()) {
                    n += ((byte[]) iterator.next()).length;
                }
                return n;
            }
            case 0: {
                // recorded duration from the byte count and the byte rate
                final Lazy lazyBytes = recording.lazyBytes;
                final AudioFormat format = recording.format;
                final int byteRate = format.byteRate;
                Duration duration = null;
                // Returns null unless both byteRate and frameSize are positive. Whole seconds and
                // the millisecond remainder are computed separately, so only the remainder, never
                // the whole byte count, is multiplied by 1000. For example, 100000 bytes at
                // byteRate 32000 gives 3 s plus 4000 * 1000 / 32000 = 125 ms, which is 3125 ms.
                if (byteRate > 0 && format.frameSize > 0) {
                    final long seconds = ((Number) lazyBytes.getValue()).longValue() / byteRate;
                    final long millis = ((Number) lazyBytes.getValue()).longValue() % byteRate * 1000L / byteRate;
                    duration = Duration.box_impl(DurationKt.toDuration(seconds * 1000L + millis, DurationUnit.MILLISECONDS));
                }
                return duration;
            }
        }
    }
}
