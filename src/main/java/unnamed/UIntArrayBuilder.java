/*
 * Growable builder of unsigned ints backed by an int array with a separate logical size. build
 * copies just the first size elements into a boxed UIntArray.
 */
package unnamed;

import java.util.Arrays;

import kotlin.UIntArray;
import kotlin.ranges.RangesKt;

public final class UIntArrayBuilder extends GrowableBuffer {
    public int[] storage;
    public int size;

    public UIntArrayBuilder(int size, int[] storage) {
        this.storage = storage;
        this.size = size;
    }

    @Override
    public final Object build() {
        // Copying to size drops unused capacity and detaches the result from later writes to
        // storage.
        return UIntArray.box_impl(UIntArray.constructor_impl_2(Arrays.copyOf(storage, size)));
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        if (UIntArray.getSize_impl(this.storage) < requiredCapacity) {
            int[] storage = this.storage;
            // Grows to the larger of the request and double the current length. Example: length 4
            // with a request of 5 grows to 8, while a request of 20 grows to 20.
            this.storage = UIntArray.constructor_impl_2(Arrays.copyOf(storage,
                    RangesKt.coerceAtLeast(requiredCapacity, UIntArray.getSize_impl(storage) * 2)));
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}
