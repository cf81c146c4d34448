/*
 * Immutable pair of EdgeMode values, one per axis, with BOTH as a shared instance that uses
 * EdgeMode.BOTH on both axes. hashCode combines them as horizontal * 31 + vertical.
 */
package unnamed;

public final class ScrollEdge {
    public static final ScrollEdge BOTH = new ScrollEdge(EdgeMode.BOTH, EdgeMode.BOTH);
    public final EdgeMode horizontal;
    public final EdgeMode vertical;

    public ScrollEdge(EdgeMode horizontal, EdgeMode vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final String toString() {
        return "ScrollEdge(horizontal=" + this.horizontal + ", vertical=" + this.vertical + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollEdge)) {
            return false;
        }
        ScrollEdge other = (ScrollEdge) obj;
        // Modes are compared by reference, so separately built instances with the same modes are
        // equal.
        if (this.horizontal == other.horizontal && this.vertical == other.vertical) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.vertical.hashCode() + (this.horizontal.hashCode() * 31);
    }
}
