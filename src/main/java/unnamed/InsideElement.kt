/*
 * Describes an Inside modifier element with isAlwaysMinimized false and both alignments fixed to
 * Alignments.start, whatever flags is passed.
 */
package unnamed

class InsideElement(flags: Int) : ModifierNodeElement() {
    val minimizedAlignment = Alignments.start
    val expandedAlignment = minimizedAlignment

    /**
     * Any two instances compare equal and hash alike, since their alignments always match.
     */
    override fun equals(other: Any?) = this === other || other is InsideElement
            && minimizedAlignment == other.minimizedAlignment
            && expandedAlignment == other.expandedAlignment
    override fun hashCode() = HashCombine.mix(
            false.hashCode() * 31,
            minimizedAlignment.bias, 31) + expandedAlignment.bias.hashCode()
    override fun toString(): String {
        return "Inside(isAlwaysMinimized=false, minimizedAlignment=$minimizedAlignment, expandedAlignment=$expandedAlignment)"
    }
}
