/*
 * Compose modifier element whose create builds a CustomDrawer holding the draw lambda, and whose
 * update swaps the lambda into the existing node.
 */
package unnamed

private class DrawBehindElement(
    val block: DrawScope.() -> Unit
) : ModifierNodeElement<CustomDrawer>() {
    override fun create(): CustomDrawer = CustomDrawer().also {
        it.drawAction = block
    }

    override fun update(node: CustomDrawer) {
        node.drawAction = block
    }

    override fun InspectorInfo.inspectableProperties() {
        a = "drawBehind"
        c.a(block, "onDraw")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DrawBehindElement) return false

        // Lambdas compare by identity, so a new lambda instance counts as a change.
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
