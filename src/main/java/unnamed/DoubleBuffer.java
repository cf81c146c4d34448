package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

/**
 * Growable primitive double store; only the first size entries of data are meaningful, and the
 * array may be longer.
 */
public final class DoubleBuffer extends GrowableBuffer {
    public double[] data;
    public int size;

    public DoubleBuffer(double[] data, int size) {
        this.data = data;
        this.size = size;
    }

    @Override // unnamed.GrowableBuffer
    public final Object toArray() {
        double[] dArr = this.data;
        int i = this.size;
        // Copies just the first size values, so spare capacity never leaks out.
        return Arrays.copyOf(dArr, i);
    }

    @Override // unnamed.GrowableBuffer
    public final void ensureCapacity(int minCapacity) {
        double[] dArr = this.data;
        if (dArr.length < minCapacity) {
            // Grows to the larger of the request and twice the length: length 8 asked for 9
            // becomes 16, and length 0 takes the request as is.
            this.data = Arrays.copyOf(dArr, RangesKt.coerceAtLeast(minCapacity, dArr.length * 2));
        }
    }

    @Override // unnamed.GrowableBuffer
    public final int size() {
        return this.size;
    }
}
