/*
 * Adds shapes to a Path2 wrapper around a platform Path, always winding counter-clockwise. The
 * oval and rounded-rectangle helpers copy their rectangle into a RectF held by the wrapper, and
 * the rounded one also copies radii into a float array held there. Both are created on first use
 * and then reused, so calls on one Path2 share them and must not overlap across threads. The two
 * helpers taking PathShapes cast it to Path2, so any other implementation fails with
 * ClassCastException.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface PathShapes {
    /**
     * Delegates to Path2.addPath with other unchanged and 0L as the offset argument.
     */
    static void addPathTo(PathShapes path, PathShapes other) {
        ((Path2) path).addPath(other, 0L);
    }

    static void addOval(PathShapes shape, FloatRect oval) {
        PathDirection direction = PathDirection.CounterClockwise;
        ((Path2) shape).addOval(oval, direction);
    }

    /**
     * Reuses path.bounds after its first allocation, then overwrites all four edges, so nothing
     * from an earlier call leaks into this one.
     */
    static void appendOval(Path2 path, FloatRect oval) {
        PathDirection dir = PathDirection.CounterClockwise;
        RectF rectF = path.bounds;
        if (rectF == null) {
            rectF = new RectF();
            path.bounds = rectF;
        }
        rectF.set(
                oval.left,
                oval.top,
                oval.right,
                oval.bottom
        );
        Path platformPath = path.path;
        RectF it = path.bounds;
        // Throws NullPointerException if bounds is null; that cannot happen here because it was
        // filled in above.
        it.getClass();
        platformPath.addOval(it, PathUtils2.toPathDirection(dir));
    }

    static void appendRoundRect(PathShapes shape, RoundRect roundRect) {
        PathDirection direction = PathDirection.CounterClockwise;
        Path2 path = (Path2) shape;
        RectF rectF = path.bounds;
        if (rectF == null) {
            rectF = new RectF();
            path.bounds = rectF;
        }
        float left = roundRect.left;
        long bottomLeft = roundRect.bottomLeftRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long topRight = roundRect.topRightRadius;
        long topLeft = roundRect.topLeftRadius;
        rectF.set(left, roundRect.top, roundRect.right, roundRect.bottom);
        // The eight-float radii array is allocated once per Path2 and overwritten on each call,
        // like bounds.
        float[] cachedRadii = path.radii;
        float[] corners = cachedRadii;
        if (cachedRadii == null) {
            float[] newRadii = new float[8];
            path.radii = newRadii;
            corners = newRadii;
        }
        // first radius
        corners[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        corners[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        // second radius
        corners[2] = Float.intBitsToFloat((int) (topRight >> 32));
        corners[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        // third radius
        corners[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        corners[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        // fourth radius
        corners[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        corners[7] = Float.intBitsToFloat((int) (4294967295L & bottomLeft));
        Path platformPath = path.path;
        RectF rect = path.bounds;
        // These getClass calls only throw if bounds or radii were null, which the earlier
        // allocations rule out.
        rect.getClass();
        float[] radii = path.radii;
        radii.getClass();
        platformPath.addRoundRect(rect, radii, PathUtils2.toPathDirection(direction));
    }
}
