/*
 * Stack of Markdown container levels, block quotes and list items, held as parallel arrays:
 * offsets gives each level's cumulative indent, chars its marker ('>' for a quote, else the list
 * marker), flags marks quote levels produced by rebuild, and count records how far rebuild got
 * into its sequence. addModifier tries to open one more level at the input's start, first as a
 * list item via listMarker and then as a block quote. rebuild matches the existing levels against
 * a new line's prefix and keeps the ones that still hold; narrow runs it for an input with no
 * start. Results are built through the overridable empty and create.
 */
package unnamed

open class MdConstraints(
    @JvmField val offsets: IntArray,
    @JvmField val chars: CharArray,
    @JvmField val flags: BooleanArray,
    @JvmField val count: Int
) : MdConstraintSet {

    val lastIndent: Int
        get() = offsets.lastOrNull() ?: 0

    /**
     * Rebuild flags only '>' levels, so levels it produced never count here; only flagged
     * non-quote levels from create or the constructor do.
     */
    fun hasLazyLine(upTo: Int): Boolean {
        return (0 until upTo).any { chars[it] != '>' && flags[it] }
    }

    /**
     * Other must be an MdConstraints with no more levels than this one, and its markers must equal
     * this one's outermost markers in order; offsets are not compared.
     */
    fun matchesPrefix(other: MdConstraintSet): Boolean {
        if (other !is MdConstraints || offsets.size < other.offsets.size) {
            return false
        }
        return (0 until other.offsets.size).all { chars[it] == other.chars[it] }
    }

    /**
     * Gives null for a null input, a start of -1, a horizontal rule, or when neither a list item
     * nor a quote opens. With ignoreOne set, an ordered item must be numbered 1 ('12)' is refused)
     * and a marker with nothing after it is refused.
     */
    fun addModifier(input: InputMatcher?, ignoreOne: Boolean): MdConstraints? {
        input ?: return null

        val line = input.text
        val startInputOffset = input.start
        if (startInputOffset == -1 || CommonUtils.isHorizontalRule(line, startInputOffset)) {
            return null
        }

        // tab(s) at end counts towards 4 spaces for indent check
        var startIndent = 0
        if (startInputOffset > 0 && line[startInputOffset - 1] == '\t') {
            // A tab just before the start supplies the columns up to the next tab stop past
            // lastIndent: lastIndent 2 gives 2, lastIndent 4 gives 0; together with spaces at most
            // three columns of indent are taken.
            startIndent = (4 - lastIndent % 4) % 4
        }
        var offset = startInputOffset
        while (offset < line.length && line[offset] == ' ' && startIndent < 3) {
            offset++
            startIndent++
        }

        val listItem = run {
            if (offset == line.length) {
                return@run null
            }
            val spaceMarker = listMarker(input.advance(offset - startInputOffset)) ?: return@run null

            // an ordered list may only start here when its number is 1
            if (ignoreOne && line[offset] in '0'..'9') {
                var digitsEnd = offset
                while (digitsEnd < line.length && line[digitsEnd] in '0'..'9') {
                    digitsEnd++
                }
                val number = line.subSequence(offset, digitsEnd).toString().toIntOrNull()
                if (number == null || number != 1) {
                    return@run null
                }
            }

            val markerEnd = offset + spaceMarker.length
            var contentStart = markerEnd
            var itemIndent = 0
            while (contentStart < line.length) {
                when (line[contentStart]) {
                    ' ' -> itemIndent++
                    '\t' -> itemIndent += 4 - itemIndent % 4
                    else -> break
                }
                contentStart++
            }

            if (ignoreOne && contentStart == line.length) {
                return@run null
            }
            when {
                // One to four columns then content: the item indent includes them all, so '- foo'
                // gives 0 + 1 + 1 = 2 with content at index 2.
                itemIndent >= 1 && itemIndent < 5 && contentStart < line.length ->
                    withListItem(startIndent + spaceMarker.indent + itemIndent, spaceMarker.marker, contentStart)
                // Five or more columns, or nothing after the marker, count as one space and
                // content starts one past the marker, so '-      foo' also gets indent 2 and
                // content index 2; no whitespace before content means no list item.
                itemIndent >= 5 && contentStart < line.length || contentStart == line.length ->
                    withListItem(startIndent + spaceMarker.indent + 1, spaceMarker.marker, minOf(contentStart, markerEnd + 1))
                else -> null
            }
        }
        if (listItem != null) {
            return listItem
        }

        // otherwise try a block quote marker
        var indent = 0
        // The quote check restarts at the original start and does not use the tab columns counted
        // for the list check.
        var quoteOffset = startInputOffset
        while (quoteOffset < line.length && line[quoteOffset] == ' ' && indent < 3) {
            quoteOffset++
            indent++
        }
        if (quoteOffset == line.length || line[quoteOffset] != '>') {
            return null
        }
        var contentStart = quoteOffset + 1
        var spaceAfterAdded = 0
        // One space or tab after '>' belongs to the marker: '  > x' gives width 2 + 1 + 1 = 4 with
        // content at index 4; at line end the space is counted although nothing is skipped.
        if (contentStart >= line.length || line[contentStart] == ' ' || line[contentStart] == '\t') {
            if (contentStart < line.length) {
                contentStart = quoteOffset + 2
            }
            spaceAfterAdded = 1
        }
        return withListItem(indent + 1 + spaceAfterAdded, '>', contentStart)
    }

    fun narrow(input: InputMatcher?): MdConstraints {
        input ?: return empty()

        // Only an input without a start position is accepted; any other start throws
        // InvalidStateException.
        if (input.start != -1) {
            throw InvalidStateException("given $input")
        }
        return rebuild(input.text, null)
    }

    open fun listMarker(input: InputMatcher): ListMarker? {
        val start = input.start
        // Bullets are read from the document text at input.index, while ordered markers are read
        // from input.text starting at input.start.
        val first = (input.document.text as CharSequence)[input.index]
        if (first == '*' || first == '-' || first == '+') {
            return ListMarker(1, first, 1)
        }
        val line = input.text
        // At most 10 digits are scanned, and only a run of 1 to 9 digits followed by '.' or ')' is
        // a marker: '12) x' yields width 3, passed for both numeric fields.
        val limit = minOf(line.length, start + 10)
        var end = start
        while (end < limit && line[end] in '0'..'9') {
            end++
        }
        if (end > start && end - start <= 9 && end < line.length && (line[end] == '.' || line[end] == ')')) {
            val width = end + 1 - start
            return ListMarker(width, line[end], width)
        }
        return null
    }

    /**
     * Rebuild and narrow return results only through empty and create, so an override changes the
     * type they produce.
     */
    open fun empty(): MdConstraints = EMPTY

    open fun create(offsets: IntArray, chars: CharArray, flags: BooleanArray, count: Int): MdConstraints =
        MdConstraints(offsets, chars, flags, count)

    fun rebuild(
        sequence: CharSequence,
        addLazyLineBrOffset: IntRangeAdder?
    ): MdConstraints {
        val offsets = offsets
        val length = offsets.size
        if (length == 0) {
            return empty()
        }
        val nextOffsets = IntArray(length)
        val nextCharseq = CharArray(length)
        val nextFlags = BooleanArray(length)

        // position in the sequence, column reached in the current step and columns still left from a tab
        var position = 0
        var column = 0
        var tabRest = 0

        // eats the given width of indentation, true if the line gives all of it
        val eatIndent = { width: Int ->
            var needed = width
            while (needed > 0) {
                if (tabRest > 0) {
                    tabRest--
                    needed--
                    continue
                }
                if (position >= sequence.length) {
                    break
                }
                when (sequence[position]) {
                    ' ' -> {
                        needed--
                        column++
                        position++
                    }
                    '\t' -> {
                        tabRest = 4 - column % 4
                        column += tabRest
                        position++
                    }
                    else -> break
                }
            }
            needed == 0 || position >= sequence.length
        }

        var size = 0
        var lastTextOffset = 0
        var index = 0
        // Each pass matches at most one quote level plus the non-quote levels after it, and
        // matching stops at the first level the line fails.
        while (index < length) {
            column = 0
            tabRest = 0
            val lineStart = position
            var quoteWidth: Int? = null
            var spaceAfter = 0
            if (chars[index] == '>') {
                var quoteOffset = lineStart
                var spaces = 0
                while (spaces < 3 && quoteOffset < sequence.length && sequence[quoteOffset] == ' ') {
                    spaces++
                    quoteOffset++
                }
                if (quoteOffset < sequence.length && sequence[quoteOffset] == '>') {
                    quoteWidth = spaces + 1
                }
                if (quoteWidth == null) {
                    break
                }
                position += quoteWidth
                spaceAfter = if (eatIndent(1)) 1 else 0
                index++
            }

            var end = index
            // Each non-quote level needs the gap between its offset and the previous one: offsets
            // [2, 4] on '    x' keep both levels with count 4, while '  x' keeps only the first,
            // with count 2.
            while (end < length && chars[end] != '>' && eatIndent(offsets[end] - (if (end == 0) 0 else offsets[end - 1]))) {
                end++
            }
            if (quoteWidth == null && index == end) {
                break
            }

            if (quoteWidth != null) {
                if (addLazyLineBrOffset != null) {
                    // The reported range covers the quote marker plus one character when eatIndent
                    // advanced past it.
                    var quoteEnd = quoteWidth + lineStart
                    if (position > quoteEnd) {
                        quoteEnd++
                    }
                    addLazyLineBrOffset.invoke(lineStart, quoteEnd)
                }
                // Offsets are rebuilt as running sums of the widths actually matched, a quote
                // adding its marker width plus the optional space.
                lastTextOffset += quoteWidth + spaceAfter
                nextOffsets[size] = lastTextOffset
                nextCharseq[size] = '>'
                nextFlags[size] = true
                size++
            }

            while (index < end) {
                lastTextOffset += offsets[index] - (if (index == 0) 0 else offsets[index - 1])
                nextOffsets[size] = lastTextOffset
                nextCharseq[size] = chars[index]
                nextFlags[size] = false
                size++
                index++
            }
        }

        if (size == 0) {
            return empty()
        }
        // Arrays are passed as they are when every level survived and trimmed copies otherwise;
        // count is the position reached.
        if (size == length) {
            return create(nextOffsets, nextCharseq, nextFlags, position)
        }
        return create(nextOffsets.copyOf(size), nextCharseq.copyOf(size), nextFlags.copyOf(size), position)
    }

    override fun toString(): String {
        return "MdConstraints: ${chars.concatToString()}($lastIndent)"
    }

    companion object {
        @JvmField
        val EMPTY = MdConstraints(IntArray(0), CharArray(0), BooleanArray(0), 0)
    }
}
