/*
 * Layout node for a single-axis scroll container. Measure runs the child with the scrolled axis
 * unbounded, clamps the node's own size to the incoming max constraints, and stores the overflow
 * as the scroll range in the shared ScrollOffsetState. The same pass writes the viewport and
 * content sizes and clears the pending flag. Placement and semantics read back through lambdas
 * that capture this node.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ScrollableNode extends ModifierNode implements IntrinsicMeasurePolicy2, DetachListener {
    public ScrollOffsetState state;
    public boolean vertical;

    @Override
    public final int minIntrinsicHeight(MeasureNode measureNode, ScalarSource scalarSource, int i) {
        // For vertical scrolling the child is asked with an unbounded width. For horizontal
        // scrolling the given width is passed through.
        return scalarSource.minIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int minIntrinsicWidth(MeasureNode measureNode, ScalarSource scalarSource, int i) {
        // For horizontal scrolling the child is asked with an unbounded height. For vertical
        // scrolling the given height is passed through.
        return scalarSource.minIntrinsicWidth(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureNode measureNode, ScalarSource scalarSource, int i) {
        return scalarSource.maxIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final LayoutResult measure(SizedLayoutFactory sizedLayoutFactory, ScalarSource scalarSource, long j) {
        Orientation2 orientation2 = this.vertical ? Orientation2.Vertical : Orientation2.Horizontal;
        LocalsUtil.checkScrollConstraints(j, orientation2);
        // the scrolled axis is measured without a bound
        long constraints = ConstraintsUtil.copy(j, 0, this.vertical ? ConstraintsUtil.maxWidth(j) : Integer.MAX_VALUE, 0, this.vertical ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(j), 5);
        Placeable placeable = scalarSource.measure(constraints);
        int i = RangesKt.coerceAtMost(placeable.width, ConstraintsUtil.maxWidth(j));
        int i2 = RangesKt.coerceAtMost(placeable.height, ConstraintsUtil.maxHeight(j));
        // Example: vertical, with a child 1500 px tall and a max height of 600, gives a node
        // height of 600 and a max scroll value of 900.
        int i3 = placeable.height - i2;
        int i4 = placeable.width - i;
        // Horizontal scrolling uses the width overflow instead.
        if (!this.vertical) {
            i3 = i4;
        }
        this.state.setMaxValue(i3);
        int i5 = this.vertical ? i2 : i;
        ((MutableIntState) this.state.viewportSize).setValue3(i5);
        // The content size is the child's unclamped extent along the scrolled axis, while the
        // viewport is the clamped one.
        int i6 = this.vertical ? placeable.height : placeable.width;
        ((MutableIntState) this.state.contentSize).setValue3(i6);
        ((MutableState) this.state.pending).setValue(Boolean.FALSE);
        // Placement receives the overflow and the child so it can offset the child within the
        // clipped size.
        return SizedLayoutFactory.layout(sizedLayoutFactory, i, i2, new SwitchLambda2(this, i3, placeable, 2));
    }

    @Override
    public final int maxIntrinsicWidth(MeasureNode measureNode, ScalarSource scalarSource, int i) {
        return scalarSource.maxIntrinsicWidth(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final void applySemantics(EventDispatcher eventDispatcher) {
        PropertyTable.applyDefaults(eventDispatcher);
        // The two lambdas read from this node when queried, and the range is stored under the key
        // that matches the orientation.
        AxisRange range = new AxisRange(new ScrollValueLambda(this, 0), new ScrollValueLambda(this, 1));
        eventDispatcher.set(this.vertical ? SemanticsActionsKt.verticalRange : SemanticsActionsKt.horizontalRange, range);
    }
}
