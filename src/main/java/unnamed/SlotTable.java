/*
 * Groups a lock, a dirty flag and two parallel per-slot arrays, timestamps and flags, both sized
 * to the same capacity.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotTable {
    public boolean dirty;
    public final ReentrantLock lock = new ReentrantLock();
    public final long[] timestamps;
    public final boolean[] flags;

    /**
     * A negative capacity throws NegativeArraySizeException, and zero gives empty arrays.
     */
    public SlotTable(int capacity) {
        this.timestamps = new long[capacity];
        this.flags = new boolean[capacity];
    }
}
