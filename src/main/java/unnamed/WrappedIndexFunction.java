/*
 * Computes an index from a base offset plus the rounded value of an observed position. It then
 * either wraps that index into 0 to count-1 or clamps it there.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class WrappedIndexFunction implements Function0 {
    public final int offset;
    public final boolean wrap;
    public final int count;
    public final dw7 position;

    public WrappedIndexFunction(int offset, boolean wrap, int count, dw7 position) {
        this.offset = offset;
        this.wrap = wrap;
        this.count = count;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        boolean wrap = this.wrap;
        int count = this.count;
        // Example with count 5 and index -2: wrapping gives ((-2 % 5) + 5) % 5 = 3, while clamping
        // gives 0. Count must be positive: zero makes the modulo throw ArithmeticException, and
        // the clamp range 0 to -1 throws IllegalArgumentException.
        int index = this.offset + Math.round(((Number) this.position.getValue()).floatValue());
        // Wraps the index around when wrapping, otherwise clamps it to the valid range.
        return Integer.valueOf(wrap ? ((index % count) + count) % count : RangesKt.coerceIn(index, 0, count + (-1)));
    }
}
