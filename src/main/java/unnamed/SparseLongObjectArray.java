/*
 * Maps long keys to objects using two parallel arrays kept sorted by key and searched by binary
 * search. Delete marks a slot with the shared DELETED sentinel and sets needsCompaction instead of
 * shifting entries. The size, keyAt and valueAt methods compact lazily by sliding live entries
 * left, and put compacts only when the arrays are full. Inserting shifts later entries right and
 * grows both arrays together when needed.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class SparseLongObjectArray implements Cloneable {
    /**
     * Sorted ascending over the first size slots; slots past size are not read.
     */
    public long[] keys;
    /**
     * Set when at least one of the first size slots holds the DELETED sentinel.
     */
    public boolean needsCompaction;
    /**
     * Count of occupied slots, including deleted ones until the next compaction.
     */
    public int size;
    /**
     * Parallel to keys; a slot holding DELETED is a removed entry.
     */
    public Object[] values;

    public SparseLongObjectArray() {
        this(10);
    }

    public SparseLongObjectArray(int initialCapacity) {
        // Zero capacity shares the empty arrays, so the first put has to grow them.
        if (initialCapacity == 0) {
            this.keys = ComposeUtils2.emptyLongArray;
            this.values = ComposeUtils2.emptyObjectArray;
        } else {
            // The estimate of 8 bytes per slot is raised to the first 2^n-12 at or above it, with
            // n starting at 4, then divided by 8. For example, 10 gives 80, raised to 116, so 14
            // slots.
            int idealSize = initialCapacity * 8;
            int i = 4;
            int i2 = (1 << i) - 12;
            while (true) {
                if (i >= 32) {
                    break;
                }
                if (idealSize <= i2) {
                    idealSize = i2;
                    break;
                }
                int i3 = i + 1;
                i2 = (1 << i3) - 12;
                i = i3;
            }
            int bytes = idealSize / 8;
            this.keys = new long[bytes];
            this.values = new Object[bytes];
        }
    }

    public final void clear() {
        // Values are nulled to drop references; keys are left as they are because size limits
        // which keys are read.
        int n = this.size;
        Object[] objArrValues = this.values;
        for (int i = 0; i < n; i++) {
            objArrValues[i] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }

    public final Object get(long key) {
        // A deleted slot reads as absent just like a missing key; a stored null value also comes
        // back as null.
        int i = ComposeUtils2.binarySearchLong(this.keys, this.size, key);
        if (i >= 0) {
            Object obj = this.values[i];
            if (obj != AnimatableFactory.DELETED) {
                return obj;
            }
        }
        return null;
    }

    public final long keyAt(int index) {
        // Calling size() compacts first, so the bounds check and the index refer only to live
        // entries.
        if (index < 0 || index >= size()) {
            ThrowUtils.throwIllegalArgumentForMessage(ArgHelpers.concatStringInt("Expected index to be within 0..size()-1, but was ", index));
            return 0L;
        }
        if (this.needsCompaction) {
            int n = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i = 0;
            for (int i2 = 0; i2 < n; i2++) {
                Object obj = objArr[i2];
                if (obj != AnimatableFactory.DELETED) {
                    if (i2 != i) {
                        jArr[i] = jArr[i2];
                        objArr[i] = obj;
                        objArr[i2] = null;
                    }
                    i++;
                }
            }
            this.needsCompaction = false;
            this.size = i;
        }
        return this.keys[index];
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The key and value arrays get their own copies, but the stored objects are shared with
        // the original.
        Object clone = super.clone();
        clone.getClass();
        SparseLongObjectArray sparseLongObjectArray = (SparseLongObjectArray) clone;
        sparseLongObjectArray.keys = (long[]) this.keys.clone();
        sparseLongObjectArray.values = (Object[]) this.values.clone();
        return sparseLongObjectArray;
    }

    public final void put(long key, Object value) {
        int i = ComposeUtils2.binarySearchLong(this.keys, this.size, key);
        // An existing key, live or deleted, is overwritten in place; a revived slot leaves
        // needsCompaction set.
        if (i >= 0) {
            this.values[i] = value;
            return;
        }
        // A miss returns the complement of the insertion point, so ~i recovers it.
        int insertIndex = ~i;
        // A deleted slot at the insertion point is reused directly. Order stays sorted because the
        // new key falls between that slot's neighbours.
        if (insertIndex < this.size && this.values[insertIndex] == AnimatableFactory.DELETED) {
            this.keys[insertIndex] = key;
            this.values[insertIndex] = value;
            return;
        }
        // Compaction here runs only when the arrays are full, to free room before growing. The
        // insertion point is searched again because entries have moved.
        if (this.needsCompaction) {
            int i2 = this.size;
            long[] jArr = this.keys;
            if (i2 >= jArr.length) {
                int n = i2;
                Object[] objArr2 = this.values;
                int i3 = 0;
                for (int i4 = 0; i4 < n; i4++) {
                    Object obj = objArr2[i4];
                    if (obj != AnimatableFactory.DELETED) {
                        if (i4 != i3) {
                            jArr[i3] = jArr[i4];
                            objArr2[i3] = obj;
                            objArr2[i4] = null;
                        }
                        i3++;
                    }
                }
                this.needsCompaction = false;
                this.size = i3;
                insertIndex = ~ComposeUtils2.binarySearchLong(this.keys, i3, key);
            }
        }
        int i5 = this.size;
        if (i5 >= this.keys.length) {
            // Growth uses the constructor's rounding for one more entry; for example, size 14
            // gives 120, raised to 244, so 30 slots.
            int idealSize = (i5 + 1) * 8;
            int i6 = 4;
            int i7 = (1 << i6) - 12;
            while (true) {
                if (i6 >= 32) {
                    break;
                }
                if (idealSize <= i7) {
                    idealSize = i7;
                    break;
                } else {
                    int i8 = i6 + 1;
                    i7 = (1 << i8) - 12;
                    i6 = i8;
                }
            }
            int i9 = idealSize / 8;
            this.keys = Arrays.copyOf(this.keys, i9);
            this.values = Arrays.copyOf(this.values, i9);
        }
        int i10 = this.size;
        // Entries from insertIndex onward move right by one to open the slot; nothing moves when
        // appending at the end.
        if (i10 - insertIndex != 0) {
            long[] jArr2 = this.keys;
            ArraysKt.copyInto(jArr2, jArr2, insertIndex + 1, insertIndex, i10);
            Object[] objArr3 = this.values;
            ArraysKt.copyInto(objArr3, objArr3, insertIndex + 1, insertIndex, this.size);
        }
        this.keys[insertIndex] = key;
        this.values[insertIndex] = value;
        this.size++;
    }

    public final void delete(long key) {
        // Deleting a missing key, or one already deleted, changes nothing.
        int i = ComposeUtils2.binarySearchLong(this.keys, this.size, key);
        if (i < 0) {
            return;
        }
        Object[] objArr = this.values;
        Object obj = objArr[i];
        Object obj2 = AnimatableFactory.DELETED;
        if (obj != obj2) {
            // Marking instead of removing keeps delete cheap and leaves the shifting to a later
            // compaction.
            objArr[i] = obj2;
            this.needsCompaction = true;
        }
    }

    public final int size() {
        // Compaction slides each live entry left over deleted slots, nulls the vacated value slot,
        // and sets size to the live count. For example, values [a, DELETED, b] become [a, b, null]
        // with size 2.
        if (this.needsCompaction) {
            int n = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i = 0;
            for (int i2 = 0; i2 < n; i2++) {
                Object obj = objArr[i2];
                if (obj != AnimatableFactory.DELETED) {
                    if (i2 != i) {
                        jArr[i] = jArr[i2];
                        objArr[i] = obj;
                        objArr[i2] = null;
                    }
                    i++;
                }
            }
            this.needsCompaction = false;
            this.size = i;
        }
        return this.size;
    }

    public final Object valueAt(int index) {
        // Uses the same bounds rule as keyAt, checked against the compacted size.
        if (index < 0 || index >= size()) {
            ThrowUtils.throwIllegalArgumentForMessage(ArgHelpers.concatStringInt("Expected index to be within 0..size()-1, but was ", index));
            return null;
        }
        if (this.needsCompaction) {
            int n = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i = 0;
            for (int i2 = 0; i2 < n; i2++) {
                Object obj = objArr[i2];
                if (obj != AnimatableFactory.DELETED) {
                    if (i2 != i) {
                        jArr[i] = jArr[i2];
                        objArr[i] = obj;
                        objArr[i2] = null;
                    }
                    i++;
                }
            }
            this.needsCompaction = false;
            this.size = i;
        }
        return this.values[index];
    }

    @Override
    public final String toString() {
        // Calling size() compacts first, so the loop below sees only live entries.
        if (size() <= 0) {
            return "{}";
        }
        int capacity = this.size * 28;
        StringBuilder sb = new StringBuilder(capacity);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i2));
            sb.append('=');
            Object value = valueAt(i2);
            // A map stored inside itself prints a placeholder, because appending it would call its
            // own toString without end.
            if (value == this) {
                sb.append("(this Map)");
            } else {
                sb.append(value);
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
