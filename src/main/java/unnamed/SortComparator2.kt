/*
 * Provides many orderings through one Comparator, where kind picks the comparison at each call.
 * The orderings cover focus order by tree ancestry, bounds-based orders for left-to-right and
 * right-to-left layouts, depth ordering, and key comparisons on many item types. The key
 * comparisons use compareValues, which puts nulls first. Kinds 0 to 4 are shared through the
 * companion; other kinds need a new instance. Each kind casts its arguments to the type it
 * expects, so mixing element types throws ClassCastException.
 */
package unnamed

import java.io.File
import java.lang.reflect.Field
import kotlin.comparisons.compareValues
import kotlin.text.StringsKt

class SortComparator2(private val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
        // Focusable targets sort before non-focusable ones, and two focusable targets on the same
        // layout node compare equal.
        0 -> { val q1 = o1 as FocusTarget; val q2 = o2 as FocusTarget
            if (ScopeUtils.isFocusable(q1) && ScopeUtils.isFocusable(q2)) {
                var parent1: UiNode? = ViewUtils.layoutNodeOf(q1)
                var parent2: UiNode? = ViewUtils.layoutNodeOf(q2)
                if (parent1 != parent2) {
                    // Paths from the root down to each node, built by inserting every ancestor at the front
                    var stack1 = arrayOfNulls<Any>(16)
                    var size1 = 0
                    while (parent1 != null) {
                        if (stack1.size < size1 + 1) stack1 = stack1.copyOf(maxOf(size1 + 1, stack1.size * 2))
                        if (size1 != 0) System.arraycopy(stack1, 0, stack1, 1, size1)
                        stack1[0] = parent1
                        size1++
                        parent1 = parent1.parent()
                    }
                    var stack2 = arrayOfNulls<Any>(16)
                    var size2 = 0
                    while (parent2 != null) {
                        if (stack2.size < size2 + 1) stack2 = stack2.copyOf(maxOf(size2 + 1, stack2.size * 2))
                        if (size2 != 0) System.arraycopy(stack2, 0, stack2, 1, size2)
                        stack2[0] = parent2
                        size2++
                        parent2 = parent2.parent()
                    }
                    // i1 and i2 are the last indices, so positions 0..min are compared; for paths
                    // [root, A, B] and [root, C] the mismatch is at 1, and A and C are ordered by
                    // placeOrder.
                    val i1 = size1 - 1
                    val i2 = size2 - 1
                    var firstMismatch = -1
                    val min = minOf(i1, i2)
                    for (i in 0..min) {
                        if (stack1[i] != stack2[i]) { firstMismatch = i; break }
                    }
                    // No mismatch means one node lies on the other's ancestor path; Checks.fail is
                    // reached, and the result is 0 if it returns.
                    if (firstMismatch < 0) {
                        Checks.fail("Could not find a common ancestor between the two FocusModifiers.")
                        0
                    } else {
                        (stack1[firstMismatch] as UiNode).placeOrder().compareTo((stack2[firstMismatch] as UiNode).placeOrder())
                    }
                } else 0
            } else if (ScopeUtils.isFocusable(q1)) -1 else if (ScopeUtils.isFocusable(q2)) 1 else 0
        }
        // Orders by left, then top, then bottom, then right, all ascending.
        1 -> { val b1 = (o1 as BoundedNode).bounds(); val b2 = (o2 as BoundedNode).bounds()
            var c = b1.left.compareTo(b2.left)
            if (c != 0) c else { c = b1.top.compareTo(b2.top)
                if (c != 0) c else { c = b1.bottom.compareTo(b2.bottom)
                    if (c != 0) c else b1.right.compareTo(b2.right)
                }
            }
        }
        // Deeper nodes come first; equal depths fall back to ascending hashCode, so distinct nodes
        // that share a hash compare equal.
        2 -> { val s1 = o1 as UiNode; val s2 = o2 as UiNode; s2.depth.compareTo(s1.depth).let { if (it != 0) it else s1.hashCode().compareTo(s2.hashCode()) } }
        // Mirrors kind 1: right descending, then top and bottom ascending, then left descending.
        3 -> { val b1 = (o1 as BoundedNode).bounds(); val b2 = (o2 as BoundedNode).bounds()
            var c = b2.right.compareTo(b1.right)
            if (c != 0) c else { c = b1.top.compareTo(b2.top)
                if (c != 0) c else { c = b1.bottom.compareTo(b2.bottom)
                    if (c != 0) c else b2.left.compareTo(b1.left)
                }
            }
        }
        // Compares only the FloatRect in each pair's first element, by top and then by bottom.
        4 -> { val p1 = (o1 as Pair<*, *>).first as FloatRect; val p2 = (o2 as Pair<*, *>).first as FloatRect
            val c = p1.top.compareTo(p2.top)
            if (c != 0) c else p1.bottom.compareTo(p2.bottom)
        }
        5 -> compareValues((o1 as Field).name, (o2 as Field).name)
        6, 7, 18 -> compareValues((o1 as Range3).key, (o2 as Range3).key)
        8 -> compareValues((o1 as TimedSegment2).getTime(), (o2 as TimedSegment2).getTime())
        9 -> compareValues((o1 as Pair<*, *>).first as Double?, (o2 as Pair<*, *>).first as Double?)
        10 -> {
            val s1 = o1 as String
            val s2 = o2 as String
            val min = minOf(s1.length, s2.length)
            // Characters before index 4 are ignored; on a common prefix the shorter string comes first
            var i = 4
            while (i < min && s1[i] == s2[i]) i++
            if (i < min) {
                // For example, "abcdX" against "wxyzA" differs first at index 4, and since 'X' >
                // 'A' the result is 1.
                if (s1[i] < s2[i]) -1 else 1
            } else if (s1.length == s2.length) 0 else if (s1.length < s2.length) -1 else 1
        }
        11 -> compareValues((o1 as KeyedItem).key, (o2 as KeyedItem).key)
        12 -> compareValues((o1 as File).name, (o2 as File).name)
        // The reverse of kind 2 in depth: shallower nodes come first, with the same hashCode
        // tiebreak.
        13 -> { val s1 = o1 as UiNode; val s2 = o2 as UiNode; s1.depth.compareTo(s2.depth).let { if (it != 0) it else s1.hashCode().compareTo(s2.hashCode()) } }
        14 -> compareValues((o1 as IndexKey).index, (o2 as IndexKey).index)
        // The arguments are swapped, so StringsKt.y results are ordered descending.
        15 -> compareValues(StringsKt.y(o2 as String, "-transition"), StringsKt.y(o1 as String, "-transition"))
        16 -> compareValues((o1 as DataPoint).value, (o2 as DataPoint).value)
        17 -> compareValues((o1 as LabeledItem).label, (o2 as LabeledItem).label)
        19 -> compareValues((o1 as TombstoneThread).id, (o2 as TombstoneThread).id)
        // The arguments are swapped, so heavier items come first.
        20 -> compareValues((o2 as WeightedItem).weight, (o1 as WeightedItem).weight)
        21 -> compareValues((o1 as CategoryKind).ordinal, (o2 as CategoryKind).ordinal)
        // Always returns 0, so every pair is equal and a stable sort keeps the input order.
        22 -> 1.compareTo(1)
        // Any comparison with this kind throws.
        23 -> throw ClassCastException()
        24 -> compareValues(o1.toString(), o2.toString())
        25 -> compareValues((o1 as RankedItem).rank, (o2 as RankedItem).rank)
        26 -> compareValues((o2 as RankedItem).rank, (o1 as RankedItem).rank)
        // Items whose matches() is non-empty sort before items with none; kind 28 computes the
        // same ordering.
        27 -> { val e1 = if ((o1 as Matcher2).matches().isEmpty()) 1 else 0; val e2 = if ((o2 as Matcher2).matches().isEmpty()) 1 else 0
            if (e1 == e2) 0 else e1.compareTo(e2) }
        28 -> { val e1 = if ((o1 as Matcher2).matches().isEmpty()) 1 else 0; val e2 = if ((o2 as Matcher2).matches().isEmpty()) 1 else 0
            if (e1 == e2) 0 else e1.compareTo(e2) }
        else -> compareValues((o1 as MetricUnit).value, (o2 as MetricUnit).value)
    }

    companion object {
        /**
         * Shared instances for kinds 0 to 4; these are the only kinds with ready-made instances
         * here.
         */
        @JvmField val focusOrder: SortComparator2 = SortComparator2(0)
        @JvmField val boundsOrder: SortComparator2 = SortComparator2(1)
        @JvmField val priorityOrder: SortComparator2 = SortComparator2(2)
        @JvmField val zOrder: SortComparator2 = SortComparator2(3)
        @JvmField val nameOrder: SortComparator2 = SortComparator2(4)
    }
}
