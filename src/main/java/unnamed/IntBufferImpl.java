/*
 * Int-array buffer that tracks a logical size apart from the backing array's length, grows by at
 * least doubling, and copies out only the used prefix.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class IntBufferImpl extends GrowableBuffer {
    public int[] elements;
    public int size;

    public IntBufferImpl(int size, int[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override // unnamed.GrowableBuffer
    public final Object toArray() {
        // Returns a new array of exactly size elements, so spare capacity never leaks out.
        return Arrays.copyOf(this.elements, this.size);
    }

    @Override // unnamed.GrowableBuffer
    public final void ensureCapacity(int minCapacity) {
        if (this.elements.length < minCapacity) {
            // New length is max(minCapacity, 2 * length), so 4 with minCapacity 5 grows to 8, and
            // 0 with minCapacity 1 grows to 1; size is left unchanged.
            this.elements = Arrays.copyOf(this.elements, RangesKt.coerceAtLeast(minCapacity, this.elements.length * 2));
        }
    }

    @Override // unnamed.GrowableBuffer
    public final int size() {
        return this.size;
    }
}
