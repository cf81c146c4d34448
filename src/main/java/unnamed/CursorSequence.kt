package unnamed

/**
 * Walks the slots in link order and sets cursorHolder.index to the slot being yielded.
 */
fun cursorSequence(source: IndexedStorage, cursorHolder: ScatterSetIterator) = sequence {
    val table = source.table
    val keys = table.slotKeys
    var i = table.firstIndex
    // Slots are linked through the upper bits of their key words; Int.MAX_VALUE ends the chain.
    while (i != Int.MAX_VALUE) {
        // Reads the link before yielding, so the walk still follows the old chain if the consumer
        // changes this slot.
        val next = (keys[i] shr 31).toInt() and Integer.MAX_VALUE
        cursorHolder.index = i
        yield(source.table.values[i])
        i = next
    }
}
