/*
 * Holds two drag start thresholds, a general one and one for mouse input, as an immutable value
 * with field-by-field equality, hashing and a readable text form.
 */
package unnamed;

public final class DragFitBoundsSettings {

    public final float startSlop;

    public final float mouseStartSlop;

    public DragFitBoundsSettings(float f, float f2) {
        this.startSlop = f;
        this.mouseStartSlop = f2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails the instanceof test, so it counts as unequal.
        if (!(other instanceof DragFitBoundsSettings)) {
            return false;
        }
        DragFitBoundsSettings dragFitBoundsSettings = (DragFitBoundsSettings) other;
        return FloatValue.equalTo(this.startSlop, dragFitBoundsSettings.startSlop) && FloatValue.equalTo(this.mouseStartSlop, dragFitBoundsSettings.mouseStartSlop);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(startSlop) + hash(mouseStartSlop), so swapping the two thresholds
        // usually changes the result.
        return Float.hashCode(this.mouseStartSlop) + (Float.hashCode(this.startSlop) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.join("DragFitBoundsSettings(startSlop=", FloatValue.toText(this.startSlop), ", mouseStartSlop=", FloatValue.toText(this.mouseStartSlop), ")");
    }
}
