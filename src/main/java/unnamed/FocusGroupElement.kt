/*
 * Supplies one shared modifier element that creates a FocusGroupNode. Identity equality and a
 * fixed hash make every use compare equal, and update leaves the node unchanged.
 */
package unnamed

internal object FocusGroupElement : ModifierNodeElement<FocusGroupNode>() {
    override fun create(): FocusGroupNode {
        return FocusGroupNode()
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230

    override fun update(node: FocusGroupNode) {
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "FocusGroupProperties"
    }
}
