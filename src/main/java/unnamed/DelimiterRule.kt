/*
 * Scans and pairs inline delimiter runs for three kinds of markup, chosen by type: 0 for emphasis,
 * 1 for equals marks and any other value for tildes. scanDelimiters counts a run of same-kind
 * tokens starting at node and asks ChatEventBus.canOpenClose whether the run can open or close. It
 * then appends one TokenEntry per token to the shared delimiters list and returns the run length.
 * processDelimiters later walks that list from the end and, for entries whose closerIndex is not
 * -1, adds IntRangeHolder ranges to builder.nodes.
 */
package unnamed

import java.util.ArrayList

class DelimiterRule(@JvmField val type: Int) : ChatEventBus() {
    override fun scanDelimiters(
        tokens: LayerRegistry,
        node: SortableItem,
        delimiters: ArrayList<TokenEntry>,
    ): Int {
        var delimitersAdded = 0

        when (type) {
            0 -> {
                if (node.currentType() == WhitespaceNodeTypes.emphasis) {
                    // The run's character is read from the text at the first token's start. Only
                    // tokens that begin with that same character extend the run.
                    val delimBreaker = node.text.charAt(node.tokenAt(0).start)
                    var matchNode = node
                    delimitersAdded = 1
                    // At most 50 further tokens are taken, so one run covers at most 51 tokens.
                    for (j in 0 until 50) {
                        if (matchNode.nextType() != WhitespaceNodeTypes.emphasis) break

                        val scanNode = matchNode.advance()
                        val scanBreaker = scanNode.text.charAt(scanNode.tokenAt(0).start)
                        // A differing character ends the run; for example, an asterisk followed by
                        // an underscore yields a run of one.
                        if (scanBreaker != delimBreaker) break

                        matchNode = matchNode.advance()
                        delimitersAdded++
                    }
                    // The final flag passed to canOpenClose is true only for asterisk runs.
                    val res = ChatEventBus.canOpenClose(tokens, node, matchNode, delimBreaker == '*')
                    val canOpen = res.component1()
                    val canClose = res.component2()
                    // Each token of the run gets its own entry, all sharing the run length. For
                    // example, a run of two at node index 4 adds entries at positions 4 and 5,
                    // each with length 2.
                    for (i in 0 until delimitersAdded) {
                        delimiters.add(
                            TokenEntry(
                                WhitespaceNodeTypes.emphasis,
                                node.index + i,
                                delimitersAdded,
                                canOpen,
                                canClose,
                                delimBreaker,
                            ),
                        )
                    }
                }
            }

            1 -> {
                if (node.currentType() == FieldDescriptorNodes.equalsMark) {
                    var matchNode = node
                    delimitersAdded = 1
                    // Unlike emphasis, equals and tilde runs only require the same node type, with
                    // no character comparison.
                    for (j in 0 until 50) {
                        if (matchNode.nextType() != FieldDescriptorNodes.equalsMark) break

                        matchNode = matchNode.advance()
                        delimitersAdded++
                    }
                    val res = ChatEventBus.canOpenClose(tokens, node, matchNode, true)
                    val canOpen = res.component1()
                    val canClose = res.component2()
                    for (i in 0 until delimitersAdded) {
                        // Equals and tilde entries record a run length of 0 rather than the
                        // counted length.
                        delimiters.add(
                            TokenEntry(
                                FieldDescriptorNodes.equalsMark,
                                node.index + i,
                                0,
                                canOpen,
                                canClose,
                                '=',
                            ),
                        )
                    }
                }
            }

            else -> {
                if (node.currentType() == FieldDescriptorNodes.tildeMark) {
                    var matchNode = node
                    delimitersAdded = 1
                    for (j in 0 until 50) {
                        if (matchNode.nextType() != FieldDescriptorNodes.tildeMark) break

                        matchNode = matchNode.advance()
                        delimitersAdded++
                    }
                    val res = ChatEventBus.canOpenClose(tokens, node, matchNode, true)
                    val canOpen = res.component1()
                    val canClose = res.component2()
                    for (i in 0 until delimitersAdded) {
                        delimiters.add(
                            TokenEntry(
                                FieldDescriptorNodes.tildeMark,
                                node.index + i,
                                0,
                                canOpen,
                                canClose,
                                '~',
                            ),
                        )
                    }
                }
            }
        }

        // Returns the number of tokens in the run, or 0 when the node is not of this rule's kind.
        return delimitersAdded
    }

