/*
 * Reads from a byte array with a moving position up to a fixed limit equal to the array length;
 * ensureAvailable checks the remaining bytes only while the shared debug flag is on.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ByteBufferReader {
    public final byte[] buffer;
    public final int limit;
    public int position;
    public static final AtomicBoolean debugEnabled;

    public ByteBufferReader(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    static {
        jc3.j(
                5,
                StandardCharsets.US_ASCII,
                StandardCharsets.UTF_8,
                StandardCharsets.UTF_16,
                StandardCharsets.UTF_16BE,
                StandardCharsets.UTF_16LE);
        debugEnabled = new AtomicBoolean();
    }

    /**
     * Does nothing while debugEnabled is false; otherwise bytes left are clamped at zero, so limit
     * 10, position 12 and bytesNeeded 1 give 0 left and the call throws.
     */
    public final void ensureAvailable(int bytesNeeded) {
        if (debugEnabled.get()) {
            int position = this.position;
            int limit = this.limit;
            if (Math.max(limit - position, 0) < bytesNeeded) {
                Preconditions2.throwIndexOutOfBoundsWithIndex(
                        ResourceUtils.newStringBuilder(
                                bytesNeeded, "bytesNeeded= ", ", bytesLeft="),
                        Math.max(limit - this.position, 0));
            }
        }
    }
}
