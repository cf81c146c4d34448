/*
 * Inserts movable content into a slot table. It resolves the content's state, runs a content move
 * between that state's applier and the table, restores the table's cursors, and hands the moved
 * items to the target anchor's target.
 */
package unnamed;

import java.util.List;

public final class MovableContentApplier extends LayoutNode {
    public static final MovableContentApplier Default = new MovableContentApplier(0, 4, 1);

    public MovableContentApplier(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(SelectionInfo selection, Constraints constraints, Applier slots, Modifier2 rememberManager, Block errorContext) {
        ComposeAnchor anchor = (ComposeAnchor)selection.valueAt(2);
        ComposeAnchor target = (ComposeAnchor)selection.valueAt(3);
        StateResolver resolver = (StateResolver)selection.valueAt(1);
        MovableState state = (MovableState)selection.valueAt(0);
        // A missing state in value 0 is looked up from the anchor. If that also fails, the
        // operation reports an error and returns before touching the table.
        if (state == null) {
            state = resolver.resolveState(anchor);
            if (state == null) {
                Preconditions.error("Could not resolve state for movable content");
                Unreachable.fail();
                return;
            }
        }

        ComposerImpl composer = ComposerFactory.create(state.state);
        if (slots.count > 0 || slots.nodeCountAt(slots.currentGroup + 1) != 1) {
            Preconditions.check("Check failed");
        }

        // The cursors are saved because advance, the snapshot calls and rewind move them, and they
        // are written back before insertMovable runs.
        int currentGroup = slots.currentGroup;
        int currentSlot = slots.currentSlot;
        int currentDataSlot = slots.currentDataSlot;
        slots.advance(1);
        slots.beginSnapshot();
        slots.endSnapshot();
        Applier movedSlots = composer.getApplier();

        List moved;
        try {
            moved = ComposeMoves.moveContent(movedSlots, 2, slots, false, true, true);
        } catch (Throwable error) {
            movedSlots.setRecording(false);
            throw error;
        }

        movedSlots.setRecording(true);
        slots.rewind();
        slots.finish();
        slots.currentGroup = currentGroup;
        slots.currentSlot = currentSlot;
        slots.currentDataSlot = currentDataSlot;
        ComposeUpdater.insertMovable(slots, moved, (MovableTarget)target.target);
    }
}
