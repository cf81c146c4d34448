/*
 * Orders the open and close boundaries of integer ranges so they can be sorted by position. A
 * boundary is open unless its position equals the last value of its range.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class RangeBoundary implements Comparable {
    public final int position;
    public final int index;
    public final RangeHolder range;

    public RangeBoundary(int i, int i2, RangeHolder rangeHolder) {
        this.position = i;
        this.index = i2;
        this.range = rangeHolder;
    }

    public final int compareBoundary(RangeBoundary rangeBoundary) {
        IntProgression intProgression = this.range.range;
        int i = this.position;
        int i2 = rangeBoundary.position;
        IntProgression intProgression2 = rangeBoundary.range.range;
        // Sorting uses these keys in order: lower position first; at equal positions, close before
        // open; then the sum of the range ends, reversed unless either range has zero length;
        // finally the index, descending for opens and ascending for closes.
        if (i != i2) {
            return i - i2;
        }
        if (isOpen() != rangeBoundary.isOpen()) {
            return isOpen() ? 1 : -1;
        }
        // For example, ranges 2..6 and 3..4 have sums 8 and 7, so last is 1. Neither range has
        // zero length, so -1 is returned and the 2..6 boundary sorts first.
        int last = (intProgression.getLast() + intProgression.getFirst()) - (intProgression2.getLast() + intProgression2.getFirst());
        if (last != 0) {
            return (isZeroLength() || rangeBoundary.isZeroLength()) ? last : -last;
        }
        return isOpen() ? rangeBoundary.index - this.index : this.index - rangeBoundary.index;
    }

    public final boolean isZeroLength() {
        IntProgression intProgression = this.range.range;
        return intProgression.getFirst() == intProgression.getLast();
    }

    public final boolean isOpen() {
        return this.range.range.getLast() != this.position;
    }

    @Override
    public final String toString() {
        return (isOpen() ? "Open" : "Close") + ": " + this.position + " (" + this.range + ')';
    }

    @Override
    public final int compareTo(Object obj) {
        return compareBoundary((RangeBoundary) obj);
    }
}
