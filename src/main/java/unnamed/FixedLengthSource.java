/*
 * Wraps a DataSource, counting bytesRead across read calls, and checks that exactly expectedBytes
 * come through it. A source that ends early raises EOFException. A source that yields extra bytes
 * raises IOException after those bytes are cut from the sink. With allowMoreThanExpected set, each
 * read asks for one byte past the remainder, so data beyond the expected length is detected.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

import kotlin.ranges.RangesKt;

public final class FixedLengthSource extends DelegatingSource {
    public final boolean allowMoreThanExpected;
    public long bytesRead;
    public final long expectedBytes;

    public FixedLengthSource(DataSource delegate, long length, boolean allowMoreThanExpected) {
        super(delegate);
        this.expectedBytes = length;
        this.allowMoreThanExpected = allowMoreThanExpected;
        // A negative length is passed to ThrowUtils; the throw null after it makes sure
        // construction cannot finish on that path.
        if (length < 0) {
            ThrowUtils.throwIllegalArgumentForObject(MessageFormatter.withValue(length, "byteCount < 0: "));
            throw null;
        }
    }

    @Override
    public final long read(long byteCount, Buffer2 sink) {
        long toRead;
        long remainingBytes = this.expectedBytes - this.bytesRead;
        // This is negative only after an earlier read overran, so every later read fails the same
        // way.
        if (remainingBytes < 0) {
            throw sneakyThrow(new IOException(TextBuilders.newBuilder(this.expectedBytes, "expected ", " bytes but got ").append(this.bytesRead).toString()));
        }
        if (this.allowMoreThanExpected) {
            // For example, expected 10 with bytesRead 10 leaves 0 remaining but still requests one
            // byte to probe for excess.
            toRead = RangesKt.coerceAtMost(byteCount, remainingBytes + 1);
        } else if (remainingBytes == 0) {
            return -1L;
        } else {
            toRead = RangesKt.coerceAtMost(byteCount, remainingBytes);
        }
        long read = this.source.read(toRead, sink);
        if (read == -1) {
            // A source that ends exactly at the expected length is a normal end of stream.
            if (remainingBytes == 0) {
                return -1L;
            }
            throw sneakyThrow(new EOFException(TextBuilders.newBuilder(this.expectedBytes, "expected ", " bytes but got ").append(this.bytesRead).toString()));
        }
        long totalBytesRead = this.bytesRead + read;
        this.bytesRead = totalBytesRead;
        long overread = totalBytesRead - this.expectedBytes;
        if (overread > 0) {
            // Keep only the expected bytes in the sink and discard the excess
            long safeLength = sink.size - overread;
            Buffer2 tail = new Buffer2();
            tail.writeAll(sink);
            sink.write(safeLength, tail);
            tail.clear();
            throw sneakyThrow(new IOException(TextBuilders.newBuilder(this.expectedBytes, "expected ", " bytes but got ").append(this.bytesRead).toString()));
        }
        return read;
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
