/*
 * A lookup step that realizes a node's pending insert operations into a fresh lookup state and
 * then inserts the node into the target buffer. It reads its node, anchor and fixup list from the
 * step's three object arguments. It runs the fixup list's first operation store, marks the slots
 * active only on success, and wraps the insertion in a group.
 */
package unnamed;

import kotlin.Unit;

public final class InsertNodeFixup extends LookupStep {
    /**
     * Declares 0 int arguments and 3 object arguments, matching the reads at indexes 0, 1 and 2
     * below.
     */
    public static final InsertNodeFixup DEFAULT = new InsertNodeFixup(0, 3, 1);

    @Override
    public final void execute(SelectionInfo info, ContentSlot current, GapBuffer apply, EditCallback rememberManager, ItemProvider errorContextBuilder) {
        ComposerNode node = (ComposerNode) info.valueAt(1);
        SlotAnchor nodeAnchor = (SlotAnchor) info.valueAt(0);
        PairedStateHolder fixupList = (PairedStateHolder) info.valueAt(2);
        GapBuffer slots = node.newLookupState();
        try {
            ContextProvider errorContext = errorContextBuilder != null ? new ContextProvider(22, errorContextBuilder, apply) : null;
            // A non-empty second store means some queued operations were never realized, which is
            // reported through checkState before the first store runs.
            if (!fixupList.secondStore.isEmpty()) {
                RuntimeChecks.checkState("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            OperationBuffer firstStore = fixupList.firstStore;
            firstStore.executeAll(current, slots, rememberManager, errorContext);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // On failure the slots are marked inactive and the original exception is rethrown, so
            // the insertion below is skipped.
            slots.setActive(false);
            throw th;
        }
        slots.setActive(true);
        apply.startGroup();
        // The node goes in at the position resolved from its anchor, between startGroup and
        // endGroup.
        apply.insertNode(node, node.anchorPosition(nodeAnchor));
        apply.endGroup();
    }

    public InsertNodeFixup(int ints, int objects, int mode) {
        super(ints, objects, mode);
    }
}
