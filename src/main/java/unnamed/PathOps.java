/*
 * Static helpers that add a path, rectangle, oval or rounded rectangle to a PathBuilder, which
 * wraps an android.graphics.Path. The shape helpers all add their shapes counter-clockwise. The
 * oval and rounded-rectangle helpers reuse a RectF, plus a radii array for rounded rectangles,
 * which the builder creates on first use. Calls on the same builder therefore overwrite the same
 * scratch objects.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface PathOps {
    /**
     * Casts the receiver to PathBuilder, so any other PathOps implementation fails with
     * ClassCastException.
     */
    static void addPath(PathOps pathOps0, PathOps pathOps1) {
        ((PathBuilder) pathOps0).appendPath(pathOps1, 0L);
    }

    static void addRect(PathOps pathOps0, RectBounds rect0) {
        ((PathBuilder) pathOps0).appendRect(rect0, Direction.CounterClockwise);
    }

    static void addOval(PathBuilder pathBuilder, RectBounds bounds) {
        Direction direction = Direction.CounterClockwise;
        RectF rect = pathBuilder.rect;
        // The scratch RectF is created once and kept on the builder, which avoids an allocation on
        // later calls.
        if (rect == null) {
            rect = new RectF();
            pathBuilder.rect = rect;
        }
        rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        Path path = pathBuilder.path;
        RectF ovalRect = pathBuilder.rect;
        path.addOval(ovalRect, PathFactory.toNativeDirection(direction));
    }

    static void addRoundRect(PathOps pathOps0, RoundRectBounds bounds) {
        Direction direction = Direction.CounterClockwise;
        PathBuilder pathBuilder = (PathBuilder) pathOps0;
        RectF rect = pathBuilder.rect;
        if (rect == null) {
            rect = new RectF();
            pathBuilder.rect = rect;
        }
        float left = bounds.left;
        long bottomLeft = bounds.bottomLeftRadius;
        long bottomRight = bounds.bottomRightRadius;
        long topRight = bounds.topRightRadius;
        long topLeft = bounds.topLeftRadius;
        rect.set(left, bounds.top, bounds.right, bounds.bottom);
        float[] radii = pathBuilder.radii;
        // Android's addRoundRect takes eight floats, an x and a y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left.
        if (radii == null) {
            radii = new float[8];
            pathBuilder.radii = radii;
        }
        // each corner radius packs x in the high and y in the low 32 bits
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        // The mask keeps only the low 32 bits; a corner packed from x=4f and y=2f gives radii[0]=4
        // and radii[1]=2.
        radii[1] = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        Path path = pathBuilder.path;
        RectF roundRect = pathBuilder.rect;
        float[] cornerRadii = pathBuilder.radii;
        path.addRoundRect(roundRect, cornerRadii, PathFactory.toNativeDirection(direction));
    }
}
