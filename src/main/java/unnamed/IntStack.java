package unnamed;

import java.util.Arrays;

/**
 * Growable stack of ints. Slots at or beyond size hold leftover values and must not be read.
 */
public final class IntStack {
    public int[] data;
    public int size;

    public IntStack() {
        this(10);
    }

    /**
     * Returns the top value without removing it, or the given default when the stack is empty.
     */
    public int peekOrDefault(int i) {
        int i2 = this.size - 1;
        return i2 >= 0 ? this.data[i2] : i;
    }

    /**
     * The caller must make sure the stack is not empty; nothing here checks it.
     */
    public int pop() {
        int[] iArr = this.data;
        int i = this.size - 1;
        this.size = i;
        return iArr[i];
    }

    public void push(int i) {
        int[] iArr = this.data;
        // Doubles capacity when full, so n pushes copy the array only about log2(n) times.
        if (this.size >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        iArr[i2] = i;
    }

    /**
     * Stores i+i3, i2+i3 and i3 as one three-slot record, so pushTriple(5, 7, 100) adds 105, 107,
     * 100.
     */
    public void pushTriple(int i, int i2, int i3) {
        int[] iArr = this.data;
        int i4 = this.size;
        // Grows by one doubling when fewer than four free slots remain.
        if (i4 + 3 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        iArr[i4] = i + i3;
        iArr[i4 + 1] = i2 + i3;
        iArr[i4 + 2] = i3;
        this.size = i4 + 3;
    }

    public void pushQuad(int i, int i2, int i3, int i4) {
        int[] iArr = this.data;
        int i5 = this.size;
        if (i5 + 4 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        iArr[i5] = i;
        iArr[i5 + 1] = i2;
        iArr[i5 + 2] = i3;
        iArr[i5 + 3] = i4;
        this.size = i5 + 4;
    }

    // Quicksort over the triples starting at i up to and including the triple at i2,
    // ordered by first then second value; the triple at i2 is the pivot.
    public void sortTriples(int i, int i2) {
        if (i < i2) {
            // i3 is the offset of the last record known to sort at or before the pivot. It starts
            // one record before i.
            int i3 = i - 3;
            for (int i4 = i; i4 < i2; i4 += 3) {
                int[] iArr = this.data;
                // Ties on the first value fall back to the second. Records equal to the pivot go
                // to the left side.
                if (iArr[i4] < iArr[i2] || (iArr[i4] == iArr[i2] && iArr[i4 + 1] <= iArr[i2 + 1])) {
                    i3 += 3;
                    swapTriples(i3, i4);
                }
            }
            // Moves the pivot just after the last smaller record, and both recursions leave it
            // out. With first values 9, 1, 5 at offsets 0, 3, 6, the order becomes 1, 5, 9.
            int i5 = i3 + 3;
            swapTriples(i5, i2);
            sortTriples(i, i3);
            sortTriples(i3 + 6, i2);
        }
    }

    /**
     * Swaps the three-int records that start at offsets i and i2. When i equals i2 the data is
     * unchanged.
     */
    public void swapTriples(int i, int i2) {
        int[] iArr = this.data;
        int i3 = iArr[i];
        iArr[i] = iArr[i2];
        iArr[i2] = i3;
        int i4 = i + 1;
        int i5 = i2 + 1;
        int i6 = iArr[i4];
        iArr[i4] = iArr[i5];
        iArr[i5] = i6;
        int i7 = i + 2;
        int i8 = i2 + 2;
        int i9 = iArr[i7];
        iArr[i7] = iArr[i8];
        iArr[i8] = i9;
    }

    public IntStack(int i) {
        this.data = new int[i];
    }
}
