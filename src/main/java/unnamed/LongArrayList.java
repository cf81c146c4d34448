package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class LongArrayList extends GrowableBuffer {
    public int size;
    public long[] values;

    public LongArrayList(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override // unnamed.GrowableBuffer
    public final Object toArray() {
        // Copies only the first size values, so spare capacity never appears in the result.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override // unnamed.GrowableBuffer
    public final void ensureCapacity(int minCapacity) {
        if (this.values.length < minCapacity) {
            // Grows to at least double the length, e.g. length 4 and request 5 gives 8. From
            // length 0 it grows to exactly minCapacity.
            this.values = Arrays.copyOf(this.values, RangesKt.coerceAtLeast(minCapacity, this.values.length * 2));
        }
    }

    @Override // unnamed.GrowableBuffer
    public final int size() {
        return this.size;
    }
}
