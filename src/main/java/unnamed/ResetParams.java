/*
 * Decodes an integer of bit flags into one boolean per tracked bit, plus summary flags for no
 * tracked bit set and for bit 0x1 or bit 0x4 set alone. Equality and the hash code use only the
 * raw integer. The text form comes from a description that is built lazily.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ResetParams {
    public final int flags;

    /**
     * Checks if this flag contains bit 1 (0x1)
     */
    public final boolean flagBit1;

    /**
     * Checks if this flag contains bit 2 (0x2)
     */
    public final boolean flagBit2;

    /**
     * Checks if this flag contains bit 4 (0x4)
     */
    public final boolean flagBit4;

    /**
     * Checks if this flag contains bit 8 (0x8)
     */
    public final boolean flagBit8;

    /**
     * Checks if this flag contains bit 10 (0x10)
     */
    public final boolean flagBit10;

    /**
     * Checks if this flag contains bit 20 (0x20)
     */
    public final boolean flagBit20;

    public final boolean flagBit800;

    public final boolean flagBit40;

    public final boolean flagBit80;

    public final boolean flagBit100;

    public final boolean flagBit200;

    public final boolean flagBit400;

    /**
     * True when none of the twelve tracked bits 0x1 to 0x800 is set; other bits are ignored, so
     * flags 0x1000 still gives true.
     */
    public final boolean noFlags;

    /**
     * True only when 0x1 is the single tracked bit set; flags 0x3 sets two tracked bits, so it
     * gives false.
     */
    public final boolean onlyBit1;

    /**
     * True only when 0x4 is the single tracked bit set, so flags 0x4 gives true and flags 0x5
     * gives false.
     */
    public final boolean onlyBit4;

    public final Lazy description;

    public ResetParams(int flags) {
        this.flags = flags;
        flagBit1 = (flags & 0x1) != 0;
        flagBit2 = (flags & 0x2) != 0;
        flagBit4 = (flags & 0x4) != 0;
        flagBit8 = (flags & 0x8) != 0;
        flagBit10 = (flags & 0x10) != 0;
        flagBit20 = (flags & 0x20) != 0;
        flagBit800 = (flags & 0x800) != 0;
        flagBit40 = (flags & 0x40) != 0;
        flagBit80 = (flags & 0x80) != 0;
        flagBit100 = (flags & 0x100) != 0;
        flagBit200 = (flags & 0x200) != 0;
        flagBit400 = (flags & 0x400) != 0;

        // Number of tracked bits that are set
        int number = 0;
        if (flagBit1) number++;
        if (flagBit2) number++;
        if (flagBit4) number++;
        if (flagBit8) number++;
        if (flagBit10) number++;
        if (flagBit20) number++;
        if (flagBit800) number++;
        if (flagBit40) number++;
        if (flagBit80) number++;
        if (flagBit100) number++;
        if (flagBit200) number++;
        if (flagBit400) number++;

        noFlags = number == 0;
        onlyBit1 = number == 1 && flagBit1;
        int onlyBit2 = number == 1 && flagBit2 ? 1 : 0;
        onlyBit4 = number == 1 && flagBit4;
        // The description is built on first access by a lambda that receives this instance, after
        // every flag field is assigned.
        description = LazyKt.lazy(new LazyValueLambda(24, this));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The classes must match exactly, and two instances are equal only when their raw flags
        // match, untracked bits included.
        if (other != null && ResetParams.class == other.getClass()) {
            return flags == ((ResetParams) other).flags;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the raw flag value, which keeps it consistent with equals.
        return flags;
    }

    @Override
    public final String toString() {
        // The first call forces the lazy description, and later calls reuse it.
        return Texts.concat("ResetParamsDiffResult(", (String) description.getValue(), ")");
    }
}
