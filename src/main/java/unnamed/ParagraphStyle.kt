/*
 * Holds the paragraph-level text settings as an immutable value and rejects a negative line height
 * when it is built. merge folds another style into this one through ParagraphStyleMerger. equals,
 * hashCode and toString cover all nine fields, and toString shows the Int codes through label
 * helpers.
 */
package unnamed

class ParagraphStyle(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: TextIndent?,
    val platformStyle: PlatformStyle?,
    val lineHeightStyle: LineHeightStyle?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: TextMotion?
) : Item {
    /**
     * A line height passes when it equals the packed unspecified value or its numeric part is zero
     * or more; for example a value of -2 fails, while 0 and 16 pass.
     */
    init {
        // NaN also counts as negative here, unless the height is the unspecified value
        if (!TextUnitOps.same(lineHeight, Dimension.pack(Float.NaN, 0L)) &&
            !(TextUnitOps.valueOf(lineHeight) >= 0.0f)
        ) {
            ErrorChecks.fail("lineHeight can't be negative (${TextUnitOps.valueOf(lineHeight)})")
        }
    }

    /**
     * A null argument returns this style unchanged; otherwise every field of f goes to
     * ParagraphStyleMerger.combine together with this style.
     */
    fun merge(f: ParagraphStyle?): ParagraphStyle {
        if (f == null) return this
        return ParagraphStyleMerger.combine(this, f.textAlign, f.textDirection, f.lineHeight,
            f.textIndent, f.platformStyle, f.lineHeightStyle, f.lineBreak, f.hyphens, f.textMotion)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        // lineHeight is compared through TextUnitOps.same rather than ==, while every other field
        // uses plain equality.
        return this.textAlign == other.textAlign &&
                this.textDirection == other.textDirection &&
                TextUnitOps.same(this.lineHeight, other.lineHeight) &&
                this.textIndent == other.textIndent &&
                this.platformStyle == other.platformStyle &&
                this.lineHeightStyle == other.lineHeightStyle &&
                this.lineBreak == other.lineBreak &&
                this.hyphens == other.hyphens &&
                this.textMotion == other.textMotion
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step, and a null field
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = Integer.hashCode(textAlign)
        result = 31 * result + Integer.hashCode(textDirection)
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + Integer.hashCode(lineBreak)
        result = 31 * result + Integer.hashCode(hyphens)
        result = 31 * result + (textMotion?.hashCode() ?: 0)
        return result
    }

    /**
     * The local vals shadow the Int and Long fields so the string shows labels from the helper
     * objects instead of raw codes.
     */
    override fun toString(): String {
        val textAlign = ParagraphAlign.label(textAlign)
        val textDirection = ParagraphDirection.label(textDirection)
        val lineHeight = TextUnitOps.describe(lineHeight)
        val lineBreak = LineBreak.label(lineBreak)
        val hyphens = Hyphens.label(hyphens)
        return "ParagraphStyle(textAlign=$textAlign, textDirection=$textDirection, " +
                "lineHeight=$lineHeight, textIndent=$textIndent, platformStyle=$platformStyle, " +
                "lineHeightStyle=$lineHeightStyle, lineBreak=$lineBreak, hyphens=$hyphens, textMotion=$textMotion" +
                ")"
    }
}
