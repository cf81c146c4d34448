/*
 * Positions a context menu from an anchor held in state plus a fixed offset. y returns the offset
 * converted into the given coordinates, or 0 when anchor.y() is false. C wraps that position with
 * 0L through ot5.b.
 */
package unnamed;

public final class ContextMenuPosition implements zb8 {
    public final dc8 state;
    public final long offset;

    public ContextMenuPosition(dc8 state, long offset) {
        super();
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final zq6 C(w04 coordinates) {
        return ot5.b(this.y(coordinates), 0L);
    }

    @Override
    public final yb8 r0() {
        return ct5.j(this.state);
    }

    @Override
    public final long y(w04 coordinates) {
        w04 anchor = (w04)((mr7)this.state.d).getValue();
        if (anchor != null) {
            // The offset goes through anchor.N first and then through coordinates.j0.
            return !anchor.y() ? 0L : coordinates.j0(anchor.N(this.offset));
        } else {
            // An anchor that has not been placed is reported; the 0L return is reached only if
            // s83.d returns.
            xe3.d("Tried to open context menu before the anchor was placed.");
            s83.d();
            return 0L;
        }
    }
}
