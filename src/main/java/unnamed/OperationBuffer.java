/*
 * An append-only queue of LookupStep entries that keeps their int and object arguments in two
 * parallel stacks. add reserves intSize and objSize slots per entry and grows each array by up to
 * 1024 slots at a time. executeAll walks the entries in order with a SelectionInfo cursor,
 * attaching error context to any failure, and then clears the queue.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class OperationBuffer extends BindingsFactory {
    public LookupStep[] entries;
    public int[] intStack;
    public Object[] objStack;

    /**
     * count is the number of queued entries; intOffset and objOffset are the next free slots in
     * the argument stacks.
     */
    public int count;
    public int intOffset;
    public int objOffset;

    public OperationBuffer() {
        this.entries = new LookupStep[16];
        this.intStack = new int[16];
        this.objStack = new Object[16];
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final void clear() {
        this.count = 0;
        this.intOffset = 0;
        // Object slots are nulled so the buffer holds no references after clearing; int slots are
        // left as they are, because only the offsets matter.
        ArraysKt.fill(this.objStack, null, 0, this.objOffset);
        this.objOffset = 0;
    }

    public final void add(LookupStep node) {
        // When full, the entry array grows by min(count, 1024): 16 becomes 32, and 2048 becomes
        // 3072.
        if (this.count == this.entries.length) {
            LookupStep[] oldGroups = this.entries;
            int coerceAtMost = RangesKt.coerceAtMost(this.count, 1024);
            int oldCount = this.count;
            LookupStep[] groupInfos = new LookupStep[coerceAtMost + oldCount];
            System.arraycopy(oldGroups, 0, groupInfos, 0, oldCount);
            this.entries = groupInfos;
        }
        int offset = this.intOffset;
        int intSize = node.intSize;
        int objSize = node.objSize;
        int intEnd = offset + intSize;
        int[] intBoundaries = this.intStack;
        // The new int stack size is the larger of length + min(length, 1024) and the end needed;
        // for example length 16 with intEnd 40 gives max(32, 40) = 40.
        if (intEnd > intBoundaries.length) {
            int length = intBoundaries.length;
            int min = RangesKt.coerceAtMost(length, 1024) + length;
            int max = RangesKt.coerceAtLeast(min, intEnd);
            int[] groupIntStack = this.intStack;
            int[] newIntStack = new int[max];
            ArraysKt.copyInto(groupIntStack, newIntStack, 0, 0, length);
            this.intStack = newIntStack;
        }
        int objStart = this.objOffset;
        int objEnd = objStart + objSize;
        Object[] objBoundaries = this.objStack;
        // The object stack grows by the same rule as the int stack.
        if (objEnd > objBoundaries.length) {
            int length2 = objBoundaries.length;
            int min2 = RangesKt.coerceAtMost(length2, 1024) + length2;
            int max2 = RangesKt.coerceAtLeast(min2, objEnd);
            Object[] groupObjStack = this.objStack;
            Object[] newObjStack = new Object[max2];
            System.arraycopy(groupObjStack, 0, newObjStack, 0, length2);
            this.objStack = newObjStack;
        }
        LookupStep[] infos = this.entries;
        int index = this.count;
        this.count = index + 1;
        infos[index] = node;
        // Offsets advance only after the entry is stored, so the next entry's arguments start
        // right after this one's.
        this.intOffset += node.intSize;
        this.objOffset += objSize;
    }

    /**
     * With no entries, the method only clears.
     */
    public final void executeAll(ContentSlot apply, GapBuffer slots, EditCallback rememberManager, ItemProvider errorContextBuilder) {
        if (this.count != 0) {
            SelectionInfo info = new SelectionInfo(this);
            OperationBuffer fixups = (OperationBuffer) info.fixups;
            while (true) {
                LookupStep entry = fixups.entries[info.index];
                // The anchor is taken before execution so that error context can still point at
                // this entry if execute throws.
                SlotAnchor anchor = entry.anchorFor(info);
                try {
                    entry.execute(info, apply, slots, rememberManager, errorContextBuilder);
                } catch (Throwable th) {
                    if (errorContextBuilder != null) {
                        // When a context builder is given, a ReleaseCallback carrying the anchor
                        // and slots is attached to the exception, which is then rethrown.
                        ExceptionHelper.attach(th, new ReleaseCallback(anchor, slots, errorContextBuilder, 15));
                    }
                    throw th;
                }
                int index = info.index;
                int total = fixups.count;
                // The index is read again after execute, and the loop stops once it reaches the
                // entry count.
                if (index >= total) {
                    break;
                }
                // Advance the iterator past the arguments of the executed entry
                LookupStep executed = fixups.entries[index];
                info.intIndex += executed.intSize;
                info.objIndex += executed.objSize;
                int next = index + 1;
                info.index = next;
                if (next >= total) {
                    break;
                }
            }
        }
        // Clearing runs only after normal completion; when an entry throws, the queue keeps its
        // entries and arguments.
        this.clear();
    }
}
