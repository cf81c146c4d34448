/*
 * Fixed touch-bounds value: start 10, top 40, end 10, bottom 40, layout-direction aware. equals,
 * hashCode and toString all use these constants rather than fields.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpTouchBoundsExpansion)) {
            return false;
        }
        // Every comparison is between constants, so any two instances of this class are equal.
        return EditorUpdate.floatEquals(10.0f, 10.0f) && EditorUpdate.floatEquals(40.0f, 40.0f) && EditorUpdate.floatEquals(10.0f, 10.0f) && EditorUpdate.floatEquals(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same constants, so every instance has the same hash, matching equals.
        int hash = HashCombine.combine(HashCombine.combine(HashCombine.combine(Float.hashCode(10.0f) * 31, 40.0f, 31), 10.0f, 31), 40.0f, 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        return HashCombine.join(ComposeSurface.concatParts("DpTouchBoundsExpansion(start=", EditorUpdate.floatToString(10.0f), ", top=", EditorUpdate.floatToString(40.0f), ", end="), EditorUpdate.floatToString(10.0f), ", bottom=", EditorUpdate.floatToString(40.0f), ", isLayoutDirectionAware=true)");
    }
}
