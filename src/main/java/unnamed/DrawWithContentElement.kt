/*
 * Modifier element that creates a DrawWithContentNode and copies its onDraw lambda into the node
 * on both create and update.
 */
package unnamed

internal class DrawWithContentElement(
    val onDraw: (Any?) -> Unit
) : ModifierElement<DrawWithContentNode>() {
    override fun create(): DrawWithContentNode {
        val node = DrawWithContentNode()
        node.onDraw = onDraw
        return node
    }

    override fun update(node: DrawWithContentNode) {
        node.onDraw = onDraw
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawWithContentElement) return false
        // Compares by identity, not structure: a new lambda instance makes the elements unequal,
        // so update pushes the new onDraw to the node.
        return onDraw === other.onDraw
    }

    override fun hashCode(): Int {
        return onDraw.hashCode()
    }

    override fun InspectorDetails.inspectableProperties() {
        name = "drawWithContent"
        properties.put(onDraw, "onDraw")
    }
}
