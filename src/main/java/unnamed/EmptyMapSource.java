/*
 * A layout result with zero width and height and an empty alignment-line map; kind picks branches,
 * but every branch yields the same values, and placing children does nothing.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMapSource implements LayoutResult {
    public final int kind;
    public final Map map;

    /**
     * Any kind value is accepted; both branches assign the same empty map.
     */
    public EmptyMapSource(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.map = MapsKt.emptyMap();
                break;
            default:
                this.map = MapsKt.emptyMap();
                break;
        }
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.kind) {
            case 0:
                return this.map;
            default:
                return this.map;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final void placeChildren() {
        // Reads kind but places nothing.
        int id = this.kind;
    }
}
