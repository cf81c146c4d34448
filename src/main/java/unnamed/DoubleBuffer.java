/*
 * Holds doubles in a backing array that can have more slots than the count of valid values in
 * size.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class DoubleBuffer extends GrowableBuffer {
    public double[] data;
    public int size;

    public DoubleBuffer(double[] data, int size) {
        this.data = data;
        this.size = size;
    }

    @Override // unnamed.GrowableBuffer
    public final Object toArray() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override // unnamed.GrowableBuffer
    public final void ensureCapacity(int minCapacity) {
        if (this.data.length < minCapacity) {
            // Grows to at least double the length: length 4 with minCapacity 5 becomes 8, and with
            // minCapacity 20 becomes 20.
            this.data = Arrays.copyOf(this.data, RangesKt.coerceAtLeast(minCapacity, this.data.length * 2));
        }
    }

    @Override // unnamed.GrowableBuffer
    public final int size() {
        return this.size;
    }
}
