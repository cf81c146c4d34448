/*
 * Carries rendering settings for HTML text: link styles, underlined by default, and an indent unit
 * of 24 sp. Equality, hashing and printing are written by hand over those two and
 * isTextColorEnabled.
 */
package unnamed

public class HtmlStyle(
    public val textLinkStyles: TextLinkStyles? = TextLinkStyles(
        StyleSpec(
            textDecoration = TextDecoration.Companion.Underline,
        ),
        null,
        null,
        null,
    ),
    public val indentUnit: TextUnit = 24.toSp(),
) {

    /**
     * Always false here, yet it still takes part in equals, hashCode and toString.
     */
    public val isTextColorEnabled: Boolean = false

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is HtmlStyle &&
            this.textLinkStyles == other.textLinkStyles &&
            this.indentUnit == other.indentUnit &&
            this.isTextColorEnabled == other.isTextColorEnabled
    }

    override fun hashCode(): Int {
        // A null textLinkStyles hashes to 0 through the nullable hashCode extension.
        var result = this.textLinkStyles.hashCode()

        result = 31 * result + this.indentUnit.hashCode()
        result = 31 * result + this.isTextColorEnabled.hashCode()

        return result
    }

    override fun toString(): String {
        return "HtmlStyle(" +
            "textLinkStyles=" + this.textLinkStyles + ", " +
            "indentUnit=" + this.indentUnit + ", " +
            "isTextColorEnabled=" + this.isTextColorEnabled +
            ")"
    }

    public companion object {

        /**
         * Shared instance built with the default underlined link style and 24 sp indent.
         */
        public val Default:  HtmlStyle = HtmlStyle()
    }
}
