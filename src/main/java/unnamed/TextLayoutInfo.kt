/*
 * Named layout node with seven float metrics, nested TextLayoutInfo children and a float list,
 * compared by every field and iterated through TextLayoutIterator.
 */
package unnamed

class TextLayoutInfo(
    val label: String,
    override val size: Float,
    override val spacing: Float,
    override val ascent: Float,
    override val descent: Float,
    override val leading: Float,
    override val lineHeight: Float,
    override val baseline: Float,
    val items: List<TextLayoutInfo>,
    val spans: ArrayList<Float>,
) : TextLayoutBase(), Iterable<TextLayoutBase> {
    /**
     * The identity check lets an instance with a NaN metric equal itself, since Float == treats
     * NaN as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutInfo) return false
        return label == other.label &&
            size == other.size &&
            spacing == other.spacing &&
            ascent == other.ascent &&
            descent == other.descent &&
            leading == other.leading &&
            lineHeight == other.lineHeight &&
            baseline == other.baseline &&
            items == other.items &&
            spans == other.spans
    }

    /**
     * Folds fields with factor 31 in equals order; hashes 1 then 2 give 1*31+2 = 33.
     */
    override fun hashCode(): Int {
        var h = label.hashCode()
        h = h * 31 + size.hashCode()
        h = h * 31 + spacing.hashCode()
        h = h * 31 + ascent.hashCode()
        h = h * 31 + descent.hashCode()
        h = h * 31 + leading.hashCode()
        h = h * 31 + lineHeight.hashCode()
        h = h * 31 + baseline.hashCode()
        h = h * 31 + items.hashCode()
        h = h * 31 + spans.hashCode()
        return h
    }

    /**
     * Each call builds a new TextLayoutIterator over this node.
     */
    override fun iterator(): Iterator<TextLayoutBase> = TextLayoutIterator(this)
}
