/*
 * Buffers writes in front of a downstream ByteSink. The write methods append to the own Buffer2
 * and then call emitCompleteSegments, which hands part of the buffered bytes to the sink's
 * scheduleAt. flush hands over everything and then flushes the sink. close hands over everything,
 * closes the sink and sets closed. The write methods, emitCompleteSegments and flush check closed
 * first and report "closed" through ThrowUtils.throwIllegalState.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferedSink implements ByteSink3 {

    public final Buffer2 buffer;
    public final ByteSink sink;
    public boolean closed;

    public BufferedSink(ByteSink sink) {
        // A null sink throws NullPointerException here, before any field is set.
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer2();
    }

    /**
     * Works out how much of the buffer may go downstream now, and returns this so calls can be
     * chained.
     */
    public final ByteSink3 emitCompleteSegments() {
        if (!this.closed) {
            Buffer2 buffer = this.buffer;
            long byteCount = buffer.size;
            if (byteCount == 0) {
                byteCount = 0;
            } else {
                // The count starts from buffer.size. The node reached through head's g link is
                // then inspected: when its limit is under 8192 and its e flag is set, limit minus
                // its b is held back. Example: size 10000, limit 1808, b 0 and e set give 10000 −
                // 1808 = 8192 bytes emitted.
                zf7 tail = buffer.head;
                tail.getClass();
                zf7 tail4 = tail.g;
                tail4.getClass();
                int limit = tail4.c;
                if (limit < 8192 && tail4.e) {
                    byteCount -= (long) (limit - tail4.b);
                }
            }
            // When nothing qualifies, the count is zero and the sink is not called at all.
            if (byteCount > 0) {
                this.sink.scheduleAt(byteCount, buffer);
            }
            return this;
        }
        ThrowUtils.throwIllegalState("closed");
        return null;
    }

    @Override
    public final void scheduleAt(long byteC, Buffer2 source) {
        source.getClass();
        if (!this.closed) {
            this.buffer.scheduleAt(byteC, source);
            emitCompleteSegments();
        } else {
            ThrowUtils.throwIllegalState("closed");
        }
    }

    @Override
    public final ByteSink3 writeByte(int b) {
        if (!this.closed) {
            this.buffer.writeByte(b);
            emitCompleteSegments();
            return this;
        }
        ThrowUtils.throwIllegalState("closed");
        return null;
    }

    public final ByteSink3 writeDecimalLong(long v) {
        if (!this.closed) {
            this.buffer.writeDecimalLong(v);
            emitCompleteSegments();
            return this;
        }
        ThrowUtils.throwIllegalState("closed");
        return null;
    }

    public final ByteSink3 writeByteString(Defaults byteString) {
        byteString.getClass();
        if (!this.closed) {
            Buffer2 buffer = this.buffer;
            buffer.writeByteString(byteString);
            emitCompleteSegments();
            return this;
        }
        ThrowUtils.throwIllegalState("closed");
        return null;
    }

    @Override
    public final kn8 getClock() {
        return this.sink.getClock();
    }

    public final ByteSink3 writeInt(int i) {
        if (!this.closed) {
            this.buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        ThrowUtils.throwIllegalState("closed");
        return null;
    }

    @Override
    public final OutputStream outputStream() {
        // Each call returns a new SinkOutputStream over this sink.
        return new SinkOutputStream(this, 1);
    }

    public final ByteSink3 writeBytes(byte[] source) {
        source.getClass();
        if (!this.closed) {
            int byteCount = source.length;
            Buffer2 buffer = this.buffer;
            buffer.write(source, 0, byteCount);
            emitCompleteSegments();
            return this;
        }
        ThrowUtils.throwIllegalState("closed");
        return null;
    }

    @Override
    public final ByteSink3 writeUtf8(String string) {
        string.getClass();
        if (!this.closed) {
            Buffer2 buffer = this.buffer;
            buffer.writeUtf8(string);
            emitCompleteSegments();
            return this;
        }
        ThrowUtils.throwIllegalState("closed");
        return null;
    }

    @Override
    public final long writeAll(ls7 source) {
        source.getClass();
        ls7 source2 = source;
        long j = 0;
        while (true) {
            long byteCount = source2.S(8192L, this.buffer);
            if (byteCount == -1) {
                return j;
            }
            j += byteCount;
            emitCompleteSegments();
        }
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final int write(ByteBuffer source) {
        source.getClass();
        if (!this.closed) {
            // Returns the count that buffer.write reports for the consumed ByteBuffer.
            int remaining = this.buffer.write(source);
            emitCompleteSegments();
            return remaining;
        }
        ThrowUtils.throwIllegalState("closed");
        return 0;
    }

    @Override
    public final void close() {
        ByteSink sink = this.sink;
        if (this.closed) {
            return;
        }
        Throwable thrown = null;
        try {
            Buffer2 buffer = this.buffer;
            long byteCount = buffer.size;
            if (byteCount > 0) {
                sink.scheduleAt(byteCount, buffer);
            }
        } catch (Throwable t) {
            thrown = t;
        }
        try {
            sink.close();
        } catch (Throwable t) {
            if (thrown == null) thrown = t;
        }
        this.closed = true;
        if (thrown != null) throw rethrow(thrown);
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            Buffer2 buffer = this.buffer;
            long byteCount = buffer.size;
            ByteSink sink = this.sink;
            if (byteCount > 0) {
                sink.scheduleAt(byteCount, buffer);
            }
            sink.flush();
            return;
        }
        ThrowUtils.throwIllegalState("closed");
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    // 原样重新抛出异常，无需声明受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
