/*
 * Finds line-sized ranges before or after a caret in laid-out text. Each method first picks a line
 * index from the caret, then builds a range from two boundary offsets of that line through
 * findBoundary. layoutResult must be assigned before either method is called.
 */
package unnamed

public class LayoutNavigator : NavigatorBase() {
    public lateinit var layoutResult: LayoutMeasure

    override fun getNextWordRange(caretOffset: Int): IntArray? {
        val size = text.length
        if (size <= 0 || caretOffset >= size) return null
        // A negative caret starts at the first line. Otherwise, a caret not sitting on its line's
        // backward boundary moves on to the following line.
        val direction = if (caretOffset < 0) {
            layoutResult.paragraph.lineForOffset(0)
        } else {
            var lineIndex = layoutResult.paragraph.lineForOffset(caretOffset)
            val secondBoundary = findBoundary(lineIndex, BACKWARD_ENDING_BOUNDARY)
            if (secondBoundary != caretOffset) {
                lineIndex += 1
            }
            lineIndex
        }
        // A caret inside the last line, but not on its backward boundary, yields lineCount here,
        // so there is no next range.
        if (direction >= layoutResult.paragraph.lineCount) return null
        return wordRange(
            findBoundary(direction, BACKWARD_ENDING_BOUNDARY),
            findBoundary(direction, FORWARD_ENDING_BOUNDARY) + 1
        )
    }

    override fun getPrevWordRange(caretOffset: Int): IntArray? {
        val textSize = text.length
        if (textSize <= 0 || caretOffset <= 0) return null
        val reference: Int = if (caretOffset > textSize) {
            layoutResult.paragraph.lineForOffset(text.length)
        } else {
            var lineIndex = layoutResult.paragraph.lineForOffset(caretOffset)
            val secondBoundary = findBoundary(lineIndex, FORWARD_ENDING_BOUNDARY) + 1
            if (secondBoundary != caretOffset) {
                lineIndex -= 1 // reference is in the previous line
            }
            lineIndex
        }
        if (reference < 0) return null
        return wordRange(
            findBoundary(reference, BACKWARD_ENDING_BOUNDARY),
            findBoundary(reference, FORWARD_ENDING_BOUNDARY) + 1
        )
    }

    // Line start, or the last offset of the line when the line runs in the given direction.
    private fun findBoundary(lineIndex: Int, boundary: TextDirection): Int {
        // For a left-to-right line, BACKWARD returns lineOf(lineIndex) and FORWARD returns lineEnd
        // - 1, so the callers' +1 makes the range end lineEnd.
        return if (boundary == layoutResult.directionOf(layoutResult.lineOf(lineIndex))) {
            layoutResult.lineEnd(lineIndex) - 1
        } else {
            layoutResult.lineOf(lineIndex)
        }
    }

    public companion object {
        public var instance: LayoutNavigator? = null
        public val BACKWARD_ENDING_BOUNDARY: TextDirection = TextDirection.Rtl
        public val FORWARD_ENDING_BOUNDARY: TextDirection = TextDirection.Ltr
    }
}
