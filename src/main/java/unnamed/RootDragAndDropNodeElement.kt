/*
 * Exposes the node already held by [value] as a modifier element, and updates do nothing.
 */
package unnamed

internal class RootDragAndDropNodeElement(@JvmField val value: RootDragAndDropNode) : ModifierNodeElement<DragAndDropNode>() {
    override fun create(): DragAndDropNode = value.node

    override fun update(node: DragAndDropNode) = Unit

    override fun InspectorInfo.inspectableProperties() {
        name = "RootDragAndDropNode"
    }

    /**
     * Only the same instance counts as equal, while the hash follows the node.
     */
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = value.node.hashCode()
}
