/*
 * Places one placeable at the start edge of a box of the given width and height, using the anchor
 * size that is packed into a long. x is 0 in left-to-right layouts and equals all of the
 * horizontal slack in right-to-left ones. y is always 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentOffsetLambda implements Function1 {
    public final long anchorSize;
    public final int width;
    public final int height;
    public final SizedLayoutFactory layoutScope;
    public final Placeable placeable;

    public AlignmentOffsetLambda(Range3 wrapped, long anchorSize, int width, int height, SizedLayoutFactory layoutScope, Placeable placeable) {
        this.anchorSize = anchorSize;
        this.width = width;
        this.height = height;
        this.layoutScope = layoutScope;
        this.placeable = placeable;
    }

    public final Object invoke(Object p0) {
        MeasureScope scope = (MeasureScope) p0;
        // Packs width into the high 32 bits and height into the low 32 bits, the same layout as
        // anchorSize, so both longs unpack the same way.
        long childConstraints = (((long) this.width) << 32) | (((long) this.height) & 4294967295L);
        LayoutDirection layoutDirection = this.layoutScope.getLayoutDirection();
        long crossAxisPx = this.anchorSize;
        float mainAxisBounds = ((int) (childConstraints >> 32) - (int) (crossAxisPx >> 32)) / 2.0f;
        float crossAxisBounds = ((int) (childConstraints & 4294967295L) - (int) (crossAxisPx & 4294967295L)) / 2.0f;
        // aSign is -1 for Ltr and 1 otherwise, so (aSign + 1) is 0 or 2. For example, width 300
        // and anchor width 100 give mainAxisBounds 100, so x is 0 in Ltr and 200 in Rtl.
        float aSign = layoutDirection == LayoutDirection.Ltr ? -1f : -1.0f * -1.0f;
        // (1 + -1) is 0, so the vertical offset packed below is always 0.
        float crossOffset = (1.0f + -1.0f) * crossAxisBounds;
        int x = Math.round((aSign + 1.0f) * mainAxisBounds);
        long position = (Math.round(crossOffset) & 4294967295L) | (((long) x) << 32);
        MeasureScope.place(scope, this.placeable, position);
        return Unit.INSTANCE;
    }
}
