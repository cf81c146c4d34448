/*
 * Carries a z-index into a modifier node: create builds a ZIndexModifierNode holding the value,
 * and update writes it into an existing node so the node is reused.
 */
package unnamed

class ZIndexElement(val zIndex: Float) : ModifierNodeElement2() {
    override fun create(): UiModifierNode = ZIndexModifierNode().apply {
        this.zIndex = this@ZIndexElement.zIndex
    }
    override fun update(node: UiModifierNode) {
        (node as ZIndexModifierNode).zIndex = zIndex
    }
    override fun inspectableProperties(w: InspectorInfo) {
        w.name = "zIndex"
        w.properties.put(zIndex, "zIndex")
    }
    /**
     * compareTo makes NaN equal to itself and 0.0 differ from -0.0, which keeps equals consistent
     * with the Float hashCode below.
     */
    override fun equals(other: Any?) = this === other || other is ZIndexElement
            && other.zIndex.compareTo(zIndex) == 0
    override fun hashCode() = zIndex.hashCode()
    override fun toString(): String {
        return "ZIndexElement(zIndex=$zIndex)"
    }
}
