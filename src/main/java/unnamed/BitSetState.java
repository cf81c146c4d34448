/*
 * Tracks which elements of a serial descriptor have been seen, one bit per element. Bits past the
 * element count start as 1, so only real elements start clear. The no-argument constructor instead
 * keeps an empty low word and an EntryStore.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class BitSetState {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public long lowBits;
    public final Object highBits;
    public Object serialDesc;
    public Object elementClassifierIndex;

    public BitSetState(SerialDescriptor serialDescriptor, ScriptRuntimeFunctionRef functionRef) {
        this.serialDesc = serialDescriptor;
        this.elementClassifierIndex = functionRef;
        int elementCount = serialDescriptor.getElementsCount();
        if (elementCount <= 64) {
            // Sets every bit at or above the element count. For 3 elements, -1L << 3 leaves the
            // low three bits clear. Exactly 64 needs 0 because Java masks a shift of 64 to 0,
            // which would give -1.
            this.lowBits = elementCount == 64 ? 0L : -1L << elementCount;
            this.highBits = EMPTY_LONG_ARRAY;
            return;
        }
        this.lowBits = 0L;
        // Words beyond the first: 100 elements give 99 >>> 6 = 1 extra word.
        long[] bits = new long[elementCount - 1 >>> 6];
        if ((elementCount & 0x3F) != 0) {
            // Java shifts by elementCount mod 64, so 100 elements mark bits 36 and up in the last
            // word.
            bits[ArraysKt.getLastIndex(bits)] = -1L << elementCount;
        }
        this.highBits = bits;
    }

    public BitSetState() {
        LayoutDirection direction = LayoutDirection.Ltr;
        this.lowBits = 0L;
        this.highBits = new EntryStore();
    }
}
