/*
 * Growable byte buffer in which data is the backing array and size counts the bytes in use, which
 * may be fewer than data's length.
 */
package unnamed;

import java.util.Arrays;

import kotlin.UByteArray;
import kotlin.ranges.RangesKt;

public final class ByteArrayBuffer extends GrowableBuffer {
    public byte[] data;
    public int size;

    public ByteArrayBuffer(final byte[] data, final int size) {
        super();
        this.data = data;
        this.size = size;
    }

    @Override
    public final Object toArray() {
        // Only the first size bytes are copied, so spare capacity never reaches the result.
        return UByteArray.box_impl(UByteArray.constructor_impl_2(Arrays.copyOf(this.data, this.size)));
    }

    @Override
    public final void ensureCapacity(final int n) {
        // Grows to the larger of n and double the current length, e.g. length 8 with n = 10 gives
        // 16, while n = 20 gives 20.
        if (UByteArray.getSize_impl(this.data) < n) {
            final byte[] data = this.data;
            this.data = UByteArray.constructor_impl_2(Arrays.copyOf(data,
                    RangesKt.coerceAtLeast(n, UByteArray.getSize_impl(data) * 2)));
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
