/*
 * Growable buffer of unsigned longs: data is the backing array, which may be longer than needed,
 * and size counts the slots actually in use.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ULongArray;
import kotlin.ranges.RangesKt;

public final class ULongArrayBuilder extends GrowableBuffer {
    public long[] data;
    public int size;

    public ULongArrayBuilder(long[] initial, int count) {
        super();
        initial.getClass();
        this.data = initial;
        this.size = count;
    }

    @Override
    public final Object toArray() {
        // Copies only the first size elements, so spare capacity is left out and the returned
        // array does not share storage with data.
        return ULongArray.box_impl(ULongArray.constructor_impl_2(Arrays.copyOf(this.data, this.size)));
    }

    @Override
    public final void ensureCapacity(int needed) {
        if (ULongArray.getSize_impl(this.data) < needed) {
            long[] snapshot = this.data;
            // Grows to the larger of the needed size and twice the current length, so length 4
            // needing 5 becomes 8, length 4 needing 10 becomes 10, and length 0 needing 1 becomes
            // 1.
            int newCapacity = RangesKt.coerceAtLeast(needed, ULongArray.getSize_impl(snapshot) * 2);
            this.data = ULongArray.constructor_impl_2(Arrays.copyOf(snapshot, newCapacity));
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
