/*
 * Tracks a start and end boundary over a RangeTree of packed ranges. shiftEnd and shiftStart move
 * one boundary by delta: each walks the tree without a stack to collect stored ranges that touch
 * the swept span, remaps endpoints caught in that span to a boundary chosen by the value's flags,
 * releases ranges that become empty and reindexes those now out of order. Both clear the tree's
 * changes buffer and call commit before updating the boundary field.
 */
package unnamed

/**
 * start and end are the boundaries that the shift methods move; equality and hashing use tree,
 * start and end but not allowEmpty.
 */
class RangeTracker(val tree: RangeTree, var start: Int, var end: Int, val allowEmpty: Boolean) {

    /**
     * Without a source it gets a RangeTree made from null and the boundaries 0 and 1000; with one
     * it takes that tracker's boundaries and a RangeTree built from its flushed tree.
     */
    constructor(source: RangeTracker? = null, allowEmpty: Boolean = true) : this(copyTree(source), source?.start ?: 0, source?.end ?: 1000, allowEmpty)

    /**
     * Moves the end boundary by delta, sweeping the span from the current end to newEnd; a zero
     * delta returns before the tree is touched.
     */
    public fun shiftEnd(delta: Int) {
        if (delta == 0) return
        val newEnd: Int
        val end = this.end
        val end2 = end + delta
        newEnd = end2
        val tree = this.tree
        // changes is the tree's own buffer; this method sets its size to 0 before commit.
        val changes = tree.changes()
        val root = tree.root
        // The walk runs only when the root's min is at least end and its max at most newEnd; in
        // tree order it collects every node whose start and end overlap the span, both ends
        // inclusive.
        if (root != 0 && tree.minOf(root) >= end && tree.maxOf(tree.root) <= newEnd) {
            // In-order walk without a stack: 0 = descend left, 1 = visit then go right, 2 = climb to parent
            var state = 0
            var node = tree.root

            while (node != 0) {
                when (state) {
                    0 -> {
                        if (tree.leftOf(node) != 0 && tree.minOf(tree.leftOf(node)) >= end) {
                            node = tree.leftOf(node)
                        } else {
                            state = 1
                        }
                    }
                    1 -> {
                        if (tree.startOf(node) <= newEnd && tree.endOf(node) >= end) {
                            changes.add(node)
                        }
                        if (tree.rightOf(node) != 0 && tree.minOf(tree.rightOf(node)) >= end && tree.maxOf(tree.rightOf(node)) <= newEnd) {
                            node = tree.rightOf(node)
                            state = 0
                        } else {
                            state = 2
                        }
                    }
                    2 -> {
                        if (tree.parentOf(node) != 0) {
                            // Arriving from a left child means the parent is not yet visited;
                            // arriving from a right child means the parent's subtree is done, so
                            // the climb continues.
                            if (node == tree.leftOf(tree.parentOf(node))) {
                                state = 1
                            } else {
                                state = 2
                            }
                        }
                        node = tree.parentOf(node)
                    }
                }
            }
        }
        val count = changes.size
        // lastStart is the start of the last node kept in place; a kept node may not start before
        // it, so the nodes left in place stay ordered by start.
        var lastStart = end
        var reinsertCount = 0
        var index = 0
        while (index < count) {
            val node = changes.at(index)
            val value = tree.valueOf(node)
            val oldStart = CommonUtils.extractHigh(value)
            val trackedEnd = this.end
            val rangeStart: Int
            // A start equal to the old end moves to newEnd; a start inside end..newEnd moves to
            // this.start if the RTL flag is set and to newEnd otherwise; any other start is kept.
            rangeStart = if (oldStart != trackedEnd) {
                val high = CommonUtils.extractHigh(value)
                if (trackedEnd <= high && high <= newEnd) {
                    if (CommonUtils.isRtl(value)) {
                        this.start
                    } else {
                        newEnd
                    }
                } else {
                    CommonUtils.extractHigh(value)
                }
            } else newEnd
            var rangeEnd = (value and 0x7fffffffL).toInt()
            val trackedEnd2 = this.end
            if (rangeEnd != trackedEnd2) {
                // An end inside the span follows bit 31: set sends it to newEnd, clear sends it to
                // this.start.
                if (trackedEnd2 <= rangeEnd && rangeEnd <= newEnd) {
                    rangeEnd = if (CommonUtils.isBit31(value)) {
                        newEnd
                    } else {
                        this.start
                    }
                }
            } else {
                rangeEnd = newEnd
            }
            // With start 0, end 10 and delta 5, the range (5, 12) with bit 31 set becomes (5, 15)
            // and is kept; (12, 14) collapses for every flag combination, either to an empty range
            // or because it would span exactly this.start to newEnd.
            val packed = if (rangeStart < rangeEnd && (rangeStart != this.start || rangeEnd != newEnd)) {
                CommonUtils.packFlags(rangeStart, rangeEnd, CommonUtils.isRtl(value), CommonUtils.isBit31(value))
            } else {
                CommonUtils.packFlags(rangeStart, rangeStart, false, false)
            }
            val prevStart = tree.startOf(node)
            tree.store.set(node + 2, packed)
            tree.detach(node)
            val packedStart = CommonUtils.extractHigh(packed)
            // A range whose start is not below its end is unlinked and released instead of kept.
            if (packedStart >= (packed and 0x7fffffffL).toInt()) {
                tree.unlink(node)
                tree.release(node)
            } else {
                if (packedStart >= lastStart && packedStart <= newEnd && (packedStart == prevStart || prevStart >= end)) {
                    lastStart = packedStart
                } else {
                    // Out of order now: unlink and queue for reinsertion
                    tree.unlink(node)
                    changes.insertAt(reinsertCount, changes.at(index))
                    reinsertCount++
                }
            }
            index++
        }
        index = 0
        // Queued nodes get lazy, offset and count reset to 0 and their snapshot set to the new
        // value before reindex is called on them.
        while (index < reinsertCount) {
            val node = changes.at(index)
            tree.setLazy(node, 0)
            tree.setSnapshot(node, tree.valueOf(node))
            tree.setOffset(node, 0)
            tree.setCount(node, 0)
            tree.reindex(node)
            index++
        }
        changes.size = 0
        tree.commit()
        // The boundary changes last because the loop compares against the old this.end through
        // trackedEnd and trackedEnd2.
        this.end += delta
    }


