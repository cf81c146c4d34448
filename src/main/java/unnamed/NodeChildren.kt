/*
 * Iterates over the child entries of one group in a GroupTable. It fails if the table's version
 * has moved since this view was created.
 */
package unnamed

class NodeChildren(
    val owner: GroupTable,
    val start: Int,
    val expectedModCount: Int,
) : GroupNode, Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        if (owner.version != expectedModCount) GroupTableChecks.throwConcurrentModification()
        owner.checkGroup(start)
        return GroupRangeIterator(
            owner,
            start + 1,
            start + owner.groups[start * 5 + 3],
        )
    }

    override fun equals(other: Any?): Boolean =
        other is NodeChildren && other.start == start && other.expectedModCount == expectedModCount && other.owner == owner

    override fun hashCode(): Int = 31 * owner.hashCode() + start
}
