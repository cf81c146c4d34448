/*
 * Keeps a Backing source, a start offset, an owner and a mutable position, reading the source's
 * size once at construction.
 */
package unnamed

class ReadOnlyIterator(
    private val source: Backing,
    private val offset: Int,
    lookup: Lookup,
    private val owner: StatusMapper
) : Iterator<Any> {
    var position = 0

    private val size = source.size

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun next(): Any {
        throw NullPointerException()
    }
}
