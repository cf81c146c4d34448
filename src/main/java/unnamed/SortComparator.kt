/*
 * Provides a Comparator whose ordering is chosen by kind, reading what it needs from second. Items
 * can be ordered by a key the handler computes, by position in an owner's order list, or by
 * luminance looked up in a cache. Another option defers to a delegate comparator and breaks ties
 * by layout-node z-order and id, or by layout node id. compareValues puts null keys before any
 * others.
 */
package unnamed

class SortComparator(
    val kind: Int,
    val second: Any?,
) : Comparator<Any?> {

    override fun compare(p0: Any?, p1: Any?): Int = when (kind) {
        0 -> {
            val handler = second as ActionHandler2
            compareValues(
                handler.invoke(p0) as Comparable<Any?>?,
                handler.invoke(p1) as Comparable<Any?>?
            )
        }

        1 -> {
            val first = p0 as Revealable2
            val owner = second as MutexOwner
            // indexOf returns -1 for a key missing from the order, so such items sort before every
            // listed one.
            val firstIndex = owner.order.indexOf(first.key)
            val other = p1 as Revealable2
            compareValues(firstIndex, owner.order.indexOf(other.key))
        }

        // When the delegate ties, equal z-orders fall back to id order; otherwise the lower
        // z-order comes first. For example, z-orders 1 and 2 give -1 whatever the ids.
        2 -> (second as Comparator<Any?>).compare(
            p0,
            p1
        ).takeIf{it != 0} ?: run{
            (p0 as SemanticsTreeNode).layoutNode.let{n ->
                val p2 = p1 as SemanticsTreeNode
                p2.layoutNode.let{other ->
                    n.zOrder().takeIf{it == other.zOrder()}?.let{n.id().compareTo(other.id())}
                        ?: n.zOrder().compareTo(other.zOrder())
                }
            }
        }

        3 -> (second as SortComparator).compare(
            p0,
            p1
        ).takeIf{it != 0} ?: run{
            compareValues(
                (p0 as SemanticsTreeNode).layoutNodeId,
                (p1 as SemanticsTreeNode).layoutNodeId
            )
        }

        else -> (second as TemperatureCache).let{t ->
            compareValues(
                (t.luminanceMap as HashMap<Any?, Any?>)[p0 as RgbColor] as Comparable<Any?>?,
                (t.luminanceMap as HashMap<Any?, Any?>)[p1 as RgbColor] as Comparable<Any?>?)
        }
    }
}
