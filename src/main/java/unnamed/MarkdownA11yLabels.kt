/*
 * Holds fixed label strings and three formatter functions, and gives the holder value semantics
 * over all seven fields.
 */
package unnamed

/** Accessibility labels for markdown elements. */
class MarkdownA11yLabels {
    val blockquote: String = "Quote"
    val codeBlock: String = "Code block"
    /**
     * Each instance creates its own IndexedLambda objects, so whether two labels objects are equal
     * depends on how IndexedLambda compares.
     */
    val codeBlockWithLanguage: Function1<*, *> = IndexedLambda(18)
    val codeLanguage: Function1<*, *> = IndexedLambda(19)
    val codeFallbackLanguage: String = "CODE"
    val copyCode: String = "Copy code"
    val alert: Function1<*, *> = IndexedLambda(20)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is MarkdownA11yLabels && blockquote == other.blockquote && codeBlock == other.codeBlock && codeBlockWithLanguage == other.codeBlockWithLanguage && codeLanguage == other.codeLanguage && codeFallbackLanguage == other.codeFallbackLanguage && copyCode == other.copyCode && alert == other.alert
    }

    override fun hashCode(): Int {
        // Folds the same seven fields that equals compares, in declaration order, with multiplier
        // 31, keeping hashCode consistent with equals.
        var result = blockquote.hashCode()
        result = 31 * result + codeBlock.hashCode()
        result = 31 * result + codeBlockWithLanguage.hashCode()
        result = 31 * result + codeLanguage.hashCode()
        result = 31 * result + codeFallbackLanguage.hashCode()
        result = 31 * result + copyCode.hashCode()
        result = 31 * result + alert.hashCode()
        return result
    }

    override fun toString(): String =
        "MarkdownA11yLabels(blockquote=$blockquote, codeBlock=$codeBlock, codeBlockWithLanguage=$codeBlockWithLanguage, codeLanguage=$codeLanguage, codeFallbackLanguage=$codeFallbackLanguage, copyCode=$copyCode, alert=$alert)"
}
