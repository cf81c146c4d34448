/*
 * Describes a cutout with fixed settings, so any two instances behave as one value.
 */
package unnamed

class CutoutSpec : AppContextHolder() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CutoutSpec) return false
        val alignment = ComposeUiHelper.ALIGNMENT
        // Both sides are the same constant, so any two CutoutSpec instances compare equal.
        return alignment == alignment && alignment == alignment
    }

    override fun hashCode(): Int {
        // Only fixed values are combined, so every instance hashes the same, which matches equals.
        val i = HashCombiner.combine(false.hashCode() * 31, -1.0f, 31)
        return (-1.0f).hashCode() + i
    }

    override fun toString(): String {
        val alignment = ComposeUiHelper.ALIGNMENT
        return "Cutout(isAlwaysMinimized=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")"
    }
}
