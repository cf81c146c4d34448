/*
 * Implements one ByteSink whose behaviour depends on kind: kind 0 compresses written bytes with a
 * java.util.zip.Deflater into a BufferedSink, kind 1 forwards every call to another ByteSink and
 * passes any IOException to an InvalidateCallback instead of throwing, and kind 2 writes into the
 * sink held by a SourceState under its own ForwardingTimeout. The types held in delegate and
 * sinkAdapter differ per kind and every method casts them, so constructor arguments must match the
 * kind. For kind 0, scheduleAt supplies input and drain collects compressed output.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements ByteSink {
    // 0: compresses into a BufferedSink with a Deflater, 1: forwards to a sink and reports
    // IOExceptions to a callback, 2: writes straight to the stream's sink
    public final int kind;
    /**
     * Holds the Deflater for kind 0, the InvalidateCallback for kind 1 and the SourceState for
     * kind 2.
     */
    public final Object delegate;
    /**
     * Holds the BufferedSink for kind 0, the ByteSink for kind 1 and the ForwardingTimeout for
     * kind 2.
     */
    public final Object sinkAdapter;
    /**
     * Set when close finishes for kind 0 or 2, or after an IOException for kind 1. After that,
     * kind 1 discards writes and kind 2 logs an error instead of writing.
     */
    public boolean closed;

    /**
     * The caller chooses the kind, and the sink and object must have the types that kind casts to.
     */
    public DeflaterSink(ByteSink sink, Object obj, int i) {
        this.kind = i;
        this.sinkAdapter = sink;
        this.delegate = obj;
    }

    public DeflaterSink(SourceState sourceState) {
        this.kind = 2;
        this.delegate = sourceState;
        // The ForwardingTimeout wraps the clock of the stream's underlying sink, so close can
        // later detach it without changing that clock.
        this.sinkAdapter = new ForwardingTimeout(((BufferedSink) sourceState.streams.sink).sink.getClock());
    }

    /**
     * Loops, deflating into the tail segment of the sink's buffer, until the deflater produces
     * nothing and needs more input. With z true, SYNC_FLUSH forces out all pending output so a
     * flush sends decodable data. Only valid for kind 0 because of the casts.
     */
    public void drain(boolean z) {
        try {
            Deflater deflater = (Deflater) this.delegate;
            BufferedSink sink = (BufferedSink) this.sinkAdapter;
            Buffer2 buffer = sink.buffer;
            while (true) {
                // writableSegment(1) returns a tail segment with at least one free byte, and the
                // deflater fills the space from limit up to 8192.
                Segment segment = buffer.writableSegment(1);
                byte[] bArr = segment.data;
                int i = segment.limit;
                int deflated;
                try {
                    if (z) {
                        deflated = deflater.deflate(bArr, i, 8192 - i, Deflater.SYNC_FLUSH);
                    } else {
                        deflated = deflater.deflate(bArr, i, 8192 - i);
                    }
                } catch (IllegalStateException e) {
                    // Both exception types are reported as the same IOException, so callers handle
                    // one failure type.
                    throw new IOException("Deflater already closed", e);
                } catch (NullPointerException e) {
                    throw new IOException("Deflater already closed", e);
                }
                // The segment limit and buffer.size grow together so the buffer's size stays equal
                // to the bytes it holds. The loop then retries, because the deflater may have more
                // output ready.
                if (deflated > 0) {
                    segment.limit += deflated;
                    buffer.size += (long) deflated;
                    sink.emitCompleteSegments();
                    continue;
                }
                // If nothing was produced but the deflater still has input, the loop tries again
                // rather than returning.
                if (deflater.needsInput()) {
                    // A segment taken only for this call that stayed empty is unlinked and pooled,
                    // so no empty tail segment is left in the buffer.
                    if (segment.pos == segment.limit) {
                        buffer.head = segment.pop();
                        BufferPool.recycle(segment);
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            // Lets a checked IOException escape a method that declares none.
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            int i = this.kind;
            Object obj = this.sinkAdapter;
            Object obj2 = this.delegate;
            switch (i) {
                // Every step runs even if an earlier one failed. Only the first throwable is kept,
                // and it is thrown after closed is set. A second close does nothing.
                case 0:
                    {
                        Deflater deflater = (Deflater) obj2;
                        if (!this.closed) {
                            Throwable th2;
                            try {
                                // finish and drain must come before end, because end releases the
                                // deflater and its remaining output would be lost.
                                deflater.finish();
                                drain(false);
                                th2 = null;
                            } catch (Throwable th3) {
                                th2 = th3;
                            }
                            try {
                                deflater.end();
                            } catch (Throwable th4) {
                                if (th2 == null) {
                                    th2 = th4;
                                }
                            }
                            try {
                                ((BufferedSink) obj).close();
                            } catch (Throwable th5) {
                                if (th2 == null) {
                                    th2 = th5;
                                }
                            }
                            // Set before rethrowing, so a close that failed is not retried.
                            this.closed = true;
                            if (th2 != null) {
                                throw th2;
                            }
                        }
                        return;
                    }
                // There is no closed check, so each close reaches the downstream sink. A failure
                // marks this sink closed and goes to the callback.
                case 1:
                    try {
                        // keeps the IOException handler legal; the call can throw it without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        ((ByteSink) obj).close();
                    } catch (IOException e) {
                        this.closed = true;
                        ((InvalidateCallback) obj2).invoke(e);
                    }
                    return;
                default:
                    {
                        // The first close flushes the stream sink, puts Timeout.NONE into the
                        // ForwardingTimeout, clears the deadline and timeout of the timeout it
                        // held before, and sets the state to 3.
                        SourceState sourceState = (SourceState) obj2;
                        if (!this.closed) {
                            this.closed = true;
                            ((BufferedSink) sourceState.streams.sink).flush();
                            ForwardingTimeout forwardingTimeout = (ForwardingTimeout) obj;
                            Timeout timeout = forwardingTimeout.delegate;
                            forwardingTimeout.delegate = Timeout.NONE;
                            timeout.clearDeadline();
                            timeout.clearTimeout();
                            sourceState.state = 3;
                        }
                        return;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void flush() {
        int i = this.kind;
        Object obj = this.sinkAdapter;
        Object obj2 = this.delegate;
        switch (i) {
            case 0:
                // A sync flush first, so every byte written so far is compressed into the sink
                // before the sink itself is flushed.
                drain(true);
                ((BufferedSink) obj).flush();
                return;
            case 1:
                if (this.closed) {
                    return;
                }
                try {
                    // keeps the IOException handler legal; the call can throw it without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    ((ByteSink) obj).flush();
                } catch (IOException e) {
                    this.closed = true;
                    ((InvalidateCallback) obj2).invoke(e);
                }
                return;
            // After close, flush is silently ignored.
            default:
                if (this.closed) {
                    return;
                }
                ((BufferedSink) ((SourceState) obj2).streams.sink).flush();
                return;
        }
    }

    @Override
    public final Timeout getClock() {
        int i = this.kind;
        Object obj = this.sinkAdapter;
        switch (i) {
            case 0:
                // Kind 0 reports the clock of the sink inside the BufferedSink, and kind 2 reports
                // its own ForwardingTimeout.
                return ((BufferedSink) obj).sink.getClock();
            case 1:
                return ((ByteSink) obj).getClock();
            default:
                return (ForwardingTimeout) obj;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "DeflaterSink(" + ((BufferedSink) this.sinkAdapter) + ')';
            default:
                return super.toString();
        }
    }

    @Override
    public final void scheduleAt(long j, Buffer2 buffer2) {
        int i = this.kind;
        Object obj = this.sinkAdapter;
        Object obj2 = this.delegate;
        switch (i) {
            case 0:
                Deflater deflater = (Deflater) obj2;
                // Requires 0 <= j <= buffer2.size.
                ByteCountChecks.checkOffsetAndCount(buffer2.size, 0L, j);
                long j2 = j;
                // Each chunk is at most the readable bytes of the head segment. drain returns only
                // once the deflater needs input, so the chunk is fully consumed before pos
                // advances. For example, with j of 10000 and a head holding 8192 bytes, the first
                // pass takes 8192 and pops the segment, and the second takes 1808 from the next
                // one.
                while (j2 > 0) {
                    Segment segment = buffer2.head;
                    segment.getClass();
                    int min = (int) Math.min(j2, segment.limit - segment.pos);
                    deflater.setInput(segment.data, segment.pos, min);
                    drain(false);
                    long j3 = buffer2.size;
                    long j4 = min;
                    buffer2.size = j3 - j4;
                    int i2 = segment.pos + min;
                    segment.pos = i2;
                    if (i2 == segment.limit) {
                        buffer2.head = segment.pop();
                        BufferPool.recycle(segment);
                    }
                    j2 -= j4;
                }
                // Swaps in an empty array so the deflater no longer points at segment data that
                // may have been recycled.
                deflater.setInput(AnimatableFactory.EMPTY_BYTES, 0, 0);
                return;
            case 1:
                // After a failure, the bytes are skipped so the caller's buffer still shrinks by
                // j.
                if (this.closed) {
                    buffer2.skip(j);
                    return;
                }
                try {
                    // keeps the IOException handler legal; the call can throw it without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    ((ByteSink) obj).scheduleAt(j, buffer2);
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((InvalidateCallback) obj2).invoke(e);
                    return;
                }
            default:
                // After close, buffer2 is left untouched and only an error is logged.
                if (!this.closed) {
                    CloseUtil.checkOffsetAndCount(buffer2.size, 0L, j);
                    ((BufferedSink) ((SourceState) obj2).streams.sink).scheduleAt(j, buffer2);
                    return;
                } else {
                    Logger2.error("closed");
                    return;
                }
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
