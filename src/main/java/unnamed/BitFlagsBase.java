/*
 * Records whether bits 0 and 1 of flags are zero; flags 2 gives firstBitClear true and
 * secondBitClear false.
 */
package unnamed;

public abstract class BitFlagsBase {
    public final boolean firstBitClear;
    public final boolean secondBitClear;

    public BitFlagsBase(int flags) {
        boolean firstBitClear = (flags & (1 << 0)) == 0;
        boolean secondBitClear = (flags & (1 << 1)) == 0;
        this.firstBitClear = firstBitClear;
        this.secondBitClear = secondBitClear;
    }
}
