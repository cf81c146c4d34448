/*
 * Holds a measured width, height and alignment-line map. placeChildren runs the stored placement
 * block in a placement scope. That scope comes from the outer coordinator of the measure scope's
 * layout node: its lookahead coordinator while the layout scope is looking ahead, otherwise the
 * coordinator itself.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureResultImpl implements MeasuredLayout {
    public final LookaheadAwareScope layoutScope;
    public final Function1 placementBlock;
    public final Map alignmentLines;
    public final EntryRegistry measureScope;
    public final int width;
    public final int height;

    public MeasureResultImpl(int width, int height, Map alignmentLines, LookaheadAwareScope layoutScope, EntryRegistry measureScope, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.layoutScope = layoutScope;
        this.measureScope = measureScope;
        this.placementBlock = placementBlock;
    }

    @Override
    public final void placeChildren() {
        ComposeNodeConstructors entry = this.measureScope.layoutNode;
        // When looking ahead but no lookahead coordinator exists, coordinator is null and the
        // regular placement scope is used.
        ComposeNodeLayout coordinator = this.layoutScope.isLookingAhead() ? entry.nodeChain.outerCoordinator.lookahead : null;
        Function1 placementBlock = this.placementBlock;
        if (coordinator != null) {
            placementBlock.invoke(coordinator.placementScope);
        } else {
            placementBlock.invoke(entry.nodeChain.outerCoordinator.placementScope);
        }
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Function1 getParentData() {
        // No parent-data function is provided; this always returns null.
        return null;
    }
}
