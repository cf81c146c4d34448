/*
 * Wraps an int bit mask of debug flags, with one constant per single bit from 2 to 128 plus NONE
 * for zero. Equality and hashing use only the bits. toString hands the mask, widened as unsigned,
 * to FlagFormatter along with a name for each bit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.collections.CollectionsKt;

public final class DebugFlags {
    public static final DebugFlags NONE = new DebugFlags(0);
    public static final DebugFlags TILE_BORDERS = new DebugFlags(2);
    public static final DebugFlags PARSE_STATUS = new DebugFlags(4);
    public static final DebugFlags TIMESTAMPS = new DebugFlags(8);
    public static final DebugFlags COLLISION = new DebugFlags(16);
    public static final DebugFlags OVERDRAW = new DebugFlags(32);
    public static final DebugFlags STENCIL_CLIP = new DebugFlags(64);
    public static final DebugFlags DEPTH_BUFFER = new DebugFlags(128);
    public final int bits;

    public DebugFlags(int i) {
        this.bits = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DebugFlags) && ((DebugFlags) obj).bits == this.bits;
    }

    @Override
    public final int hashCode() {
        // Hashes the bits as an unsigned int.
        return UInt.hashCode_impl(this.bits);
    }

    @Override
    public final String toString() {
        // bits read as an unsigned value
        long value = ULong.constructor_impl(this.bits & 4294967295L);
        // Each pair maps one flag bit to its name. Bit value 1 has no entry, and the order runs
        // from the lowest bit to the highest.
        return FlagFormatter.format(CollectionsKt.listOf(new Pair[]{TuplesKt.to(ULong.box_impl(2L), "TILE_BORDERS"),
                TuplesKt.to(ULong.box_impl(4L), "PARSE_STATUS"), TuplesKt.to(ULong.box_impl(8L), "TIMESTAMPS"),
                TuplesKt.to(ULong.box_impl(16L), "COLLISION"), TuplesKt.to(ULong.box_impl(32L), "OVERDRAW"),
                TuplesKt.to(ULong.box_impl(64L), "STENCIL_CLIP"), TuplesKt.to(ULong.box_impl(128L), "DEPTH_BUFFER")}),
                value);
    }
}
