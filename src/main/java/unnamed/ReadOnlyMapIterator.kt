/*
 * Walks an ordered linked map in link order, starting at its first key, and yields entries, keys
 * or values by kind.
 */
package unnamed

class ReadOnlyMapIterator(
    extra: OrderedLinkedMap,
    val kind: Int
) : Iterator<Any?> {
    val delegate = OrderedLinksIterator(extra.firstKey, extra.links, 0)

    override fun hasNext(): Boolean {
        return this.delegate.hasNext()
    }

    // kind 0 yields entries, kind 1 keys, any other kind values
    override fun next(): Any? {
        return when (kind) {
            0 -> ReadOnlyEntry(1, delegate.nextKey, delegate.nextLink().value)
            1 -> {
                val key = delegate.nextKey
                // Called only to move forward; its link is discarded.
                delegate.nextLink()
                key
            }
            else -> delegate.nextLink().value
        }
    }
}
