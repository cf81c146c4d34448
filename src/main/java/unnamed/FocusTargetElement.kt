/*
 * Singleton element that builds a new FocusTargetNode on each create and leaves existing nodes
 * unchanged on update.
 */
package unnamed

internal object FocusTargetElement : ModifierNodeElement<FocusTargetNode>() {
    override fun create(): FocusTargetNode = FocusTargetNode()

    override fun update(node: FocusTargetNode) {
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "focusTarget"
    }

    /**
     * Equality is identity, which is consistent with the fixed hash code because only one instance
     * exists.
     */
    override fun equals(other: Any?) = other === this

    override fun hashCode() = 1739042953
}
