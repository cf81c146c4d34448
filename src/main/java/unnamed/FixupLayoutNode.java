/*
 * Runs a composer's fixup list inside an applier opened from that composer, then moves the
 * composed nodes into the given node state between beginInsert and endInsert. Slots 0, 1 and 2
 * must hold the nodes, the composer and the fixup list, or the casts fail. If execution throws,
 * the applier is closed with false and the error is rethrown, so no move happens. Otherwise the
 * applier is closed with true before the move.
 */
package unnamed;

import kotlin.Unit;

public final class FixupLayoutNode extends LayoutNode {
    public static final FixupLayoutNode INSTANCE = new FixupLayoutNode(0, 3, 1);

    @Override
    public final void applyFixups(SelectionInfo slots, Constraints semanticsConfig, Applier nodeState, ParentScope parentScope, FixupArguments arguments) {
        Composer composer = (Composer) slots.get(1);
        Slots nodes = (Slots) slots.get(0);
        FixupList fixups = (FixupList) slots.get(2);
        Applier applier = composer.openApplier();
        try {
            // When arguments is null, no fixup callback is passed on.
            ContextLambda fixup = arguments != null ? new ContextLambda(27, arguments, nodeState) : null;
            if (!fixups.pending.isEmpty()) {
                ErrorReporter.reportError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.operations.executeAndFlushAllPendingFixups(semanticsConfig, applier, parentScope, fixup);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            applier.close(false);
            throw e;
        }
        applier.close(true);
        nodeState.beginInsert();
        nodes.getClass();
        nodeState.moveFrom(composer, composer.indexOf(nodes));
        nodeState.endInsert();
    }

    public FixupLayoutNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
