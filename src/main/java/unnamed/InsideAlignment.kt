/*
 * Placement mode whose minimized and expanded alignments are both the start vertical bias from
 * LayoutDefaults, since expandedAlignment aliases minimizedAlignment; equality, hashing and
 * toString are built from those two alignments.
 */
package unnamed

public class InsideAlignment(
    start: Int,
) : PlacementMode() {

    public val minimizedAlignment: AxisBias = LayoutDefaults.VERTICAL_BIAS_START

    public val expandedAlignment: AxisBias = minimizedAlignment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is InsideAlignment &&
            minimizedAlignment == other.minimizedAlignment &&
            expandedAlignment == other.expandedAlignment
    }

    /**
     * Seeds the hash with the hash of false, then folds in each alignment's bias value,
     * multiplying by 31 before each step.
     */
    override fun hashCode(): Int {
        var result = false.hashCode()
        result = 31 * result + minimizedAlignment.bias.hashCode()
        result = 31 * result + expandedAlignment.bias.hashCode()
        return result
    }

    override fun toString(): String = "Inside(" +
        "isAlwaysMinimized=false" +
        ", minimizedAlignment=$minimizedAlignment" +
        ", expandedAlignment=$expandedAlignment" +
        ")"
}
