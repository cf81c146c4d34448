/*
 * Moves one child group inside a gap buffer of 5-int group records and data slots, so that its
 * records land at the current group's position, and carries its data slots and anchors along.
 * moveGroup walks forward a given number of sibling groups by adding group sizes to find the group
 * to move. It then adjusts parent sizes, copies that group's records and slots, and re-bases each
 * moved record's data anchor. Last it re-sorts the anchors that fall in the moved range. A
 * distance of 0 changes nothing. Preconditions.checkState is called while the buffer is inserting,
 * for a negative distance, or when the walk passes the parent's end.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class GroupMoveOperation extends LookupStep {
    /**
     * Single shared instance; its three counts go to LookupStep unchanged.
     */
    public static final GroupMoveOperation DEFAULT = new GroupMoveOperation(1, 0, 2);

    @Override
    public final void moveGroup(SelectionInfo info, ContentSlot slot, GapBuffer buffer, EditCallback callback, ItemProvider provider) {
        // Number of sibling groups between the current group and the group to move.
        int offset = info.startIndex(0);
        if (buffer.inserting != 0) {
            Preconditions.checkState("Cannot move a group while inserting");
        }
        if (offset < 0) {
            Preconditions.checkState("Parameter offset is out of bounds");
        }

        if (offset != 0) {
            int currentIndex = buffer.groupStart;
            int parentEnd = buffer.parentStart;
            int currentGroup = buffer.groupEnd;

            int i = currentIndex;
            // Each step jumps over a whole sibling by adding its size. With offset 2, a start at
            // 10 and siblings of sizes 3 and 1, i goes 10, 13, 14. Going past groupEnd is out of
            // bounds.
            for (int j = offset; j > 0; j--) {
                i += buffer.groups[buffer.groupSlot(i) * 5 + 3]; // size of the group at i
                if (i > currentGroup) {
                    Preconditions.checkState("Parameter offset is out of bounds");
                }
            }

            // From here offset holds the moved group's size in groups, not the sibling count.
            offset = buffer.groups[buffer.groupSlot(i) * 5 + 3]; // size of the group being moved

            int destIndex = buffer.dataIndex(buffer.groupSlot(buffer.groupStart), buffer.groups);
            int startIndex = buffer.dataIndex(buffer.groupSlot(i), buffer.groups);
            int moveLocation = i + offset;
            int fullEndIndex = buffer.dataIndex(buffer.groupSlot(moveLocation), buffer.groups);
            // Data slots owned by the moved group, from its first data index up to the first data
            // index of the group after it.
            int removeCount = fullEndIndex - startIndex;
            // Applied from the parent of the current group, or from group 0 at the root.
            buffer.adjustGroupSizes(removeCount, Math.max(buffer.groupStart - 1, 0));
            // Room for offset records is reserved before the copy below writes into it.
            buffer.reserveSlots(offset);

            int moveAddress = buffer.groupSlot(moveLocation) * 5;
            // Copies offset records of 5 ints each, starting at moveAddress, onto the current
            // group's record position.
            ArraysKt.copyInto(
                    buffer.groups,
                    buffer.groups,
                    buffer.groupSlot(currentIndex) * 5,
                    moveAddress,
                    offset * 5 + moveAddress
            );

            // Slots are copied only when the moved group owns data.
            if (removeCount > 0) {
                Object[] array = buffer.slots;
                int fromIndex = buffer.slotOf(startIndex + removeCount);
                int toIndex = buffer.slotOf(fullEndIndex + removeCount);
                System.arraycopy(array, fromIndex, array, destIndex, toIndex - fromIndex);
            }
            // Distance the moved data shifted; it is subtracted from each moved record's data
            // index.
            int locationAdjust = startIndex + removeCount - destIndex;
            int anchorOffset = buffer.gapStart;
            int slots = buffer.gapEnd;
            int gapEnd = buffer.slots.length;
            int gapStart = buffer.gapGroup;

            // Update the data anchors of the moved groups
            for (int kthis = currentIndex; kthis < currentIndex + offset; kthis++) {
                int group = buffer.groupSlot(kthis);
                // Field 4 goes through adjustForGap twice: first against the gap values captured
                // above, then against the buffer's current gap and slot length.
                buffer.groups[group * 5 + 4] = // groups[group * 5 + 4]
                        GapBuffer
                                .adjustForGap(
                                        GapBuffer.adjustForGap(buffer.dataIndex(group, buffer.groups) - locationAdjust,
                                                gapStart < group ? 0 : anchorOffset, slots, gapEnd), buffer.gapStart, buffer.gapEnd,
                                        buffer.slots.length);
            }

            int locationOffset = moveLocation + offset;
            int gapLen = buffer.totalSize();
            // Anchors are kept sorted by position. A negative search result means none start in
            // the moved range, so collecting is skipped.
            int anchorStart = AnchorSearch.search(buffer.anchors, moveLocation, gapLen);
            ArrayList<Anchor> movedAnchors = new ArrayList<>();
            if (anchorStart >= 0) {
                while (anchorStart < buffer.anchors.size()) {
                    Anchor anchor = buffer.anchors.get(anchorStart);
                    int position = buffer.anchorPosition(anchor);
                    // Collecting stops at the first anchor outside [moveLocation, moveLocation +
                    // offset). Each removal slides the next anchor into anchorStart, so the index
                    // does not advance.
                    if (position < moveLocation || position >= locationOffset) {
                        break;
                    }
                    movedAnchors.add(anchor);
                    buffer.anchors.remove(anchorStart);
                }
            }
            // With currentIndex 10 and moveLocation 14, each collected anchor moves 4 positions
            // back.
            int slotDelta = currentIndex - moveLocation;
            int mi = movedAnchors.size();
            for (int ni = 0; ni < mi; ni++) {
                Anchor anchorx = movedAnchors.get(ni);
                int pos = buffer.anchorPosition(anchorx) + slotDelta;
                // Positions at or past gapSlot are stored as negatives measured from the total
                // size. For example, pos 95 with a total of 100 becomes -5.
                if (pos >= buffer.gapSlot) {
                    anchorx.position = -(gapLen - pos);
                } else {
                    anchorx.position = pos;
                }
                // Each anchor is reinserted at its searched index, so the list stays sorted.
                int index = AnchorSearch.search(buffer.anchors, pos, gapLen);
                buffer.anchors.add(index, anchorx);
            }
            // After re-homing, the old range must hold no anchors.
            if (buffer.removeAnchorsIn(moveLocation, offset)) {
                Preconditions.checkState("Unexpectedly removed anchors");
            }
            // Restores the parent end saved before the move.
            buffer.restoreGroup(parentEnd, buffer.groupEnd, currentIndex);
            if (removeCount > 0) {
                buffer.moveAnchors(startIndex + removeCount, removeCount, moveLocation - 1);
            }
        }
    }

    public GroupMoveOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
