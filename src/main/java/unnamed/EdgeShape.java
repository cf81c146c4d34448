/*
 * Builds rectangle outlines for a given size. Kind 0 reaches 30 dp past the top and bottom edges,
 * kind 1 reaches 30 dp past the left and right edges, and any other kind matches the size exactly.
 */
package unnamed;

public final class EdgeShape implements ShapeSpec {
    public static final EdgeShape TopEdge;
    public static final EdgeShape LeftEdge;
    public final int kind;

    public EdgeShape(int kind) {
        this.kind = kind;
    }

    // size packs the width in its high 32 bits and the height in its low 32 bits
    @Override
    public final ShapeOutline outline(long size, PixelDensity density, LayoutDirectionMode layoutDirection) {
        switch (kind) {
            case 0:
                float overshoot = density.dpToPx(30.0f);
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));

                // Example: size 100x50 with a 60 px overshoot gives the rectangle from (0, -60) to
                // (100, 110).
                return new OutlineResult(
                        new RectBounds(0f, -overshoot, width, height + overshoot)
                );

            case 1:
                float overshoot_ = density.dpToPx(30.0f);
                float width_ = Float.intBitsToFloat((int) (size >> 32));
                float height_ = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));

                return new OutlineResult(
                        new RectBounds(-overshoot_, 0f, width_ + overshoot_, height_)
                );

            default:
                // Rectangle anchored at offset 0 and covering the full size.
                return new OutlineResult(RectFactory.fromSize(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kind 2 has its own name; kinds 0 and 1 use the default Object string.
            case 2:
                return "RectangleShape";
        }
        return super.toString();
    }

    static {
        TopEdge = new EdgeShape(0);
        LeftEdge = new EdgeShape(1);
    }
}
