/*
 * Writes bytes from a segmented buffer into an owning handle, one head-segment slice at a time, at
 * a position that moves forward. Each writer keeps its own position and closed flag. Closing
 * decrements the handle's shared writer count under the handle's lock. The handle is released only
 * when that count reaches zero and the handle is itself marked closed. Writes and flushes after
 * close go to ThrowUtils with the message closed.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class ChannelWriter implements ByteSink {
    public boolean closed;
    public final zj2 owner;
    public long position;

    public ChannelWriter(zj2 owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void scheduleAt(long byteCount, Buffer2 source) {
        if (!this.closed) {
            long offset = this.position;
            BitmapUtils.o(source.b_3, 0L, byteCount);
            long limit = offset + byteCount;
            while (offset < limit) {
                zf7 segment = source.a;
                // Each pass writes the smaller of the bytes still wanted and the unread part of
                // the head segment. For example, wanting 10000 with 8192 readable writes 8192 now
                // and 1808 on the next pass.
                int count = (int) Math.min(limit - offset, segment.c - segment.b);
                this.owner.m(segment.b, count, offset, segment.a);
                segment.b += count;
                long written = count;
                offset += written;
                source.b_3 -= written;
                // A fully read head segment is unlinked and the next one becomes the head. The
                // spent segment is then returned to the pool.
                if (segment.b == segment.c) {
                    source.a = segment.a();
                    BufferPool.recycle(segment);
                }
            }
            // The position advances by the whole byteCount after the loop, so the next call
            // continues right after these bytes.
            this.position += byteCount;
            return;
        }
        ThrowUtils.throwIllegalStateForMessage("closed");
    }

    @Override
    public final void close() {
        // Closing twice is a no-op, so each writer decrements the shared count at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        zj2 handle = this.owner;
        ReentrantLock reentrantLock = handle.d;
        reentrantLock.lock();
        try {
            // Only the last writer to close a closed handle releases it
            if (--handle.c != 0 || !handle.b) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The release runs after the lock has been dropped, outside the critical section.
        handle.a();
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            this.owner.f();
            return;
        }
        ThrowUtils.throwIllegalStateForMessage("closed");
    }

    @Override
    public final kn8 getClock() {
        return kn8.d;
    }
}
