/*
 * Returns the x and y fields of the given OffsetSource unchanged as the two offsets.
 */
package unnamed;

public final class FixedPointProvider implements OffsetProvider {
    @Override
    public final double offsetX(OffsetSource offsetSource) {
        return offsetSource.x;
    }

    @Override
    public final double offsetY(OffsetSource offsetSource) {
        return offsetSource.y;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof FixedPointProvider) && EditorUpdate.sameValue(8.0f, 8.0f));
    }

    @Override
    public final int hashCode() {
        // Every instance returns the same constant hash code.
        return Float.hashCode(8.0f);
    }
}
