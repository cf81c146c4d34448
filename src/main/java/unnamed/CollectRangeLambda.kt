/*
 * Animates a range from rangeStart to rangeEnd through a scroll-offset helper, using the placement
 * spec from the owner's current list layout result.
 */
package unnamed

class CollectRangeLambda(
    val owner: Sampler,
    val rangeStart: Int,
    val rangeEnd: Int
) {
    suspend fun invoke(scope: AnimationOwner) {
        val collector = ScrollOffsetHelper(scope, owner, 0)
        val spec = (owner.layoutState.value as LazyListLayoutResult).let { it.placementSpec }
        RangeFlow2.animateRange(collector, rangeStart, rangeEnd, 100, spec)
    }
}
