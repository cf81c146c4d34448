/*
 * Stateless helpers for offset-sorted entry lists, group tables stored in flat int arrays, pair
 * trees and slot arrays. binarySearchByOffset and removeRangeByKey share one encoding of the
 * insertion point.
 */
package unnamed

object TreeUtils {
    val EMPTY = NodeList(2)

    /**
     * Entries must be sorted by ascending offset. A hit returns its index and a miss returns
     * -(insertionPoint + 1). Example: for offsets [10, 20, 30], searching 25 ends with low 2 and
     * returns -3.
     */
    fun binarySearchByOffset(
        offset: Int,
        entries: List<OffsetEntry>,
    ): Int {
        var low = 0
        var high = entries.size - 1
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if it overflows Int.
            val mid = (low + high) ushr 1
            val comparison = entries[mid].offset.compareTo(offset)
            if (comparison < 0) {
                low = mid + 1
            } else {
                if (comparison <= 0) return mid
                high = mid - 1
            }
        }
        return -(low + 1)
    }

    /**
     * Appends leaf values depth-first in table order. Children sit right after their group, and
     * the walk skips each child by that child's own size. Example: group 0 with size 4 has end 4;
     * child 1 with size 2 moves the walk to child 3.
     */
    fun collectLeaves(table: TreeData, out: ArrayList<Any?>, group: Int) {
        val isLeaf = table.isLeaf(group)
        val data = table.data
        if (isLeaf) {
            out.add(table.valueAt(group))
            return
        }
        // Each group takes five ints; slot 3 holds the group's size.
        val end = data[group * 5 + 3] + group
        var child = group + 1
        while (child < end) {
            collectLeaves(table, out, child)
            child += data[child * 5 + 3]
        }
    }

    /**
     * Returns the first PairNode whose two parts equal the given values by ==, searching the first
     * branch before the second. Any node that is not a PairNode ends the search with null.
     */
    fun findPairParent(
        node: Any?,
        first: Any?,
        second: Any?,
    ): Any? {
        val pair = node as? PairNode
        if (pair != null) {
            val pairSecond = pair.second
            val pairFirst = pair.first
            if (pairFirst == first && pairSecond == second) return node
            val pairParent = findPairParent(pairFirst, first, second)
            return pairParent ?: findPairParent(pairSecond, first, second)
        }
        return null
    }

    /**
     * The slot is emptied before the identity check, so it stays cleared even when the check
     * fails.
     */
    fun releaseSlot(
        writer: Applier,
        index: Int,
        expected: Any?,
    ) {
        val slotIndex = writer.slotIndex(index)
        val slots = writer.slots
        val previous = slots[slotIndex]
        slots[slotIndex] = ComposeEmpty.EMPTY
        if (expected === previous) return
        SlotTable.fail("Slot table is out of sync (expected $expected, got $previous)")
    }

    /**
     * Removes every entry with start <= offset < end. Example: for [10, 20, 30] with start 15 and
     * end 30, the search gives index 1, 20 is removed and 30 stops the loop.
     */
    fun removeRangeByKey(
        start: Int,
        end: Int,
        entries: MutableList<OffsetEntry>,
    ) {
        var index = binarySearchByOffset(start, entries)
        if (index < 0) {
            index = -(index + 1)
        }
        while (index < entries.size && entries[index].offset < end) {
            entries.removeAt(index)
        }
    }
}
