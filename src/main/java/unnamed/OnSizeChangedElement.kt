/*
 * Creates or updates a ColorNode with the given callback. Both paths reset previousSize to a fixed
 * sentinel, so the stored size is cleared whenever the element is applied. Equality compares the
 * callback by identity, so a new lambda instance counts as a changed element.
 */
package unnamed

/** Modifier element for [onSizeChanged]. */
internal class OnSizeChangedElement(
    val onSizeChanged: (IntSize) -> Unit,
) : ModifierNodeElement<ColorNode>() {
    override fun create(): ColorNode = ColorNode().apply {
        this.onColorChanged = onSizeChanged
        // Reset to the initial sentinel value.
        this.previousSize = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSizeChangedElement) return false
        return this.onSizeChanged === other.onSizeChanged
    }

    override fun hashCode(): Int = onSizeChanged.hashCode()

    override fun inspectableProperties(info: InspectionInfo) {
        info.name = "onSizeChanged"
        info.properties.add(onSizeChanged, "onSizeChanged")
    }

    override fun update(node: ColorNode) {
        node.onColorChanged = this.onSizeChanged
        // Must match the sentinel used in create.
        node.previousSize = -9223372034707292160L
    }
}
