package unnamed

/**
 * Walks zh7 from position 0 upward while index counts down, so 3 elements yield positions 0, 1, 2.
 */
class ReverseIterator(
    val collection: zh7
) : Iterator<Any?> {
    var index: Int = collection.elementCount()
    override fun hasNext(): Boolean = index > 0
    override fun next(): Any? = collection.elementAt(collection.elementCount() - index--)
}
