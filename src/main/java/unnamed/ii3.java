/*
 * Represents a move event at a point packed into one long. a() exposes the point, equality goes
 * through et5.w and the hash uses the raw long bits.
 */
package unnamed;

public final class ii3 extends ni3 {
    public final long b;

    public ii3(long point) {
        this.b = point;
    }

    @Override
    public final long a() {
        return b;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ii3)) {
            return false;
        }
        ii3 move = (ii3) other;
        if (!et5.w(b, move.b)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(b);
    }

    @Override
    public final String toString() {
        // Renders the point with et5.U, giving Move(point=...).
        return hv2.A("Move(point=", et5.U(b), ")");
    }
}
