/*
 * Growable boolean buffer where size counts the valid entries and the backing array may be longer;
 * toArray returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class BooleanListBuilder extends GrowableBuffer {
    public boolean[] buffer;
    public int size;

    public BooleanListBuilder(boolean[] buffer, int size) {
        this.buffer = buffer;
        this.size = size;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        // Growth at least doubles: with length 4, a request for 5 gives 8 and a request for 20
        // gives 20. Size is not changed here.
        if (this.buffer.length < minCapacity) {
            this.buffer = Arrays.copyOf(this.buffer, RangesKt.coerceAtLeast(minCapacity, this.buffer.length * 2));
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
