/*
 * Creates a ContextMenuGestureNode that holds an optional callback, and on update writes the new
 * callback into the existing node instead of creating another. Equality compares the callback by
 * reference, so two elements holding equal but distinct lambdas count as different.
 */
package unnamed

private class ContextMenuGestureElement(
    @JvmField val onPreShowContextMenu: Function2<Any?, Any?, Any?>?
) : UiNodeElement() {
    public override fun create(): UiNode {
        return ContextMenuGestureNode(onPreShowContextMenu)
    }

    public override fun update(node: UiNode) {
        (node as ContextMenuGestureNode).onPreShowContextMenu = onPreShowContextMenu
    }

    public operator override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContextMenuGestureElement) {
            return false
        }
        return onPreShowContextMenu === other.onPreShowContextMenu
    }

    public override fun hashCode(): Int {
        return onPreShowContextMenu?.hashCode() ?: 0
    }

    public override fun InspectorData.inspectableProperties() {
        name = "TextContextMenuGestures"
        properties.put(onPreShowContextMenu, "onPreShowContextMenu")
    }
}
