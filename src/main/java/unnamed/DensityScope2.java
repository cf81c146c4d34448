/*
 * Unit conversions between pixels, density-independent values and scaled text sizes, all derived
 * from two values an implementer supplies: display density and font scale. Sizes travel as two
 * floats packed into one long, and one special long value passes through the size conversions
 * unchanged.
 */
package unnamed;

public interface DensityScope2 {
    float getDensity();

    float getFontScale();

    default float toDpFromInt(int i) {
        // Adding 0.0f turns a -0.0 result into +0.0.
        return (i / getDensity()) + 0.0f;
    }

    default float toDpFromPx(float f) {
        return (f / getDensity()) + 0.0f;
    }

    default float toPx2(float f) {
        return getDensity() * f;
    }

    default long toTextUnit(float f) {
        float[] floatArray = FontScaleTable.scaleSteps;
        // From a font scale of 1.03 upward, a FontScaleTable converter is used when one exists.
        // Below that scale, or when no converter exists, the value is divided by the font scale,
        // so 16 at scale 2 becomes 8.
        if (getFontScale() >= 1.03f) {
            FontScaleEntry entry = FontScaleTable.converterFor(getFontScale());
            f = entry != null ? entry.convertToSp(f) : f / getFontScale();
        } else {
            f /= getFontScale();
        }
        return UiUtils2.packFloatIntoLong(f, 4294967296L);
    }

    default long toDpSize(long value) {
        // The high 32 bits hold the first float's bits and the low 32 bits hold the second's. Each
        // is converted from px to dp separately and then repacked, while the special value is
        // returned as is.
        if (value != 9205357640488583168L) {
            int i = (int) (value >> 32);
            return ComposeUtils.packTwoFloats(toDpFromPx(Float.intBitsToFloat(i)), toDpFromPx(Float.intBitsToFloat((int) (value & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default int roundToPx(float f) {
        float px = toPx2(f);
        // Both positive and negative infinity map to Integer.MAX_VALUE, and NaN rounds to 0.
        // Example: density 2.5 and 3 give 7.5, which rounds to 8.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float toPxFromSp(long value) {
        if (!UnitTypeUtil.isSame(TextUnitAccessor.unitType(value), 4294967296L)) {
            // A mismatched unit is only reported, and the conversion proceeds with the raw value.
            Logger5.reportError("Only Sp can convert to Px");
        }
        float[] floatArray = FontScaleTable.scaleSteps;
        if (getFontScale() >= 1.03f) {
            FontScaleEntry entry = FontScaleTable.converterFor(getFontScale());
            return entry == null ? getFontScale() * TextUnitAccessor.unitValue(value) : entry.convertFromSp(TextUnitAccessor.unitValue(value));
        }
        return getFontScale() * TextUnitAccessor.unitValue(value);
    }

    default long toPxSize(long value) {
        if (value != 9205357640488583168L) {
            // The height bits are masked so that sign extension cannot overwrite the width in the
            // upper half.
            return ((long) Float.floatToRawIntBits(toPx2(PxValueAccessor.widthOf(value))) << 32) | (Float.floatToRawIntBits(toPx2(PxValueAccessor.heightOf(value))) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    default float toDpFromSp(long value) {
        if (!UnitTypeUtil.isSame(TextUnitAccessor.unitType(value), 4294967296L)) {
            Logger5.reportError("Only Sp can convert to Px");
        }
        // The result is the sp-derived pixel value multiplied by density once more.
        float pxFromSp = toPxFromSp(value);
        return toPx2(pxFromSp);
    }

    default long toSpFromDp(float f) {
        float dp = toDpFromPx(f);
        return toTextUnit(dp);
    }
}
