/*
 * Removes a given number of slots from the end of the current group in a slot table. It first
 * hands each removed Effect2 to the remember manager and disposes each Disposable, then shifts the
 * current slot back.
 */
package unnamed;

public final class ContentRemover extends LayoutNode {
    public static final ContentRemover Default = new ContentRemover(1, 0, 2);

    public ContentRemover(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void apply(SelectionInfo selection, Constraints constraints, Applier slots, Modifier2 rememberManager, Block errorContext) {
        // For example, a group spanning slots 10 to 20 with count 3 releases slots 17 to 19,
        // removes from 17, and moves a current slot of 15 back to 12.
        int count = selection.keyAt(0);
        int group = slots.groupCursor;
        int start = slots.groupStart(slots.groupsArray, slots.groupPosition(group));
        int end = slots.groupEnd(slots.groupsArray, slots.groupPosition(group + 1));

        // release the trailing slots before they are removed
        for (int index = Math.max(start, end - count); index < end; ++index) {
            Object slot = slots.slots[slots.slotIndex(index)];
            if (slot instanceof Effect2) {
                rememberManager.queueEffect((Effect2)slot);
            } else if (slot instanceof Disposable) {
                ((Disposable)slot).dispose();
            }
        }

        if (count <= 0) {
            Preconditions.check("Check failed");
        }

        int currentGroup = slots.groupCursor;
        int groupStart = slots.groupStart(slots.groupsArray, slots.groupPosition(currentGroup));
        int removeStart = slots.groupEnd(slots.groupsArray, slots.groupPosition(currentGroup + 1)) - count;
        if (removeStart < groupStart) {
            Preconditions.check("Check failed");
        }

        slots.removeRange(removeStart, count, currentGroup);
        int currentSlot = slots.currentSlot;
        if (currentSlot >= groupStart) {
            slots.currentSlot = currentSlot - count;
        }
    }
}
