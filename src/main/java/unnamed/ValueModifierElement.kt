/*
 * Builds an insets modifier node from one InsetsSource and updates it in place. It notifies the
 * node only when the source actually changed. Elements with equal sources compare equal.
 */
package unnamed

internal class ValueModifierElement(@JvmField val value: InsetsSource) : NodeElement<UiNode>() {
    override fun create(): UiNode = InsetsModifierNode(value)

    override fun update(node: UiNode) {
        val node2 = node as InsetsModifierNode
        val modifier = value
        if (modifier != node2.insets) {
            node2.insets = modifier
            node2.onInsetsChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueModifierElement) return false
        return other.value == value
    }

    override fun hashCode(): Int  = value.hashCode()

    override fun inspectableProperties(tg: InspectorData) {
        Unit
    }
}
