/*
 * Keeps a registration of a modifier node with a SceneBuffer. Entries form singly linked lists
 * through next: one chain per index whose head sits in the owner's buffer map, plus the list
 * starting at frame. emit turns a node's bounds into a FrameEvent for the callback and converts
 * them into the inner coordinator's space when needed. detach unlinks the entry from whichever
 * list holds it.
 */
package unnamed

class BringIntoViewEntry(
    val owner: SceneBuffer,
    val index: Int,
    val node: ModifierNode,
    val callback: (Any?) -> Unit,
) {
    /**
     * The next [BringIntoViewEntry] in the chain. Entries with the same
     * [index] are linked from the head stored in [SceneBuffer.buffer];
     * the others are linked from [SceneBuffer.frame].
     */
    var next: BringIntoViewEntry? = null

    var startOffset: Long = 0L

    var endOffset: Long = 0L

    var lastOffset: Long = Long.MIN_VALUE

    /**
     * Emit a [FrameEvent] to the callback.
     *
     * Nothing is emitted when the node's layout node is not attached.
     * When the node's coordinator is not the inner coordinator, [topLeft]
     * is converted into the inner coordinator's space and the end
     * position is that position plus the coordinator's size.
     */
    fun emit(
        topLeft: Long, bottomRight: Long, windowOffset: Long, screenOffset: Long, matrix: FloatArray,
    ) {
        // The owner's key is read on each emit, so every event carries the current value.
        val key = owner.packedKey
        val pNode = node
        val coordinator = pNode.nodeOfKind(2)
        val layoutNode = pNode.nodeCoordinator()
        val nodes = layoutNode.nodes
        val event: FrameEvent? = when {
            // An unattached layout node produces no event and the callback is not called.
            !layoutNode.isAttached -> null
            nodes.innerCoordinator !== coordinator -> {
                // Pack the integer position as a float pair.
                val x = (topLeft shr 32).toInt().toFloat()
                val y = (topLeft and 0xFFFFFFFFL).toInt().toFloat()
                val position = (y.toRawBits().toLong() and 0xFFFFFFFFL) or
                        (x.toRawBits().toLong() shl 32)
                val size = coordinator.size
                val start = roundOffset(
                    nodes.innerCoordinator.localPositionOf(coordinator, position),
                )
                // bottomRight is not used in this branch. Each half is added separately and the
                // low half is masked so a negative y cannot spill into x: start (5, -3) with size
                // (100, 40) gives (105, 37).
                val combined =
                    (((start and 0xFFFFFFFFL).toInt() + (size and 0xFFFFFFFFL).toInt()).toLong() and 0xFFFFFFFFL) or
                            (((start shr 32).toInt() + (size shr 32).toInt()).toLong() shl 32)
                FrameEvent(start, combined, windowOffset, screenOffset, key, matrix, pNode)
            }
            else -> FrameEvent(topLeft, bottomRight, windowOffset, screenOffset, key, matrix, pNode)
        }

        event?.let { callback(it) }
    }

    /**
     * Removes this entry from either the [SceneBuffer.buffer] chain or
     * the [SceneBuffer.frame] list.
     *
     * Checks the chain stored under [index] first, then falls back to
     * a linear walk of the frame list.
     */
    fun detach() {
        val loader = owner

        // Try chain head by key in SceneBuffer.buffer.
        val chain = loader.buffer
        // A non-null head means this index has a chain in the map.
        val head = chain.get(index)
        if (head != null) {
            if (head === this) {
                val promoted = next
                next = null
                // When this entry was the head, its successor takes the head slot; the entry's own
                // next is cleared first.
                if (promoted != null) {
                    // Store the next entry in the head slot.
                    val slot = chain.findSlot(index)
                    chain.keys[slot] = index
                    chain.values[slot] = promoted
                } else {
                    // Last entry for this index: drop the chain and clear the flag bits of
                    // the node's record in the rect manager.
                    chain.remove(index)
                    val cr = node.getNode().nodeCoordinator()
                    // The record is changed only while the coordinator is rendering and its id is
                    // not -4; the flags sit in the record's third word.
                    if (cr.isRendering) {
                        val manager = requireOwner(cr).rectManager
                        if (cr.id != -4) {
                            val rects = manager.rects
                            val slot = manager.indexOf(cr)
                            rects.data[slot + 2] =
                                rects.data[slot + 2] and 0x6FFFFFFFFFFFFFFFL
                        }
                    }
                }
                return
            }
            // Not the head — walk the chain and unlink this entry.
            val slot = chain.findSlot(index)
            chain.keys[slot] = index
            chain.values[slot] = head
            var prev: BringIntoViewEntry = head
            while (true) {
                // If the walk reaches the end without finding this entry, control falls through to
                // the frame list.
                val cur = prev.next ?: break
                if (cur === this) {
                    prev.next = next
                    next = null
                    return
                }
                prev = cur
            }
        }

        // Not in SceneBuffer.buffer — fall back to SceneBuffer.frame.
        var prev: BringIntoViewEntry? = null
        var cur: BringIntoViewEntry? = loader.frame
        while (cur != null) {
            if (cur === this) {
                // Removing the first entry of the list moves loader.frame to its successor.
                if (prev != null) prev.next = cur.next else loader.frame = cur.next
                // Clearing next stops the detached entry from holding the rest of the list.
                next = null
                return
            }
            prev = cur
            cur = cur.next
        }
    }
}
