/*
 * Reads an HTTP body whose length is known in advance, and never asks the underlying source for
 * more than the bytes still owed. When the count reaches zero it records empty trailers. When the
 * stream ends early, or close cannot discard the rest, it tells the connection's carrier to take
 * no new exchanges and records truncated trailers. Any Throwable from read is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends AbstractCachingSource {
    public final HttpConnection connection;
    public long bytesRemaining;

    public FixedLengthSource(HttpConnection connection, SourceSettings settings, long bytesRemaining) {
        super(connection, settings);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is complete at once, so trailers are recorded before any read
        // happens.
        if (bytesRemaining == 0L) {
            readTrailers(Headers.EMPTY);
        }
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        try {
            if (byteCount >= 0L) {
                if (!this.closed) {
                    long remaining = this.bytesRemaining;
                    if (remaining == 0L) {
                        return -1L;
                    }
                    // For example, with 10 bytes left and byteCount 8192 it asks for min(10, 8192)
                    // = 10; if 6 arrive, 4 remain and the next call asks for at most 4.
                    long read = super.read(Math.min(remaining, byteCount), sink);
                    if (read == -1L) {
                        connection.carrier.noNewExchanges();
                        ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                        readTrailers(HttpConnection.TRUNCATED_TRAILERS);
                        throw protocolException;
                    }
                    if ((this.bytesRemaining -= read) == 0L) {
                        readTrailers(Headers.EMPTY);
                    }
                    return read;
                }
                Preconditions.illegalState("closed");
                return 0L;
            }
            Preconditions.illegalArgument(StringHelpers.concat(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.bytesRemaining != 0L) {
            boolean discarded = false;
            try {
                // discard() may throw IOException without declaring it.
                if (false) {
                    throw (IOException) null;
                }
                // An IOException is swallowed and leaves discarded false, so it is handled the
                // same as a discard that did not finish.
                discarded = SourceUtil.discard(this, 100);
            } catch (IOException exception) {}
            if (!discarded) {
                connection.carrier.noNewExchanges();
                readTrailers(HttpConnection.TRUNCATED_TRAILERS);
            }
        }
        this.closed = true;
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; the cast to T is
     * erased, so it cannot fail.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
