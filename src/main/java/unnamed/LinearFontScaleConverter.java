/*
 * Converts between two units by one fixed factor: toSp multiplies by fontScale and toDp divides by
 * it, so each undoes the other, and equality and hashing depend on the factor alone.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleEntry {
    public final float fontScale;

    public LinearFontScaleConverter(final float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float toDp(final float n) {
        // With fontScale 1.5, toDp(24) = 16 and toSp(16) = 24; a factor of 0 gives infinity or
        // NaN.
        return n / this.fontScale;
    }

    @Override
    public final float toSp(final float n) {
        return n * this.fontScale;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinearFontScaleConverter)) {
            return false;
        }
        final LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter)o;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.fontScale, linearFontScaleConverter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("LinearFontScaleConverter(fontScale=", ")", this.fontScale);
    }
}
