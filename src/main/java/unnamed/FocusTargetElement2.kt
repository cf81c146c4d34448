/*
 * Stateless singleton element that creates a FocusableNode. update does nothing, and equality is
 * identity with a fixed hash.
 */
package unnamed

internal object FocusTargetElement2 : ModifierNodeElement<FocusableNode>() {
    override fun create(): FocusableNode = FocusableNode()

    override fun hashCode(): Int = -659549572

    override fun update(node: FocusableNode) {
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "FocusTargetProperties"
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
