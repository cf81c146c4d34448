/*
 * Decodes an int bit mask into one boolean per bit for bits 0 to 11. Summary fields tell whether
 * no bit is set, or whether only bit 0 or only bit 2 is set. Every field is assigned once in the
 * constructor. The toString text comes from a Kotlin Lazy around DispatchFunction0(10, this), so
 * it is produced on first use and reused afterwards. equals and hashCode depend on the flags value
 * alone.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ResetParamsDiffResult {
    public final int flags;
    /**
     * Filled on the first toString call; later calls reuse the same value.
     */
    public final Lazy description$delegate;
    /**
     * Each hasBitN is true when bit N (value 2 to the power N) of flags is set.
     */
    public final boolean hasBit0;
    public final boolean hasBit1;
    public final boolean hasBit2;
    public final boolean hasBit3;
    public final boolean hasBit4;
    public final boolean hasBit5;
    public final boolean hasBit6;
    public final boolean hasBit7;
    public final boolean hasBit8;
    public final boolean hasBit9;
    public final boolean hasBit10;
    public final boolean hasBit11;
    public final boolean noFlagsSet;
    public final boolean onlyBit0Set;
    public final boolean onlyBit2Set;

    public ResetParamsDiffResult(int flags) {
        this.flags = flags;
        boolean hasBit0 = (flags & 1) != 0;
        this.hasBit0 = hasBit0;
        boolean hasBit1 = (flags & 2) != 0;
        this.hasBit1 = hasBit1;
        boolean hasBit2 = (flags & 4) != 0;
        this.hasBit2 = hasBit2;
        boolean hasBit3 = (flags & 8) != 0;
        this.hasBit3 = hasBit3;
        boolean hasBit4 = (flags & 16) != 0;
        this.hasBit4 = hasBit4;
        boolean hasBit5 = (flags & 32) != 0;
        this.hasBit5 = hasBit5;
        boolean hasBit11 = (flags & 2048) != 0;
        this.hasBit11 = hasBit11;
        boolean hasBit6 = (flags & 64) != 0;
        this.hasBit6 = hasBit6;
        boolean hasBit7 = (flags & 128) != 0;
        this.hasBit7 = hasBit7;
        boolean hasBit8 = (flags & 256) != 0;
        this.hasBit8 = hasBit8;
        boolean hasBit9 = (flags & 512) != 0;
        this.hasBit9 = hasBit9;
        boolean hasBit10 = (flags & 1024) != 0;
        this.hasBit10 = hasBit10;
        // Counts only the decoded bits 0 to 11, so flags 4096 gives a count of 0 and noFlagsSet is
        // true.
        int setCount = hasBit0 ? 1 : 0;
        if (hasBit1) {
            setCount++;
        }
        if (hasBit2) {
            setCount++;
        }
        if (hasBit3) {
            setCount++;
        }
        if (hasBit4) {
            setCount++;
        }
        if (hasBit5) {
            setCount++;
        }
        if (hasBit11) {
            setCount++;
        }
        if (hasBit6) {
            setCount++;
        }
        if (hasBit7) {
            setCount++;
        }
        if (hasBit8) {
            setCount++;
        }
        if (hasBit9) {
            setCount++;
        }
        if (hasBit10) {
            setCount++;
        }
        // Example: flags 4 sets only hasBit2, so onlyBit2Set is true. Flags 5 counts two bits, so
        // noFlagsSet, onlyBit0Set and onlyBit2Set are all false.
        this.noFlagsSet = setCount == 0;
        this.onlyBit0Set = setCount == 1 && hasBit0;
        boolean onlyBit1Set = setCount == 1 && hasBit1;
        this.onlyBit2Set = setCount == 1 && hasBit2;
        this.description$delegate = LazyKt.lazy(new DispatchFunction0(10, this));
    }

    /**
     * Requires exactly this runtime class and compares the full flags value, so flags 4096 and
     * flags 0 differ even though both report noFlagsSet.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class cls = other.getClass();
                if (ResetParamsDiffResult.class != cls) {
                    return false;
                }
                return this.flags == ((ResetParamsDiffResult) other).flags;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.flags;
    }

    @Override // java.lang.Object
    public String toString() {
        return MessageFormatter.concat("ResetParamsDiffResult(", (String) this.description$delegate.getValue(), ")");
    }
}
