package unnamed;

/**
 * Abstract base with one draw step taking a float, a packed long and a paint.
 */
public abstract class ShapeDrawer {
    public abstract void draw(float f, long j, Paint2 paint2);
}
