/*
 * Modifier element that puts a string layout id on a StringTaggedNode as its tag: create sets it
 * on a new node, and update copies it onto an existing one.
 */
package unnamed

/**
 * Element which updates the [layoutId] on the [StringTaggedNode].
 */
internal class LayoutIdElement(
    val layoutId: String
) : ModifierNodeElement<StringTaggedNode>() {

    override fun create(): StringTaggedNode = StringTaggedNode().also { it.tag = layoutId }

    override fun update(node: StringTaggedNode): Unit = run { node.tag = layoutId }

    /**
     * Exposes the id to inspection under the name layoutId.
     */
    override fun InspectorInfo.inspectableProperties(): Unit = run {
        name = "layoutId"
        value = layoutId
    }

    /**
     * Equality and hash depend only on layoutId, so two elements with the same id are equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is LayoutIdElement && this.layoutId == other.layoutId

    override fun hashCode(): Int = layoutId.hashCode()

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
