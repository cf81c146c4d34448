/*
 * For each item of holder, yields its inner sequence cut off by a predicate. The predicate is
 * built from the next item's progress, or from null when there is no next item.
 */
package unnamed

internal fun pairSequence(
        holder: MetricBase, startIndex: Int
): Sequence<DistanceValue> = sequence {
    for ((i, item) in holder.items.withIndex()) {
        innerSequence(i, startIndex, holder, item).takeWhile(ActionHandler2(
                5,
                holder.items.getOrNull(i + 1)?.let { next ->
                    computeProgress(holder.offsets.first(), next)
                }
        )).also { yieldAll(it) }
    }
}
