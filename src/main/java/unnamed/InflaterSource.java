/*
 * Decompresses bytes from a buffered source through a java.util.zip.Inflater into a caller's
 * buffer. read calls inflateInto repeatedly. Each call lends the source's head segment to the
 * inflater, inflates into the sink's tail segment, and then skips as many source bytes as the
 * inflater consumed. bufferBytesHeldByInflater tracks bytes lent but not yet skipped, so each
 * source byte is consumed exactly once. close ends the inflater before closing the source, and
 * only the first close has any effect.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {

    public final BufferedSource3 source;

    public final Inflater inflater;

    /** Bytes of the source's head segment currently handed to the inflater. */
    public int bufferBytesHeldByInflater;

    /**
     * Set by close; once true, inflateInto refuses further reads.
     */
    public boolean closed;

    public InflaterSource(BufferedSource3 source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    /**
     * Returns the number of bytes written into sink. It can return 0 when the inflater needs more
     * input or produces nothing, and it lends at most one source segment per call.
     */
    public final long inflateInto(long byteCount, Buffer2 sink) {
        try {
            Inflater inflater = this.inflater;
            sink.getClass();
            if (byteCount >= 0L) {
                if (!this.closed) {
                    if (byteCount != 0L) {
                        try {
                            // Output goes into the segment from sink.A(1), and toRead caps it at
                            // that segment's free space; for example, with tail.c 8000 and
                            // byteCount 1000 it asks for 192 bytes.
                            Segment tail = sink.A(1);
                            int toRead = (int) Math.min(byteCount, 8192 - tail.c);
                            boolean needsInput = inflater.needsInput();
                            BufferedSource3 source = this.source;
                            // The inflater is refilled only after it has used up the input it was
                            // last given.
                            if (needsInput && !source.p()) {
                                Segment head = source.b_3.a;
                                head.getClass();
                                int limit = head.c;
                                int pos = head.b;
                                // The whole readable span of the head segment, limit minus pos, is
                                // lent at once.
                                int held = this.bufferBytesHeldByInflater = limit - pos;
                                inflater.setInput(head.a, pos, held);
                            }
                            int inflated = inflater.inflate(tail.a, tail.c, toRead);
                            int held = this.bufferBytesHeldByInflater;
                            if (held != 0) {
                                // Bytes consumed equal held minus getRemaining; for example, 500
                                // lent with 120 remaining skips 380 bytes and leaves 120 marked as
                                // held.
                                int consumed = held - inflater.getRemaining();
                                this.bufferBytesHeldByInflater -= consumed;
                                source.skip(consumed);
                            }
                            // The tail's limit c and the sink total b_3 both grow by the number of
                            // bytes written.
                            if (inflated > 0) {
                                tail.c += inflated;
                                long size = sink.b_3;
                                long count = inflated;
                                sink.b_3 = size + count;
                                return count;
                            }
                            // When nothing was written and the tail is empty, it is unlinked from
                            // sink and recycled, so the sink keeps no empty segment.
                            if (tail.b == tail.c) {
                                sink.a = tail.a();
                                BufferPool.recycle(tail);
                            }
                            return 0L;
                        } catch (DataFormatException e) {
                            // Corrupt compressed data surfaces as an IOException that wraps the
                            // DataFormatException.
                            throw new IOException(e);
                        }
                    }
                    return 0L;
                }
                // After close, the call goes to aa2.p with the message closed instead of
                // inflating.
                aa2.p("closed");
                return 0L;
            }
            // A negative byteCount is rejected before the closed check is made.
            aa2.e(hv2.j(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(long byteCount, Buffer2 sink) {
        try {
            sink.getClass();
            do {
                long inflated = inflateInto(byteCount, sink);
                if (inflated > 0) {
                    return inflated;
                }
                Inflater inflater = this.inflater;
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1;
                }
            } while (!this.source.p());
            // The source ran dry before the inflater reached the end of the compressed stream.
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        // Delegates to the timeout of the source's underlying a.
        return this.source.a.timeout();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
