/*
 * Lookahead measuring for the layout node reached through u.u. The four intrinsic queries E, I, g
 * and x0 each take the node's intrinsics policy and ask its measurer for a min or max width or
 * height over the node's child measurables. U calls N0 with the constraints, resets every child's
 * lookahead usage to NotUsed, and hands the measure policy's result to x1. Q0 records in which
 * phase an alignment line was queried, lays out the children with the placing flag raised, and
 * returns the line's position.
 */
package unnamed;

public final class MeasurableNode extends LookaheadDelegate {
    public MeasurableNode(final NodeCoordinator nodeCoordinator) {
        super(nodeCoordinator);
    }

    @Override
    public final int E(final int n) {
        // n is passed to the measurer unchanged, together with the node's inner scope and child
        // measurables.
        final IntrinsicsPolicy policy = u.u.intrinsicsPolicy();
        final IntrinsicMeasurer measurer = policy.measurer();
        final ComposeNodeConstructors node = (ComposeNodeConstructors) policy.node;
        return measurer.minIntrinsicWidth(node.nodeChain.innerScope, node.childMeasurables(), n);
    }

    @Override
    public final int I(final int n) {
        final IntrinsicsPolicy policy = u.u.intrinsicsPolicy();
        final IntrinsicMeasurer measurer = policy.measurer();
        final ComposeNodeConstructors node = (ComposeNodeConstructors) policy.node;
        return measurer.maxIntrinsicWidth(node.nodeChain.innerScope, node.childMeasurables(), n);
    }

    @Override
    public final int Q0(final AlignmentKey alignmentLine) {
        final LookaheadPass pass = u.u.layoutDelegate.lookaheadPass;
        pass.getClass();
        final AlignmentLinesState lines = pass.alignmentLines;
        // While queryingAlignment is set, no query phase is recorded and no layout is requested.
        if (!pass.queryingAlignment) {
            final LayoutStateHolder layoutState = pass.layoutState;
            if (layoutState.state == LayoutPhase.LookaheadMeasuring) {
                lines.queriedDuringMeasure = true;
                // Dirty lines queried during lookahead measuring request both a layout and a
                // lookahead layout.
                if (lines.dirty) {
                    layoutState.layoutPending = true;
                    layoutState.lookaheadLayoutPending = true;
                }
            }
            else {
                // Any phase other than LookaheadMeasuring counts as a query during placement.
                lines.queriedDuringPlacement = true;
            }
        }
        // Lay out the children with the placing flag set, then restore the previous flag.
        final MeasurePassDelegate current = pass.coordinator().passDelegate;
        Boolean wasPlacing;
        if (current != null) {
            wasPlacing = current.o;
        }
        else {
            // With no delegate, wasPlacing stays null and the restore below falls back to false.
            wasPlacing = null;
        }
        final MeasurePassDelegate placing = pass.coordinator().passDelegate;
        if (placing != null) {
            placing.o = true;
        }
        pass.layoutChildren();
        // The delegate is read again after layoutChildren, so the restore targets whichever
        // delegate exists at that point.
        final MeasurePassDelegate restored = pass.coordinator().passDelegate;
        if (restored != null) {
            restored.o = wasPlacing != null ? wasPlacing.booleanValue() : false;
        }
        final Integer position = (Integer) lines.positions.get(alignmentLine);
        int intValue;
        if (position != null) {
            intValue = position;
        }
        else {
            // A line absent from the positions map reports Integer.MIN_VALUE.
            intValue = Integer.MIN_VALUE;
        }
        z.g(intValue, alignmentLine);
        return intValue;
    }

    @Override
    public final Placeable U(final long n) {
        this.N0(n);
        final NodeCoordinator u = this.u;
        final ObjectVector children = u.u.childVector();
        final Object[] items = children.items;
        final int size = children.size;
        for (int i = 0; i < size; ++i) {
            final LookaheadPass pass = ((ComposeNodeConstructors)items[i]).layoutDelegate.lookaheadPass;
            pass.getClass();
            // Every child is reset to NotUsed before the measure policy runs.
            pass.usage = UsageMode.NotUsed;
        }
        final ComposeNodeConstructors node = u.u;
        // The policy measures with this delegate as its scope and the same constraints n.
        this.x1(node.measurePolicy.measure_3p2s80s(this, node.childMeasurables(), n));
        // The delegate returns itself as the Placeable.
        return this;
    }

    @Override
    public final int g(final int n) {
        final IntrinsicsPolicy policy = u.u.intrinsicsPolicy();
        final IntrinsicMeasurer measurer = policy.measurer();
        final ComposeNodeConstructors node = (ComposeNodeConstructors) policy.node;
        return measurer.maxIntrinsicHeight(node.nodeChain.innerScope, node.childMeasurables(), n);
    }

    @Override
    public final void u1() {
        final LookaheadPass pass = u.u.layoutDelegate.lookaheadPass;
        pass.getClass();
        // Placement only forwards to the lookahead pass's markPlaced.
        pass.markPlaced();
    }

    @Override
    public final int x0(final int n) {
        final IntrinsicsPolicy policy = u.u.intrinsicsPolicy();
        final IntrinsicMeasurer measurer = policy.measurer();
        final ComposeNodeConstructors node = (ComposeNodeConstructors) policy.node;
        return measurer.minIntrinsicHeight(node.nodeChain.innerScope, node.childMeasurables(), n);
    }
}
