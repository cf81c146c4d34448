/*
 * Builds a node tree from scanner tokens. collect turns every token from the last consumed
 * position up to each event's position into leaves. Inside nested spans it treats marker tokens as
 * text and joins text tokens that touch. createRuns makes a composite node from child wrappers,
 * adding leaves for the tokens between children and, optionally, before the first and after the
 * last. tokenPosition and nestingDepth persist across collect calls and only move forward.
 */
package unnamed

class RunCollector(adapter: NodeFactory, val tokens: AndroidScanner, setters: NodeSetters) :
    NodeTreeBuilder(adapter, setters) {
    /**
     * -1 means no token has been consumed yet. The first collect call starts here at that event's
     * position, so earlier tokens never become leaves.
     */
    var tokenPosition = -1
    var nestingDepth = 0

    override fun createRuns(event: BuildEvent, list: List<NodeWrapper>, withEdges: Boolean): NodeWrapper {
        val b = event.info.type
        val first = event.info.range.first
        val last = event.info.range.last
        val padStrings = ArrayList<TreeNode>(list.size)
        val cache = tokens

        if (withEdges) {
            addGapTokens(cache, padStrings, first, -1, -1)
        }

        for (i in 1 until list.size) {
            val previous = list[i - 1]
            val current = list[i]
            padStrings.add(previous.node)
            // The walk starts at the previous child's last token, which addGapTokens skips, and
            // stops where the current child starts, so only tokens between them are added.
            addGapTokens(
                cache, padStrings, previous.endTokenIndex - 1, 1, TokenCursor(cache, current.startTokenIndex).start()
            )
        }

        if (list.isNotEmpty()) {
            padStrings.add(list.last().node)
        }

        if (withEdges) {
            addGapTokens(cache, padStrings, last - 1, 1, TokenCursor(cache, last).start())
        }

        return NodeWrapper(
            (nodeBuilder as NodeFactory).createComposite(b, padStrings), first, last
        )
    }

    override fun collect(event: BuildEvent, list: MutableList<NodeWrapper>?) {
        val merged = TokenTypes.TEXT
        val position = event.position
        if (tokenPosition == -1) tokenPosition = position

        while (tokenPosition < position) {
            val index = tokenPosition
            val factory = nodeBuilder as NodeFactory
            val cache = tokens
            val cursor = TokenCursor(cache, index)
            if (cursor.type() == null) throw TreeBuildException("")
            var type = cursor.type()!!
            if (nestingDepth > 0 && MERGEABLE_TYPES.contains(type)) {
                type = merged
            }
            run merge@{
                // Extend the previous text leaf when this token directly follows it
                if (nestingDepth > 0 && type == merged && list != null) {
                    val lastWrapper = list.lastOrNull()
                    if (lastWrapper != null) {
                        val start = lastWrapper.startTokenIndex
                        // A join needs the last leaf to be text, to end at this token index, and
                        // to end at the offset where this token starts. For example, a leaf over
                        // tokens 4..5 ending at offset 20 joins token 6 starting at 20 into one
                        // leaf over tokens 4..6.
                        if (lastWrapper.node.type == merged && lastWrapper.endTokenIndex == index &&
                            TokenCursor(cache, lastWrapper.endTokenIndex - 1).end() == cursor.start()
                        ) {
                            val joined =
                                factory.createLeaves(merged, TokenCursor(cache, start).start(), cursor.end()).single()
                            list[list.size - 1] = NodeWrapper(joined, start, index + 1)
                            return@merge
                        }
                    }
                }
                for (leaf in factory.createLeaves(type, cursor.start(), cursor.end())) {
                    if (list != null) {
                        list.add(NodeWrapper(leaf, cursor.index, cursor.index + 1))
                    }
                }
            }
            tokenPosition++
        }
        // A start event raises the depth and returns. Any other event of this type lowers it
        // unless isEmpty is true.
        if (event.info.type == ElementTypes.NESTED_SPAN) {
            if (event.isStart()) {
                nestingDepth++
                return
            }
            if (!event.isEmpty()) {
                nestingDepth--
            }
        }
    }

    companion object {
        // Token types that are treated as plain text while nested
        @JvmField
        val MERGEABLE_TYPES: Set<NodeType> =
            setOf(TokenTypes.MARK_OPEN, TokenTypes.MARK_CLOSE, InlineTokens.OPEN, InlineTokens.CLOSE)
    }

    /**
     * Walks from the token at from in direction step until the next token has no type or starts at
     * stopOffset. It then appends leaves from the farthest token found back toward from, leaving
     * out the token at from itself. Each leaf covers rawLookup(i).offset to rawLookup(i +
     * 1).offset.
     */
    fun addGapTokens(cache: AndroidScanner, list: ArrayList<TreeNode>, from: Int, step: Int, stopOffset: Int) {
        val cursor = TokenCursor(cache, from)
        var i = 0
        while (true) {
            val next = i + step
            if (cursor.rawLookup(next).type == null || cursor.rawLookup(next).offset == stopOffset) {
                break
            }
            i = next
        }
        while (i != 0) {
            val type = cursor.rawLookup(i).type!!
            list.addAll(
                (nodeBuilder as NodeFactory).createLeaves(type, cursor.rawLookup(i).offset, cursor.rawLookup(i + 1).offset)
            )
            i -= step
        }
    }
}
