/*
 * Declares the queries a layout node's coordinates answer: its size, its parent, conversions of
 * positions between this and another instance, bounds relative to another instance with optional
 * clipping, and transforms written into caller-supplied float arrays, with positions and sizes
 * carried as single long values.
 */
package unnamed;

public interface LayoutCoordinatesLike {
    void writeTransform(LayoutCoordinatesLike other, float[] matrix);

    long getSize();

    long mapPosition(long position);

    long convertPosition(long position);

    LayoutCoordinatesLike getParent();

    long positionIn(LayoutCoordinatesLike other, long position);

    long translatePosition(long position);

    long projectPosition(long position);

    long positionFrom(LayoutCoordinatesLike other, long position);

    Bounds boundsOf(LayoutCoordinatesLike other, boolean clip);

    long transformPosition(long position);

    boolean isActive();

    void writeMatrix(float[] matrix);
}
