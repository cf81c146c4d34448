/*
 * Tracks the rectangle between a stored anchor point and the latest position. It publishes the
 * result through a Compose state that starts as null.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class SelectionBoundsTracker {
    /**
     * The anchor point; while it is null, updateSelection does nothing and the published selection
     * keeps its last value.
     */
    public ky1 size;

    public final sa5 selection = androidx.compose.runtime.c.i(null);

    // Stores the rectangle spanned by the stored point and the given one.
    public final void updateSelection(long position) {
        ky1 anchor = this.size;
        if (anchor != null) {
            long start = anchor.a;
            // Taking min and max on each axis puts the corners in order whichever way the pointer
            // moved; for example, anchor (10, 40) and position (30, 20) give 10, 20, 30, 40.
            float left = ComparisonsKt.minOf(new hy1(ky1.a(start)), new hy1(ky1.a(position))).a;
            float top = ComparisonsKt.minOf(new hy1(ky1.b(start)), new hy1(ky1.b(position))).a;
            float right = ComparisonsKt.maxOf(new hy1(ky1.a(start)), new hy1(ky1.a(position))).a;
            float bottom = ComparisonsKt.maxOf(new hy1(ky1.b(start)), new hy1(ky1.b(position))).a;
            ((mr7) this.selection).setValue(new oy1(left, top, right, bottom));
        }
    }
}
