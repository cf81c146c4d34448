/*
 * Represents a fixed zero DpOffset literal: conversion packs the x and y of offset 0 into one long
 * and returns the shared zero OffsetValue when the packing equals 0.
 */
package unnamed;

public final class DpOffsetLiteral implements ComposeLambda3 {
    public static final DpOffsetLiteral instance = new DpOffsetLiteral();

    @Override
    public final Reference2 convert(TaggedWrapper taggedWrapper) {
        float x = DpOffset.getX(0L);
        float y = DpOffset.getY(0L);
        long xBits = Float.floatToRawIntBits(x);
        // Pack x into the high and y into the low 32 bits.
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        // Reusing OffsetValue.ZERO avoids a new object in the zero case; any other packing gets a
        // new OffsetValue.
        if (PackedOffset.areEqual(packed, 0L)) {
            return OffsetValue.ZERO;
        }
        return new OffsetValue(packed);
    }

    @Override // unnamed.ComposeLambda3
    public final void accept(MiscLambda miscLambda) {
        miscLambda.invoke(this);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every DpOffsetLiteral equals every other, which matches hashCode returning the hash of 0
        // for all of them.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpOffsetLiteral)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(0L);
    }

    @Override
    public final String toString() {
        return BasicCell.concat("DpOffsetLiteral(value=", DpOffset.format(0L), ")");
    }
}
