/*
 * Press event at a packed point, with equality through UiUtils2.pointsEqual and text through
 * UiUtils2.pointToString.
 */
package unnamed;

public final class PressInteraction extends OffsetAction {
    public final long point;

    public PressInteraction(long point) {
        this.point = point;
    }

    @Override
    public final long getPoint() {
        return this.point;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference short-circuits; any other type is never equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PressInteraction)) {
            return false;
        }
        if (!UiUtils2.pointsEqual(this.point, ((PressInteraction) other).point)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw packed long, so two instances holding the same point give the same hash.
        return Long.hashCode(this.point);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("Press(point=", UiUtils2.pointToString(this.point), ")");
    }
}
