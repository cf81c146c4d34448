/*
 * A release event carrying one packed point. Equality compares points through
 * UiUtils2.areEqualPacked, and toString prints Release(point=...) using UiUtils2's point
 * formatting.
 */
package unnamed;

public final class PointerReleaseEvent extends OffsetAction {
    public final long point;

    public PointerReleaseEvent(long point) {
        this.point = point;
    }

    @Override
    public final long getPoint() {
        return this.point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another PointerReleaseEvent can compare equal, whatever point another OffsetAction
        // holds.
        if (!(obj instanceof PointerReleaseEvent)) {
            return false;
        }
        PointerReleaseEvent pointerReleaseEvent = (PointerReleaseEvent) obj;
        if (UiUtils2.areEqualPacked(this.point, pointerReleaseEvent.point)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.point);
    }

    @Override
    public final String toString() {
        return "Release(point=" + UiUtils2.pointToString(this.point) + ")";
    }
}
