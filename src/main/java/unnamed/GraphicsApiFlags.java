/*
 * A value type for a set of graphics API bits. Each named constant holds a single bit, equals and
 * hashCode depend only on bits, and toString names the set bits through CommonUtils.flagsToString.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.collections.CollectionsKt;

public final class GraphicsApiFlags {
    /**
     * Has no bits set, so it matches no entry in the toString table.
     */
    public static final GraphicsApiFlags NONE = new GraphicsApiFlags(0);
    public static final GraphicsApiFlags METAL = new GraphicsApiFlags(1);
    public static final GraphicsApiFlags VULKAN = new GraphicsApiFlags(2);
    public static final GraphicsApiFlags OPEN_GL = new GraphicsApiFlags(4);
    public static final GraphicsApiFlags WEB_GPU = new GraphicsApiFlags(8);
    public final int bits;

    public GraphicsApiFlags(int bits) {
        this.bits = bits;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof GraphicsApiFlags) && ((GraphicsApiFlags) obj).bits == this.bits) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return UInt.hashCode_impl(this.bits);
    }

    @Override
    public final String toString() {
        // The mask reads the int as unsigned, so a set bit 31 stays a positive long. For example,
        // bits 6 matches the table entries 2 and 4.
        long value = ULong.constructor_impl(this.bits & 0xffffffffL);
        return CommonUtils.flagsToString(CollectionsKt.listOf(new Pair[]{TuplesKt.to(ULong.box_impl(1L), "METAL"), TuplesKt.to(ULong.box_impl(2L), "VULKAN"), TuplesKt.to(ULong.box_impl(4L), "OPEN_GL"), TuplesKt.to(ULong.box_impl(8L), "WEB_GPU")}), value);
    }
}
