/*
 * Mutable holder for offsets, scales and an InputMode; it has no behavior of its own.
 */
package unnamed;

public final class PositionData {
    public float offsetY;
    public double scaleX;
    public double scaleY;
    public float offsetX;
    public InputMode transform;
}