    override fun processDelimiters(
        tokens: LayerRegistry,
        ranges: TokenRanges,
        delimiters: ArrayList<TokenEntry>,
        builder: MultiTypeHolder2,
    ) {
        when (type) {
            0 -> {
                // Entries are visited from last to first.
                var i = delimiters.size - 1
                var ignoreFirst = false
                while (i >= 0) {
                    // After a strong-emphasis merge, the next lower entry is skipped because the
                    // merged range already includes it.
                    if (ignoreFirst) {
                        ignoreFirst = false
                    } else {
                        val opener = delimiters[i]
                        if (opener.type == WhitespaceNodeTypes.emphasis) {
                            if (opener.closerIndex != -1) {
                                var newStart = opener.position
                                // ChatEventBus.isMergeable decides between strong and single
                                // emphasis for this opener and closer pair.
                                ignoreFirst = ChatEventBus.isMergeable(delimiters, i, opener.closerIndex)
                                val closer = delimiters[opener.closerIndex]
                                val range =
                                    if (ignoreFirst) {
                                        // Strong emphasis starts one position lower and ends two
                                        // past the closer. For an opener at 5 and a closer at 9
                                        // this gives 4..11, against 5..10 for single emphasis.
                                        newStart--
                                        IntRangeHolder(
                                            newStart..(closer.position + 2),
                                            SynchronizationRequest.strongEmphasis,
                                        )
                                    } else {
                                        IntRangeHolder(
                                            newStart..(closer.position + 1),
                                            SynchronizationRequest.emphasis,
                                        )
                                    }
                                (builder.nodes as ArrayList<Any>).add(range)
                            }
                        }
                    }
                    i--
                }
            }

            1 -> {
                var i = delimiters.size - 1
                while (i > 0) {
                    val opener = delimiters[i]
                    if (opener.type == FieldDescriptorNodes.equalsMark) {
                        if (opener.closerIndex != -1) {
                            var cut = opener.closerIndex
                            var cuts = 1
                            // Each successful merge moves the opener one entry down and the closer
                            // one entry up, counting how many delimiters each side has.
                            while (ChatEventBus.isMergeable(
                                    delimiters,
                                    i,
                                    cut,
                                )
                            ) {
                                i--
                                cut++
                                cuts++
                            }
                            // Only a pair with exactly two marks on each side becomes a highlight
                            // range; other counts add nothing.
                            if (cuts == 2) {
                                val opener = delimiters[i]
                                val closer = delimiters[cut]
                                val range =
                                    IntRangeHolder(
                                        opener.position..(closer.position + 1),
                                        ButtonComponent.highlight,
                                    )
                                (builder.nodes as ArrayList<Any>).add(range)
                            }
                        }
                        // After a matched opener, i steps down once more past the last merged
                        // entry.
                        i--
                    } else {
                        i--
                    }
                }
            }

            else -> {
                var i = delimiters.size - 1
                while (i >= 0) {
                    val opener = delimiters[i]
                    if (opener.type == FieldDescriptorNodes.tildeMark) {
                        if (opener.closerIndex != -1) {
                            var cut = opener.closerIndex
                            var cuts = 1
                            while (ChatEventBus.isMergeable(
                                    delimiters,
                                    i,
                                    cut,
                                )
                            ) {
                                i--
                                cut++
                                cuts++
                            }
                            // One or two tildes per side produce a strikethrough range; three or
                            // more produce none.
                            if (cuts < 3) {
                                val opener = delimiters[i]
                                val closer = delimiters[cut]
                                val range =
                                    IntRangeHolder(
                                        opener.position..(closer.position + 1),
                                        ButtonComponent.strikethrough,
                                    )
                                (builder.nodes as ArrayList<Any>).add(range)
                            }
                        }
                        i--
                    } else {
                        i--
                    }
                }
            }
        }
    }
}
