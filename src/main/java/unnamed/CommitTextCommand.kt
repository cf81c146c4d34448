/*
 * Applies a committed string to a g52, then moves the cursor relative to where it stood. When g.d
 * is not -1 the start and end come from g.d and g.e, otherwise from g.b and g.c, and they are
 * passed with the string to g.j. g.l then receives a cursor derived from newCursorPosition,
 * clamped to the range 0..(g.f as ds).c(). Equality, hashing and toString use only the string and
 * newCursorPosition.
 */
package unnamed

import kotlin.ranges.coerceIn

class CommitTextCommand(
    val text: qo,
    val newCursorPosition: Int,
) : c52 {
    constructor(
        text: String,
        newCursorPosition: Int,
    ) : this(
        text = qo(text),
        newCursorPosition = newCursorPosition,
    )

    override fun a(g: g52) {
        val b = if (g.d != -1) g.d else g.b
        val c = if (g.d != -1) g.e else g.c
        g.j(b, c, text.b)
        // The cursor only counts when the selection is collapsed.
        val current = if (g.b == g.c) g.c else -1
        // Positive positions count from the current cursor and others from the start of the text.
        // With a collapsed cursor at 5 and a 3-character text: 1 gives 5, 2 gives 6, 0 gives 2. A
        // non-collapsed selection gives -1, so 1 gives -1, which is clamped to 0.
        val cursor = if (newCursorPosition > 0) {
            current + newCursorPosition - 1
        } else {
            current + newCursorPosition - text.b.length
        }.coerceIn(0, (g.f as ds).c())
        g.l(cursor, cursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false
        if (text.b != other.text.b) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.b.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${text.b}', newCursorPosition=$newCursorPosition)"
}
