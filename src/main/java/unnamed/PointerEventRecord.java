/*
 * Pairs a PointerInputChange with a pressure and pressed value. Position is copied from the change
 * at construction, so assigning change later does not alter it. Both consumption flags start
 * false.
 */
package unnamed;

public final class PointerEventRecord {
    public boolean wasConsumed;
    public PointerInputChange change;
    public final boolean pressed;
    public final float pressure;
    public final long position;
    public boolean isConsumed;

    public PointerEventRecord(PointerInputChange pointerInputChange, float pressure, boolean pressed) {
        this.change = pointerInputChange;
        this.pressure = pressure;
        this.pressed = pressed;
        this.position = pointerInputChange.position;
    }
}
