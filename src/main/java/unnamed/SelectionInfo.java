/*
 * Holder whose head, tail, mask and storage change meaning depending on which method reads them.
 * add treats storage as an Object array used as a power-of-two ring buffer, which it fills at tail
 * and doubles when full. startIndex and valueAt treat storage as a FixupList, with tail and mask
 * as base offsets into its int and object stacks; the kind 1 constructor stores a FixupList. slice
 * and the kind 2 toString treat storage as a GridInfo, and the kind 2 constructor stores one
 * together with the head, tail and mask values.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class SelectionInfo {
    public final int kind;
    public int head;
    public int mask;
    public Object storage;
    public int tail;

    public SelectionInfo() {
        this.kind = 0;
    }

    public SelectionInfo(FixupList fixupList) {
        this.kind = 1;
        this.storage = fixupList;
    }

    public SelectionInfo(int i, int i2, int i3, GridInfo gridInfo) {
        this.kind = 2;
        this.head = i;
        this.tail = i2;
        this.mask = i3;
        this.storage = gridInfo;
    }

    /**
     * Precondition: storage is an Object array whose length is a power of two, and mask is that
     * length minus 1, so the AND wraps tail. Doubling below keeps this true.
     */
    public void add(QueuedEntry entry) {
        Object[] storageArr = (Object[]) this.storage;
        storageArr[this.tail] = entry;
        int newMask = this.mask;
        int start = this.tail;
        int newHead = (start + 1) & newMask;
        this.tail = newHead;
        int head = this.head;
        // The ring buffer is full; double its capacity.
        if (newHead == head) {
            // Example: length 4, mask 3, head 2, tail 1. The entry goes to slot 1 and tail becomes
            // 2, which equals head. capacity is then 4 - 2 = 2: slots 2 and 3 move to 0 and 1, and
            // slots 0 and 1 move to 2 and 3.
            int capacity = storageArr.length - head;
            int n = storageArr.length << 1;
            // Doubling a length of 2^30 overflows to a negative int. In that case fail is called
            // and the method returns before allocating.
            if (n < 0) {
                ZipErrorsKt.fail("Max array capacity exceeded");
                return;
            }
            Object[] newStorage = new Object[n];
            // The older part, from head to the end, is copied first and the wrapped part, from 0
            // to head, after it, so entries end up in order from index 0.
            ArraysKt.copyInto(storageArr, newStorage, 0, head, storageArr.length);
            ArraysKt.copyInto((Object[]) this.storage, newStorage, capacity, 0, this.head);
            this.storage = newStorage;
            // The grown buffer holds exactly the old length of entries, so tail points at the
            // first free slot; for example, length 4 gives head 0, tail 4 and mask 7.
            this.head = 0;
            this.tail = storageArr.length;
            this.mask = newStorage.length - 1;
        }
    }

    /**
     * Builds an AnchorInfo from the GridInfo direction at startIndex, the index itself and 1L.
     * storage must be a GridInfo.
     */
    public AnchorInfo slice(int startIndex) {
        return new AnchorInfo(BindingsFactory.directionAt((GridInfo) this.storage, startIndex), startIndex, 1L);
    }

    /**
     * tail acts as a base offset here; for example, tail 3 and i 2 read intStack[5].
     */
    public int startIndex(int i) {
        int fieldIndex = this.tail;
        return ((FixupList) this.storage).intStack[fieldIndex + i];
    }

    /**
     * mask acts as a base offset into objStack; an index past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object valueAt(int i) {
        int fieldIndex = this.mask;
        return ((FixupList) this.storage).objStack[fieldIndex + i];
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 2 builds the range text: head and tail, each followed by its GridInfo
        // direction, then mask with the closing parenthesis added by StringBuilders.append. Other
        // kinds fall back to Object.toString.
        switch (this.kind) {
            case 2:
                int i = this.head;
                GridInfo gridInfo = (GridInfo) this.storage;
                TextDirection direction = BindingsFactory.directionAt(gridInfo, i);
                int i2 = this.tail;
                TextDirection direction2 = BindingsFactory.directionAt(gridInfo, i2);
                int mask = this.mask;
                return StringBuilders.append(new StringBuilder("SelectionInfo(id=1, range=(").append(i).append("-").append(direction)
                        .append(",").append(i2).append("-").append(direction2).append("), prevOffset="), mask, ")");
            default:
                return super.toString();
        }
    }
}
