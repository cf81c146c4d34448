/*
 * Caches reusable BufferSegment objects in a few slots, choosing a slot by masking the current
 * thread id. obtain and recycle take a slot's whole list with getAndSet(emptyBuffer), so
 * emptyBuffer marks the slot as in use, and then put a list back with set. A thread that finds the
 * marker already there skips the pool: recycle drops the segment and obtain allocates a new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    public static final BufferSegment emptyBuffer = new BufferSegment(new byte[0], 0, 0, false, false);
    public static final int poolSize;
    public static final AtomicReference[] slots;

    static {
        // Rounds down to a power of two so that poolSize - 1 works as a bit mask. For example, 4
        // processors give highestOneBit(7) = 4, 6 give highestOneBit(11) = 8, and 1 gives 1.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        poolSize = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        slots = atomicReferenceArr;
    }

    /**
     * Only unlinked segments, with next and prev both null, are accepted; a linked one fails the
     * requirement.
     */
    public static final void recycle(BufferSegment segment) {
        if (segment.next == null && segment.prev == null) {
            if (!segment.shared) {
                long mask = poolSize - 1L;
                AtomicReference atomicReference = slots[(int) (Thread.currentThread().getId() & mask)];
                BufferSegment andSet = (BufferSegment) atomicReference.getAndSet(emptyBuffer);
                if (andSet != emptyBuffer) {
                    // The head's limit holds the pooled byte total, 8192 per segment. An empty
                    // slot gives 0 + 8192, and after eight segments the head reads 65536, so a
                    // ninth is refused and the list is restored unchanged.
                    int limit = andSet != null ? andSet.limit : 0;
                    if (limit >= 65536) {
                        atomicReference.set(andSet);
                        return;
                    }
                    segment.next = andSet;
                    segment.pos = 0;
                    segment.limit = limit + 8192;
                    atomicReference.set(segment);
                }
            }
            return;
        }
        ThrowUtils.throwIllegalArgument("Failed requirement.");
    }

    public static final BufferSegment obtain() {
        long mask = poolSize - 1L;
        AtomicReference atomicReference = slots[(int) (Thread.currentThread().getId() & mask)];
        BufferSegment segment = emptyBuffer;
        BufferSegment pooled = (BufferSegment) atomicReference.getAndSet(segment);
        if (pooled == segment) {
            return new BufferSegment();
        }
        if (pooled == null) {
            atomicReference.set(null);
            return new BufferSegment();
        }
        atomicReference.set(pooled.next);
        pooled.next = null;
        // Clears the running total that the head carried while it was pooled.
        pooled.limit = 0;
        return pooled;
    }
}
