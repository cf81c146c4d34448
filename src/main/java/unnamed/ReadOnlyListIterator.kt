/*
 * Walks list.items from start (inclusive) to end (exclusive) in both directions and reports
 * indices relative to start.
 */
package unnamed

class ReadOnlyListIterator(
    private val list: ReadOnlyList<ModifierNode>,
    index: Int = 0,
    private val start: Int = 0,
    private val end: Int = list.items.size,
) : ListIterator<ModifierNode> {

    private var cursor: Int = index

    override fun hasNext(): Boolean = cursor < end
    override fun next(): ModifierNode = list.items.get(cursor++) as ModifierNode
    /**
     * For example, start 2 and cursor 5 give nextIndex 3 and previousIndex 2.
     */
    override fun nextIndex(): Int = cursor - start

    override fun hasPrevious(): Boolean = cursor > start
    override fun previous(): ModifierNode = list.items.get(--cursor) as ModifierNode
    override fun previousIndex(): Int = cursor - start - 1
}
