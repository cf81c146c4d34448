/*
 * Flattens a SortableItemChain into a list and then pairs open and close node types by position,
 * like matching brackets. findNextItem uses such a pair table to jump from one item to its
 * partner, and further tables are built lazily on first use.
 */
package unnamed

class PairMatchIndex(registry: LayerRegistry, list: List<Any?>) {

    val items = ArrayList<SortableItem>()

    init {
        // The walk stops at the first node whose nodeType() is null, and that node is not kept.
        var node: SortableItem = SortableItemChain(registry, list)
        while (node.nodeType() != null) {
            items.add(node)
            node = node.next()
        }
    }

    /**
     * This must stay below the init block, because property initializers run in order and an
     * earlier call would see an empty items list.
     */
    val pairIndices = buildPairIndices(WhitespaceNodeTypes.openType, WhitespaceNodeTypes.closeType)

    // Lazily built tables: one for the whole index and one per listed node type
    val lazyTable = lazy(PairTableFactory(1, this))
    val lazyByKey: Map<NodeType, Lazy<Any?>> = buildMap {
        for (key in listOf(WhitespaceNodeTypes.firstTableType, WhitespaceNodeTypes.secondTableType, WhitespaceNodeTypes.thirdTableType, WhitespaceNodeTypes.fourthTableType)) {
            put(key, lazy(PairKeyTableFactory(2, this@PairMatchIndex, key)))
        }
    }

    /**
     * Finds the item by identity, shifts its index by offset, and returns the paired item, or null
     * when the item is absent, out of range or unmatched.
     */
    fun findNextItem(item: SortableItem, indices: IntArray, offset: Int): SortableItem? {
        val currentIndex = items.indexOfFirst { it === item }
        if (currentIndex < 0) return null

        val targetIndex = currentIndex + offset
        return items.getOrNull(if (targetIndex in indices.indices) indices[targetIndex] else -1)
    }

    // Maps each open position to the position of its matching close, -1 where unmatched
    fun buildPairIndices(open: NodeType, close: NodeType): IntArray {
        // For the types [open, open, close, X, close] the result is [4, 2, -1, -1, -1]; a close
        // with no open on the stack is ignored.
        val indices = IntArray(items.size) { -1 }
        val stack = ArrayDeque<Int>()

        for (index in items.indices) {
            val nodeType = items[index].nodeType()
            when (nodeType) {
                open -> stack.addLast(index)
                close -> if (stack.isNotEmpty()) {
                    indices[stack.removeLast()] = index
                }
            }
        }

        return indices
    }
}
