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
    public int peekOrDefault(int defaultValue) {
        int top = this.size - 1;
        return top >= 0 ? this.data[top] : defaultValue;
    }

    /**
     * The caller must make sure the stack is not empty; nothing here checks it.
     */
    public int pop() {
        int[] stack = this.data;
        int top = this.size - 1;
        this.size = top;
        return stack[top];
    }

    public void push(int value) {
        int[] stack = this.data;
        // Doubles capacity when full, so n pushes copy the array only about log2(n) times.
        if (this.size >= stack.length) {
            stack = Arrays.copyOf(stack, stack.length * 2);
            this.data = stack;
        }
        int index = this.size;
        this.size = index + 1;
        stack[index] = value;
    }

    /**
     * Stores x+size, y+size and size as one three-slot record, so pushTriple(5, 7, 100) adds 105,
     * 107, 100.
     */
    public void pushTriple(int x, int y, int size) {
        int[] stack = this.data;
        int index = this.size;
        // Grows by one doubling when fewer than four free slots remain.
        if (index + 3 >= stack.length) {
            stack = Arrays.copyOf(stack, stack.length * 2);
            this.data = stack;
        }
        stack[index] = x + size;
        stack[index + 1] = y + size;
        stack[index + 2] = size;
        this.size = index + 3;
    }

    public void pushQuad(int first, int second, int third, int fourth) {
        int[] stack = this.data;
        int index = this.size;
        if (index + 4 >= stack.length) {
            stack = Arrays.copyOf(stack, stack.length * 2);
            this.data = stack;
        }
        stack[index] = first;
        stack[index + 1] = second;
        stack[index + 2] = third;
        stack[index + 3] = fourth;
        this.size = index + 4;
    }

    // Quicksort over the triples starting at start up to and including the triple at end,
    // ordered by first then second value; the triple at end is the pivot.
    public void sortTriples(int start, int end) {
        if (start < end) {
            // lastSmaller is the offset of the last record known to sort at or before the pivot.
            // It starts one record before start.
            int lastSmaller = start - 3;
            for (int offset = start; offset < end; offset += 3) {
                int[] stack = this.data;
                // Ties on the first value fall back to the second. Records equal to the pivot go
                // to the left side.
                if (stack[offset] < stack[end] || (stack[offset] == stack[end] && stack[offset + 1] <= stack[end + 1])) {
                    lastSmaller += 3;
                    swapTriples(lastSmaller, offset);
                }
            }
            // Moves the pivot just after the last smaller record, and both recursions leave it
            // out. With first values 9, 1, 5 at offsets 0, 3, 6, the order becomes 1, 5, 9.
            swapTriples(lastSmaller + 3, end);
            sortTriples(start, lastSmaller);
            sortTriples(lastSmaller + 6, end);
        }
    }

    /**
     * Swaps the three-int records that start at offsets first and second. When first equals
     * second the data is unchanged.
     */
    public void swapTriples(int first, int second) {
        int[] stack = this.data;
        int held0 = stack[first];
        stack[first] = stack[second];
        stack[second] = held0;
        int first1 = first + 1;
        int second1 = second + 1;
        int held1 = stack[first1];
        stack[first1] = stack[second1];
        stack[second1] = held1;
        int first2 = first + 2;
        int second2 = second + 2;
        int held2 = stack[first2];
        stack[first2] = stack[second2];
        stack[second2] = held2;
    }

    public IntStack(int initialCapacity) {
        this.data = new int[initialCapacity];
    }
}
