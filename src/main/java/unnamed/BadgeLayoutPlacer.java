/*
 * Places pre-measured children in five groups when invoked with a MeasureScope, then returns Unit.
 * Start and end items go at the origin, and center items are centered in the space left after
 * taking the height from the width and subtracting the alignment insets. Extra items sit at the
 * indicator's left edge, and bottom items sit above the baseline by an optional padding. Each
 * group passes its own constant float as the last argument to place.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BadgeLayoutPlacer implements Function1 {
    public final ArrayList startItems;
    public final ArrayList endItems;
    public final ArrayList centerItems;
    public final IndicatorBounds indicator;
    public final ArrayList bottomItems;
    public final int width;
    public final int height;
    public final SizeHolder alignmentStrategy;
    public final ChildrenMeasurer density;
    public final int baseline;
    public final int offset;
    public final ArrayList extraItems;
    public final Integer startPadding;
    public final Integer endPadding;

    public BadgeLayoutPlacer(final ArrayList startItems, final ArrayList endItems, final ArrayList centerItems, final IndicatorBounds indicator, final ArrayList bottomItems, final int width, final int height, final SizeHolder alignmentStrategy, final ChildrenMeasurer density, final int baseline, final int offset, final ArrayList extraItems, final Integer startPadding, final Integer endPadding) {
        super();
        this.startItems = startItems;
        this.endItems = endItems;
        this.centerItems = centerItems;
        this.indicator = indicator;
        this.bottomItems = bottomItems;
        this.width = width;
        this.height = height;
        this.alignmentStrategy = alignmentStrategy;
        this.density = density;
        this.baseline = baseline;
        this.offset = offset;
        this.extraItems = extraItems;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(final Object o) {
        final MeasureScope measureScope = (MeasureScope)o;
        for (int size = this.startItems.size(), i = 0; i < size; ++i) {
            final Object value = this.startItems.get(i);
            measureScope.place((Placeable)value, 0, 0, 1.0f);
        }
        for (int size2 = this.endItems.size(), j = 0; j < size2; ++j) {
            final Object value2 = this.endItems.get(j);
            measureScope.place((Placeable)value2, 0, 0, 0.0f);
        }
        for (int size3 = this.centerItems.size(), k = 0; k < size3; ++k) {
            final Object value3 = this.centerItems.get(k);
            final int n = this.width - this.height;
            final ChildrenMeasurer density = this.density;
            final LayoutDirection layoutDirection = density.getLayoutDirection();
            final SizeHolder alignmentStrategy = this.alignmentStrategy;
            // Center x is (left + width - height - right) / 2 with integer division; for example,
            // width 100, height 40, left 8 and right 4 give (8 + 60 - 4) / 2 = 32.
            final int n2 = alignmentStrategy.getLeft(density, layoutDirection) + n - alignmentStrategy.getRight(density, density.getLayoutDirection());
            // y is baseline minus offset, the same for every center item.
            measureScope.place((Placeable)value3, n2 / 2, this.baseline - this.offset, 2.0f);
        }
        final IndicatorBounds indicator = this.indicator;
        // Extra items are placed only when an indicator exists, and startPadding must then be
        // non-null, since getClass on null throws NullPointerException.
        if (indicator != null) {
            for (int size4 = this.extraItems.size(), l = 0; l < size4; ++l) {
                final Object value4 = this.extraItems.get(l);
                final int position = indicator.left;
                final Integer startPadding = this.startPadding;
                startPadding.getClass();
                measureScope.place((Placeable)value4, position, this.baseline - startPadding, 4.0f);
            }
        }
        for (int size5 = this.bottomItems.size(), n3 = 0; n3 < size5; ++n3) {
            final Object value5 = this.bottomItems.get(n3);
            final Integer endPadding = this.endPadding;
            // A null endPadding counts as 0, which puts bottom items exactly at the baseline.
            final int intValue = (endPadding != null) ? endPadding : 0;
            measureScope.place((Placeable)value5, 0, this.baseline - intValue, 3.0f);
        }
        return Unit.INSTANCE;
    }
}
