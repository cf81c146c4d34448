/*
 * Modifier element that holds a minimum width and height. create builds a DefaultMinSizeNode from
 * the two values, and update copies them onto an existing node.
 */
package unnamed

private class DefaultMinSizeElement(
    val minWidth: Dp,
    val minHeight: Dp,
) : ModifierNodeElement<DefaultMinSizeNode>() {
    override fun create(): DefaultMinSizeNode = DefaultMinSizeNode(minWidth, minHeight)

    override fun update(node: DefaultMinSizeNode) {
        node.minWidth = minWidth
        node.minHeight = minHeight
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "defaultMinSize"
        properties["minWidth"] = minWidth
        properties["minHeight"] = minHeight
    }

    /**
     * Equality and hashCode cover both sizes, so two elements with the same minimums count as
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is DefaultMinSizeElement && minWidth == other.minWidth && minHeight == other.minHeight

    override fun hashCode(): Int = 31 * minWidth.hashCode() + minHeight.hashCode()
}
