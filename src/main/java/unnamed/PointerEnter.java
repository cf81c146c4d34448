/*
 * Records a pointer entering at a packed offset. Equality compares the points with areEqualPacked,
 * the hash is the hash of the packed long, and toString prints the formatted point as
 * Enter(point=...).
 */
package unnamed;

public final class PointerEnter extends OffsetAction {
    public final long point;

    public PointerEnter(long point) {
        this.point = point;
    }

    @Override // unnamed.OffsetAction
    public final long getOffset() {
        return this.point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerEnter)) {
            return false;
        }
        PointerEnter pointerEnter = (PointerEnter) obj;
        // Two enter events are equal exactly when their packed points compare equal.
        if (!UiUtils2.areEqualPacked(this.point, pointerEnter.point)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.point);
    }

    @Override
    public final String toString() {
        String pointToString = UiUtils2.pointToString(this.point);
        return "Enter(point=" + pointToString + ")";
    }
}
