/*
 * Replaces the current composition, or the selection when there is no composition, with the given
 * text. Non-empty inserted text is marked as the new composition. The command then sets a
 * collapsed cursor whose place depends on newCursorPosition, clamped to the buffer. Equality and
 * hashing use only the text and newCursorPosition.
 */
package unnamed

// Class: SetComposingTextCommand
// Super: none
// Flags: 0x31
internal class SetComposingTextCommand : Callback2 {
    private val newCursorPosition: Int
    private val annotatedText: AnnotatedText

    constructor(text: String, newCursorPosition: Int) {
        annotatedText = AnnotatedText(text)
        this.newCursorPosition = newCursorPosition
    }

    override fun onEvent(receiver: ProtoReader) {
        var newSelectionStart: Int
        var newSelectionEnd: Int
        val insertText = annotatedText.text
        if (receiver.compositionStart != -1) {
            val start = receiver.compositionStart
            val end = receiver.compositionEnd
            receiver.replace(start, end, insertText)
            if (insertText.length > 0) {
                receiver.setComposing(start, start + insertText.length)
            }
        } else {
            val sstart = receiver.selectionStart
            val send = receiver.selectionEnd
            receiver.replace(sstart, send, insertText)
            if (insertText.length > 0) {
                receiver.setComposing(sstart, sstart + insertText.length)
            }
        }
        val sstart = receiver.selectionStart
        val send = receiver.selectionEnd
        // The cursor is -1 while the selection is not collapsed
        val cursor = if (sstart == send) send else -1
        // A positive value counts from the end of the inserted text, and zero or a negative value
        // counts from its start. With cursor 10 and a 3-character text, 1 gives 10, 2 gives 11, 0
        // gives 7 and -2 gives 5.
        val newCursorOffset = if (newCursorPosition > 0) cursor + newCursorPosition - 1 else cursor + newCursorPosition - insertText.length
        newSelectionStart = newCursorOffset
        newSelectionEnd = newSelectionStart
        val maxCursorPosition = (receiver.buffer as TextBuffer).length()
        // Clamping places a result below zero at 0 and a result past the end at the buffer length;
        // this covers the -1 cursor of an uncollapsed selection.
        newSelectionStart = newSelectionStart.coerceIn(0, maxCursorPosition)
        newSelectionEnd = newSelectionEnd.coerceIn(0, maxCursorPosition)
        receiver.setSelection(newSelectionStart, newSelectionEnd)
    }

    override fun hashCode(): Int = annotatedText.text.hashCode() * 31 + newCursorPosition

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        val otherCmd = other as SetComposingTextCommand
        return annotatedText.text == otherCmd.annotatedText.text && newCursorPosition == otherCmd.newCursorPosition
    }

    override fun toString(): String = "SetComposingTextCommand(text='${annotatedText.text}', newCursorPosition=$newCursorPosition)"
}
