/*
 * Splits text into nested block ranges by walking it position by position, with a stack of open
 * markers held in a ParseState. At each stop it updates the line's constraints, lets due markers
 * close or continue, and opens new markers from providers or falls back to a paragraph. It also
 * records quote, list and checkbox prefix ranges. At the end the markers are closed, a root range
 * of the given type is added, and TreeBuilder turns the collected ranges into the result.
 */
package unnamed

import java.util.ArrayList

/**
 * A basic text tokenizer which breaks the text into tokens.
 */
class TextTokenizer(
    val config: DefaultHolder,
) {
    /**
     * Always the DEFAULT setters; they are only handed to TreeBuilder at the end.
     */
    val resolver: ComposeNodeSetters = ComposeNodeSetters.DEFAULT

    /**
     * Tokenizes [sequence].
     *
     * @param os the node type of the range that spans the whole text
     * @param sequence the text to tokenize
     * @param i passed on to the node source used to build the result
     * @returns the built result together with the markers still open at the end of the text.
     */
    fun tokenize(os: MarkdownText, sequence: CharSequence, i: Int): BreakResult {
        // wi collects ranges and tracks the offset; hw holds the marker stack d1, the constraint
        // state and the next-check offset for the whole walk.
        val wi = Matrix2()
        val g = ExtendedConstraints.BASE

        val hw = ParseState(wi, g)

        // Start of the root range, read before the walk moves currentOffset.
        val a = wi.currentOffset
        var d = IdProvider(sequence).firstPosition as InputMatcher?
        val d1 = hw.markers

        // Each pass handles one position and then advances by a computed step; the loop ends once
        // advanceBy gives null.
        while (d != null) {
            val c1 = d.offset
            wi.currentOffset = c1

            val d2 = d.currentLine
            val b = d.localPos

            // A localPos of -1 marks a line start, where constraints are rebuilt from the root. At
            // the exact end of the next prefix the constraints are extended instead, keeping the
            // old ones if extend gives null.
            if (b == -1) {
                val l = (hw.rootConstraints as MdConstraints).applyToLine(d)
                hw.state = ConstraintsState(hw.topConstraints, l, d1)
            } else if (b == ComposeUtils.prefixEnd(hw.state.next, d2)) {
                val js = (hw.state.next as MdConstraints).extend(d, d1.lastOrNull() is ParagraphMarker) ?: hw.state.next
                hw.state = ConstraintsState(hw.state.next, js, d1)
            }

            var i1 = false
            // Markers are only rechecked once the position reaches nextCheckOffset. The scan runs
            // from the top of the stack down, and the size check skips indices left stale after
            // closeMarkers shrinks the list.
            if (c1 >= hw.nextCheckOffset) {
                var i = d1.size
                while (i > 0) {
                    i--
                    if (i >= d1.size) continue

                    val zt = d1[i]
                    val a1 = hw.state.current

                    // A pending result checked at a different offset closes the marker. A
                    // nextCheck of -1 or one still ahead leaves it alone, as does an overdue
                    // marker that rejects d. Otherwise the pending or freshly processed result is
                    // used.
                    val e = if (zt.nextCheck != c1 && zt.pendingResult != null) {
                        SizeSpec2.CLOSE
                    } else if (zt.nextCheck == -1 || zt.nextCheck > c1) {
                        SizeSpec2.NONE
                    } else if (zt.nextCheck < c1 && !zt.accepts(d)) {
                        SizeSpec2.NONE
                    } else {
                        zt.pendingResult ?: zt.process(d, a1)
                    }

                    if (e == SizeSpec2.NONE) continue

                    hw.closeMarkers(i, e.childrenAction)

                    // Self action 3 is applied as 1; every action except 4 removes the marker and
                    // notifies the state.
                    val b1 = if (e.selfAction == 3) 1 else e.selfAction

                    MessageFormatter.applyAction(b1, zt.startMarker, zt.nodeType())

                    if (b1 != 4) {
                        d1.removeAt(i)
                        hw.onMarkersChanged()
                    }

                    // A next step of 2 stops the scan of lower markers.
                    if (e.nextStep == 2) break
                }
                i1 = true
            }

            val a1 = hw.state.current
            val a2 = hw.builder
            // New markers open only at the end of the current prefix, and only under no marker or
            // one that allows nesting.
            if (b == ComposeUtils.prefixEnd(a1, d2)) {
                val zt = d1.lastOrNull()
                if (zt == null || zt.allowsNested()) {
                    val list = if (b == -1) {
                        val s = hw.lineStartMarkers
                        s
                    } else {
                        val a3 = hw.state.current
                        if (b != ComposeUtils.prefixEnd(a3, d2)) throw InvalidStateException("")
                        val l = hw.markerProviders
                        var s: List<BreakPoint> = emptyList()

                        for (el in l) {
                            s = el.createMarkers(d, a2, hw.state)
                            if (s.isNotEmpty()) break
                        }

                        // If no provider matched, the position is not before the next prefix end
                        // and another line follows, a ParagraphMarker opens instead.
                        if (s.isNotEmpty() || b < ComposeUtils.prefixEnd(hw.state.next, d2) || d.nextLine() == null) {
                            s
                        } else {
                            val a4 = hw.state.current
                            val j1 = ComplexColor(a2)
                            val g1 = hw.interruptCheck
                            listOf(ParagraphMarker(a4, j1, g1))
                        }

                    }

                    for (zt1 in list) {
                        d1.add(zt1)
                        hw.onMarkersChanged()
                        i1 = true
                    }
                }
            }

            // After any change: the next line offset for an empty stack, c1+1 for a pending
            // result, otherwise the top marker's nextCheck, recomputed when due (nextCheck 5 at c1
            // 8).
            if (i1) {
                val zt = d1.lastOrNull()
                val i2 = if (zt == null) {
                    d.nextLineOffset()
                } else if (zt.pendingResult != null) {
                    c1 + 1
                } else {
                    if (zt.nextCheck != -1 && zt.nextCheck <= c1) {
                        val i3 = zt.computeNextCheck(d).also {
                            zt.nextCheck = it
                        }
                        i3
                    } else {
                        zt.nextCheck
                    }
                }

                // A step of -1 is stored as Int.MAX_VALUE, which turns off the offset test.
                val i4 = if (i2 == -1) Int.MAX_VALUE else i2
                hw.nextCheckOffset = i4
            }

            // A mid-line position off the current prefix end jumps straight to nextCheckOffset.
            val js = if (b != -1) {
                val a3 = hw.state.current
                if (b != ComposeUtils.prefixEnd(a3, d2)) {
                    d = d.advanceBy(hw.nextCheckOffset - c1)
                    continue
                }
                hw.state.next
            } else {
                hw.state.next
            }

            // Width of prefix still ahead: a prefix ending at 4 with b 1 gives 3; zero or less
            // jumps ahead instead.
            var i2 = ComposeUtils.prefixEnd(js, d2) - b

            if (i2 <= 0) {
                d = d.advanceBy(hw.nextCheckOffset - c1)
                continue
            }

            if (b == -1 || (hw.state.next as MdConstraints).level() > (hw.rootConstraints as MdConstraints).level()) {
                // Quote ranges are recorded only at line start, for a width over 1 and a top
                // marker that isn't a paragraph, starting at c1+1.
                if (!(b != -1 || i2 <= 1 || d1.lastOrNull() is ParagraphMarker) && js is MdConstraints) {
                    if (js.markerChars.contains('>')) {
                        val list = ArrayList<IntRangeHolder>()
                        js.forEachMarker(d2, IntRangeAdder(c1 + 1, list))
                        a2.ranges.addAll(list)
                    }
                }
            } else {
                val d3 = d.currentLine

                // The line is scanned from localPos for '['; without one it falls back to
                // addLineRanges.
                if (js is ExtendedConstraints && js.checkboxAllowed) {

                    val c4 = d.offset
                    val i4 = d.localPos
                    var i5 = i4

                    while (i5 < d3.length && d3[i5] != '[') i5++

                    if (i5 == d3.length) hw.addLineRanges(d, js, a2)
                    else {
                        val character = js.markerChars.lastOrNull()

                        // The last marker char picks the type: '>' gives quote, '.' or ')' gives
                        // ordered, and any other char or none gives bullet.
                        val os1 = if (character == null || character != '>') if (character == null || character != '.') if (character == null || character != ')') WhitespaceNodeTypes.BULLET_MARKER else WhitespaceNodeTypes.ORDERED_MARKER else WhitespaceNodeTypes.ORDERED_MARKER else WhitespaceNodeTypes.QUOTE_MARKER
                        // Turns line indexes into absolute offsets: offset 20 at localPos 2 gives
                        // 18, so a '[' at 5 ends the marker at 23. The checkbox then runs to the
                        // prefix end, capped at the next line offset.
                        val i6 = c4 - i4
                        val i7 = i5 + i6
                        val i8 = Math.min(ComposeUtils.prefixEnd(js, d3) + i6, d.nextLineOffset())

                        val xhs = arrayOfNulls<IntRangeHolder>(2)
                        xhs[0] = IntRangeHolder(IntRange(c4, i7), os1)
                        val range = IntRange(i7, i8)
                        val d4 = ExtendedNodeTypes.CHECK_BOX
                        xhs[1] = IntRangeHolder(range, d4)

                        a2.addRanges(listOf(*xhs))
                    }
                } else {
                    hw.addLineRanges(d, js, a2)
                }
            }
            d = d.advanceBy(i2)
        }

        // Snapshot of the open markers, taken before closeMarkers runs at the end of text.
        val list = d1.toList()
        wi.currentOffset = sequence.length
        hw.closeMarkers(-1, 3)

        // The root range spans from the start offset to the text length and is added last, before
        // TreeBuilder builds from all ranges.
        val range = IntRange(a, wi.currentOffset)
        val xh = IntRangeHolder(range, os)

        val b = wi.ranges
        b.add(xh)

        val ct = SubTokenizer(this, sequence, i)
        val b1 = this.resolver
        val i1 = TreeBuilder(ct, b1).build(b)

        return BreakResult(i1, list)
    }

    companion object {
        @JvmField
        val SPECIAL_TOKENS = setOf(LocalsUtil.TEXT_TYPE, WhitespaceNodeTypes.EOL, WhitespaceNodeTypes.WHITE_SPACE, ExtendedNodeTypes.SEPARATOR)
    }
}
