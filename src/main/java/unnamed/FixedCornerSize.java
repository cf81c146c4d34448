/*
 * Corner size fixed in dp; toPx ignores the shape size it is given and converts the stored value
 * through the density.
 */
package unnamed;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long j, DensityScope2 density) {
        // The long argument goes unused, so the same dp value yields the same pixels for every
        // shape size.
        return density.toPx2(size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The float comparison is delegated to Dimens.areEqual, and hashCode uses the same
            // float.
            return (obj instanceof FixedCornerSize) && Dimens.areEqual(size, ((FixedCornerSize) obj).size);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public final String toString() {
        return HashUtils.format("CornerSize(size = ", ".dp)", size);
    }
}
