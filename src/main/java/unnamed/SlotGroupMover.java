/*
 * Moves one group, with all its nested groups and slots, from a source GapBuffer into a target
 * GapBuffer at the target's current position. It makes room in the target, moves the source gaps
 * past the group, copies five ints per group and the slot objects, then rewrites the parent
 * indexes and data anchors of the copies. The anchors inside the group move to the target with
 * their source information, and the flags choose whether and how the group is then removed from
 * the source. It returns the moved anchors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class SlotGroupMover {
    public static List moveGroups(GapBuffer source, int sourceGroup, GapBuffer target,
                                  boolean wasGroupNodeAt, boolean offsetsAreAbsolute, boolean allowOnlyWholeGroups) {
        // groupSize counts the group and every group nested in it, so sourceGroup to
        // sourceGroupEnd is one contiguous range.
        int groupKey = source.groupSize(sourceGroup);
        int sourceGroupEnd = sourceGroup + groupKey;
        int groupSlotIndex = source.dataIndex(sourceGroup);
        int slotIndex = source.dataIndex(sourceGroupEnd);
        int i9 = slotIndex - groupSlotIndex;
        // Flag bits 0xc000000 in the second int of the group record decide whether the target
        // parent's contains-mark must be updated at the end.
        boolean anchored = sourceGroup >= 0
                && (source.groups[source.groupIndexToAddress(sourceGroup) * 5 + 1] & 0xc000000) != 0;
        target.insertGroups(groupKey);
        target.insertSlots(i9, target.currentGroup);
        // Both source gaps must lie at or past the range end before copying, otherwise the copied
        // groups or slots would include gap space.
        if (source.groupGapStart < sourceGroupEnd) {
            source.moveGroupGapTo(sourceGroupEnd);
        }
        if (source.slotsGapStart < slotIndex) {
            source.moveSlotGapTo(slotIndex, sourceGroupEnd);
        }
        int[] iArr4 = target.groups;
        int targetEndBeforeInsert = target.currentGroup;
        int[] sourceGroups = source.groups;
        // Each group takes five ints in the groups array
        int i4 = targetEndBeforeInsert * 5;
        ArraysKt.copyInto(sourceGroups, iArr4, i4, sourceGroup * 5, sourceGroupEnd * 5);
        Object[] objArr = target.slots;
        int currentSlot = target.currentSlot;
        System.arraycopy(source.slots, groupSlotIndex, objArr, currentSlot, i9);
        int i17 = target.parent;
        // Index 2 of a group record is its parent; the top moved group now hangs under the
        // target's current parent.
        iArr4[i4 + 2] = i17;
        // Example: moving group 10 to target position 4 gives a delta of -6, so a nested group
        // whose parent was 11 gets parent 5.
        int i16 = targetEndBeforeInsert - sourceGroup;
        int i19 = targetEndBeforeInsert + groupKey;
        // Offset between where the slots actually landed and the data index the copied top group
        // still reports, added to every group's data index.
        int i20 = currentSlot - target.groupDataIndex(targetEndBeforeInsert, iArr4);
        int i21 = target.slotsGapOwner;
        int i22 = target.slotsGapLen;
        int length = objArr.length;
        for (int i24 = targetEndBeforeInsert; i24 < i19; i24++) {
            // The top group's parent was already set above, so only nested groups are shifted by
            // the delta.
            if (i24 != targetEndBeforeInsert) {
                iArr4[i24 * 5 + 2] += i16;
            }
            int h2 = target.groupDataIndex(i24, iArr4) + i20;
            int gapStart;
            // Groups after the slot gap owner are anchored with gap start 0, others against the
            // real gap start; the owner moves forward as groups it owns are passed.
            if (i21 < i24) {
                gapStart = 0;
            } else {
                gapStart = target.slotsGapStart;
            }
            iArr4[i24 * 5 + 4] = GapBuffer.dataIndexToDataAnchor(h2, gapStart, i22, length);
            if (i24 == i21) {
                i21++;
            }
        }
        target.slotsGapOwner = i21;
        // Anchors inside the group form a contiguous run in the sorted list; r2 to r3 bounds that
        // run.
        int r2 = AnchorLookup.locationOf(source.anchors, sourceGroup, source.getSize());
        int r3 = AnchorLookup.locationOf(source.anchors, sourceGroupEnd, source.getSize());
        List list;
        if (r2 < r3) {
            ArrayList arrayList6 = source.anchors;
            ArrayList groups = new ArrayList<>(r3 - r2);
            list = groups;
            for (int i26 = r2; i26 < r3; i26++) {
                Anchor anchor = (Anchor) arrayList6.get(i26);
                // Shifting by the same delta keeps each anchor pointing at its group's new index
                // in the target.
                anchor.location += i16;
                groups.add(anchor);
            }
            int targetR = AnchorLookup.locationOf(target.anchors, target.currentGroup, target.getSize());
            // Inserting at the position of currentGroup keeps the target's anchor list sorted.
            target.anchors.addAll(targetR, list);
            arrayList6.subList(r2, r3).clear();
        } else {
            list = CollectionsKt.emptyList();
        }
        if (!list.isEmpty()) {
            HashMap hashMap = source.sourceInfoMap;
            HashMap hashMap2 = target.sourceInfoMap;
            // Source information moves only when both buffers keep a map; otherwise it stays in
            // the source map.
            if (hashMap != null && hashMap2 != null) {
                int size2 = list.size();
                for (int i = 0; i < size2; i++) {
                    SourceInformation track = (SourceInformation) hashMap.remove((Anchor) list.get(i));
                    if (track != null) {
                        hashMap2.put(list.get(i), track);
                    }
                }
            }
        }
        int i29 = target.parent;
        target.updateSourceInformation(i17);
        int sourceParent = source.parentOf(sourceGroup, source.groups);
        boolean anyRemoved;
        // When allowOnlyWholeGroups is false the source is left as it is; when wasGroupNodeAt is
        // set, the group is removed by walking into its parent; otherwise the groups and slots are
        // removed by range.
        if (!allowOnlyWholeGroups) {
            anyRemoved = false;
        } else if (wasGroupNodeAt) {
            int i31 = 0;
            if (sourceParent >= 0) {
                i31 = 1;
            }
            // A parent group is entered first so the removal happens within it; both groups are
            // then closed again in reverse order.
            if (i31 != 0) {
                source.startGroup();
                source.advanceBy(sourceParent - source.currentGroup);
                source.startGroup();
            }
            source.advanceBy(sourceGroup - source.currentGroup);
            anyRemoved = source.removeGroup();
            if (i31 != 0) {
                source.skipToGroupEnd();
                source.endGroup();
                source.skipToGroupEnd();
                source.endGroup();
            }
        } else {
            anyRemoved = source.removeGroups(sourceGroup, groupKey);
            source.removeSlots(groupSlotIndex, i9, sourceGroup - 1);
        }
        // The anchors were already moved to the target, so removing any more from the source is
        // treated as a failure.
        if (anyRemoved) {
            Preconditions.fail("Unexpectedly removed anchors");
        }
        int i38 = target.nodeCount;
        int i39 = iArr4[i4 + 1];
        // The top group adds 1 when flag 0x40000000 is set, and otherwise its node count held in
        // the low 26 bits.
        target.nodeCount = i38 + ((0x40000000 & i39) != 0 ? 1 : i39 & 0x3ffffff);
        // Only in this mode does the target's cursor move past the inserted groups and slots;
        // otherwise it stays at the start of the insertion.
        if (offsetsAreAbsolute) {
            target.currentGroup = i19;
            target.currentSlot = currentSlot + i9;
        }
        if (anchored) {
            target.updateContainsMark(i17);
        }
        return list;
    }
}
