/*
 * Holds a finished measurement as a MeasureResult: width, height, alignment lines and a placement
 * block. placeChildren runs the stored block against the node's placementContext. getRulers always
 * returns null, so in DispatchFunction case 7 a result of this type, without pending rulers, takes
 * the branch that clears the node's ruler state.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SnapshotLayer implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;
    public final MeasureNode node;

    public SnapshotLayer(int width, int height, Map alignmentLines, Function1 placementBlock, MeasureNode node) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.node = node;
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
    public final Function1 getRulers() {
        return null;
    }

    @Override
    public final void placeChildren() {
        // The context is read when placement runs, not at construction, so the block sees whatever
        // context the node holds at that moment.
        PlacementContext placementContext = this.node.placementContext;
        this.placementBlock.invoke(placementContext);
    }
}