    /**
     * Mirror of shiftEnd for the start boundary: a positive delta lowers start and sweeps from
     * start - delta up to the old start.
     */
    public fun shiftStart(delta: Int) {
        if (delta == 0) return
        val start = this.start.minus(delta)
        val end = this.start
        val tree = this.tree
        val changes = tree.changes()
        val root = tree.root
        if (root != 0 && tree.minOf(root) >= start && tree.maxOf(tree.root) <= end) {
            // In-order walk without a stack: 0 = descend left, 1 = visit then go right, 2 = climb to parent
            var state = 0
            var node = tree.root

            while (node != 0) {
                when (state) {
                    0 -> {
                        if (tree.leftOf(node) != 0 && tree.minOf(tree.leftOf(node)) >= start) {
                            node = tree.leftOf(node)
                        } else {
                            state = 1
                        }
                    }
                    1 -> {
                        if (tree.startOf(node) <= end && tree.endOf(node) >= start) {
                            changes.add(node)
                        }
                        if (tree.rightOf(node) != 0 && tree.minOf(tree.rightOf(node)) >= start && tree.maxOf(tree.rightOf(node)) <= end) {
                            node = tree.rightOf(node)
                            state = 0
                        } else {
                            state = 2
                        }
                    }
                    2 -> {
                        if (tree.parentOf(node) != 0) {
                            if (node == tree.leftOf(tree.parentOf(node))) {
                                state = 1
                            } else {
                                state = 2
                            }
                        }
                        node = tree.parentOf(node)
                    }
                }
            }
        }
        val count = changes.size
        var index = 0
        var lastStart = start
        var reinsertCount = 0
        while (index < count) {
            val node = changes.at(index)
            val value = tree.valueOf(node)
            val oldStart = CommonUtils.extractHigh(value)
            val trackedStart = this.start
            val rangeStart = if (oldStart != trackedStart) {
                val high = CommonUtils.extractHigh(value)
                // Unlike shiftEnd, the old boundary itself is excluded here, and the flags map the
                // other way: a non-RTL start goes to this.end, an RTL start to the new start; bit
                // 31 sends an end to this.end and a clear bit sends it to the new start.
                if (start <= high && high < trackedStart) {
                    if (!CommonUtils.isRtl(value)) {
                        this.end
                    } else start
                } else {
                    CommonUtils.extractHigh(value)
                }
            } else start
            var rangeEnd = (value and 0x7fffffffL).toInt()
            val trackedStart2 = this.start
            if (rangeEnd != trackedStart2) {
                if (start <= rangeEnd && rangeEnd < trackedStart2) {
                    rangeEnd = if (CommonUtils.isBit31(value)) {
                        this.end
                    } else {
                        start
                    }
                }
            } else {
                rangeEnd = start
            }
            // With start 10, end 20 and delta 4 (new start 6), the range (3, 10) becomes (3, 6)
            // and is kept, while (8, 15) without the RTL flag would become (20, 15), so it
            // collapses to empty and is released.
            val packed = if (rangeStart < rangeEnd && (rangeStart != start || rangeEnd != this.end)) {
                CommonUtils.packFlags(rangeStart, rangeEnd, CommonUtils.isRtl(value), CommonUtils.isBit31(value))
            } else {
                CommonUtils.packFlags(rangeStart, rangeStart, false, false)
            }
            val prevStart = tree.startOf(node)
            tree.store.set(node + 2, packed)
            tree.detach(node)
            val packedStart = CommonUtils.extractHigh(packed)
            if (packedStart >= (packed and 0x7fffffffL).toInt()) {
                tree.unlink(node)
                tree.release(node)
            } else {
                if (packedStart >= lastStart && packedStart <= end && (packedStart == prevStart || prevStart >= start)) {
                    val candidate = packedStart
                    lastStart = candidate
                } else {
                    // Out of order now: unlink and queue for reinsertion
                    tree.unlink(node)
                    changes.insertAt(reinsertCount, changes.at(index))
                    reinsertCount++
                }
            }
            index++
        }
        index = 0
        while (index < reinsertCount) {
            val node = changes.at(index)
            tree.setLazy(node, 0)
            tree.setSnapshot(node, tree.valueOf(node))
            tree.setOffset(node, 0)
            tree.setCount(node, 0)
            tree.reindex(node)
            index++
        }
        changes.size = 0
        tree.commit()
        this.start -= delta
    }


    fun length() = end - start

    /**
     * allowEmpty is not compared, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeTracker) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (tree != other.tree) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tree.hashCode()
        result = 31 * result + start
        result = 31 * result + end
        return result
    }


    companion object {

        /**
         * The source tree is flushed before a RangeTree is built from it; with no source, a
         * RangeTree is made from null.
         */
        private fun copyTree(source: RangeTracker?): RangeTree {
            val tree: RangeTree? = source?.tree
            return if (tree != null) {
                tree.flush()
                RangeTree(tree)
            } else {
                RangeTree(null)
            }
        }

        val DEFAULT = RangeTrackerConfig(LevelSettings(3), DetailScreenLambda2(8, 0))
    }


}
