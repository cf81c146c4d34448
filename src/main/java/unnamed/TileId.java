/*
 * Value type that identifies a map tile by wrap, overscaled zoom, and canonical zoom, x and y,
 * with equality over all five fields. For hashing and printing, wrap and the three canonical
 * fields are treated as unsigned ints. The overscaledZ field stays a signed int.
 */
package unnamed;

import kotlin.UInt;

public final class TileId {
    public final int canonicalX;
    public final int canonicalY;
    public final int canonicalZ;
    public final int overscaledZ;
    public final int wrap;

    /**
     * The constructor takes wrap, overscaledZ, canonicalZ, canonicalX, canonicalY, an order that
     * differs from the field declarations.
     */
    public TileId(int i, int i2, int i3, int i4, int i5) {
        this.wrap = i;
        this.overscaledZ = i2;
        this.canonicalZ = i3;
        this.canonicalX = i4;
        this.canonicalY = i5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileId)) {
            return false;
        }
        TileId tileId = (TileId) obj;
        return this.wrap == tileId.wrap && this.overscaledZ == tileId.overscaledZ && this.canonicalZ == tileId.canonicalZ && this.canonicalX == tileId.canonicalX && this.canonicalY == tileId.canonicalY;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, with wrap first and canonicalY last,
        // so equal tiles get equal hashes.
        return UInt.hashCode_impl(this.canonicalY) + ResourceUtils.combineUIntHash(this.canonicalX, ResourceUtils.combineUIntHash(this.canonicalZ, ResourceUtils.combineHash(this.overscaledZ, UInt.hashCode_impl(this.wrap) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Unsigned formatting means a stored -1 prints as 4294967295.
        String wrapText = UInt.toString_impl(this.wrap);
        String canonicalZText = UInt.toString_impl(this.canonicalZ);
        String canonicalXText = UInt.toString_impl(this.canonicalX);
        String canonicalYText = UInt.toString_impl(this.canonicalY);
        StringBuilder sb = StringBuilderUtils.newBuilder("TileId(overscaledZ=", this.overscaledZ, wrapText, ", wrap=", ", canonicalZ=");
        HashUtils.appendTo(sb, canonicalZText, ", canonicalX=", canonicalXText, ", canonicalY=");
        return HashUtils.finishWith(sb, canonicalYText, ")");
    }
}
