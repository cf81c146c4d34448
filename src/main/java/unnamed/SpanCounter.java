/*
 * Slot-table operation that advances the writer to a group anchor and stores, in an IntHolder, how
 * many nodes precede that position inside the nearest enclosing node.
 */
package unnamed;

public final class SpanCounter extends CursorOperation {
    public static final SpanCounter DEFAULT = new SpanCounter(0, 2, 1);

    public SpanCounter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    // Moves the writer forward to the anchored group and counts the nodes that precede it.
    @Override // unnamed.CursorOperation
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, ChangeRecorder recorder, OperationErrorContext errorContext) {
        // Argument 0 is the output holder and argument 1 is the anchor; the anchor is resolved to
        // a group index in this writer.
        IntHolder result = (IntHolder) args.getObject(0);
        int anchorIndex = writer.anchorIndex((GroupAnchor) args.getObject(1));
        // The anchor must lie after the writer's current group, because this operation only moves
        // forward.
        if (writer.currentGroup >= anchorIndex) {
            RuntimeChecks.fail("Check failed");
        }
        OperationSupport.positionToInsert(writer, applier, anchorIndex);
        int currentGroup = writer.currentGroup;
        int parent;
        // Climbs parents until it reaches one that is a node, or −1 when no enclosing node exists.
        // Counting starts just after that group.
        for (parent = writer.parent; parent >= 0 && !writer.isNode(parent); parent = writer.parentOf(parent, writer.groups)) {
        }
        int index = parent + 1;
        int nodeIndex = 0;
        // Counts nodes between the enclosing node and the current group. Groups containing the
        // current group are entered one slot at a time, and entering a node resets the count.
        // Other groups add 1 if they are nodes, or else their node count, and are skipped whole.
        while (index < currentGroup) {
            if (writer.isInGroup(currentGroup, index)) {
                if (writer.isNode(index)) {
                    nodeIndex = 0;
                }
                index++;
                continue;
            }
            nodeIndex += writer.isNode(index) ? 1 : writer.nodeCount(index);
            index += writer.groupSize(index);
        }
        int group;
        while (true) {
            group = writer.currentGroup;
            if (group >= anchorIndex) {
                break;
            }
            // Groups on the path to the anchor are entered. Entering a node group moves the
            // applier down into it and restarts the count, because the result is relative to the
            // innermost node.
            if (writer.isInGroup(anchorIndex, group)) {
                int current = writer.currentGroup;
                // The flag bit marks a group that holds a node.
                if (current < writer.currentGroupEnd && (writer.groups[writer.groupIndexToAddress(current) * 5 + 1] & 0x40000000) != 0) {
                    applier.down(writer.node(writer.currentGroup));
                    nodeIndex = 0;
                }
                writer.startGroup();
                continue;
            }
            // Groups off the path are skipped, and skipGroup returns the number of nodes they
            // contribute.
            nodeIndex += writer.skipGroup();
        }
        // Skipping must land exactly on the anchor; overshooting means the anchor was not a group
        // boundary reachable from here.
        if (group != anchorIndex) {
            RuntimeChecks.fail("Check failed");
        }
        result.value = nodeIndex;
    }
}
