/*
 * Holds the five ULong colors and the alert value used for Markdown rendering, and gives them
 * value semantics. Two instances are equal when all six fields match, and the hash is built from
 * the same six fields in the same order. The string form labels each field and formats the ULong
 * colors through ColorValues.describe.
 */
package unnamed

class MarkdownColors(
    val text: ULong,
    val codeBackground: ULong,
    val inlineCodeBackground: ULong,
    val dividerColor: ULong,
    val tableBackground: ULong,
    val alert: DimensionHolder
) {
    /**
     * Checks identity first, then compares each of the six fields.
     */
    override fun equals(handler: Any?): Boolean = this === handler || handler is MarkdownColors && this.text == handler.text && this.codeBackground == handler.codeBackground && this.inlineCodeBackground == handler.inlineCodeBackground && this.dividerColor == handler.dividerColor && this.tableBackground == handler.tableBackground && this.alert == handler.alert

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step: with text hashing to
     * 1 and every other field to 0, the result is 31^5 = 28629151.
     */
    override fun hashCode(): Int = (31 * (31 * (31 * (31 * (31 * this.text.hashCode() + this.codeBackground.hashCode()) + this.inlineCodeBackground.hashCode()) + this.dividerColor.hashCode()) + this.tableBackground.hashCode())) + this.alert.hashCode()

    override fun toString(): String {
        val text = this.text
        val codeBackground = this.codeBackground
        val inlineCodeBackground = this.inlineCodeBackground
        val dividerColor = this.dividerColor
        val tableBackground = this.tableBackground
        // These three descriptions are computed first so appendAll can add them in order after the
        // first two fields, which builderOf already holds.
        val alert = ColorValues.describe(inlineCodeBackground)
        val p1 = ColorValues.describe(dividerColor)
        val p2 = ColorValues.describe(tableBackground)
        val invokeSuspend = ComposeSurface.builderOf("DefaultMarkdownColors(text=", ColorValues.describe(text), ", codeBackground=", ColorValues.describe(codeBackground), ", inlineCodeBackground=")
        ComposeSurface.appendAll(invokeSuspend, alert, ", dividerColor=", p1, ", tableBackground=")
        invokeSuspend.append(p2)
        invokeSuspend.append(", alert=")
        // Appended without going through ColorValues.describe, unlike the five ULong colors.
        invokeSuspend.append(this.alert)
        invokeSuspend.append(')')
        return invokeSuspend.toString()
    }

}
