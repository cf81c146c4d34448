/*
 * Modifier element that stores a focus-change callback on a FocusNode, both when it creates the
 * node and when it updates an existing one.
 */
package unnamed

private class FocusChangedElement(
    val onFocusChanged: (Any?) -> Any?
) : ModifierNodeElement<FocusNode>() {
    override fun create(): FocusNode {
        val node = FocusNode()
        node.onFocusChanged = onFocusChanged
        return node
    }

    override fun update(node: FocusNode) {
        node.onFocusChanged = onFocusChanged
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusChangedElement) return false

        // Callbacks are compared by identity, so a new lambda instance makes two elements unequal
        // even if it behaves the same.
        if (onFocusChanged !== other.onFocusChanged) return false

        return true
    }

    override fun hashCode(): Int {
        return onFocusChanged.hashCode()
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "onFocusChanged"
        info.properties.put(onFocusChanged, "onFocusChanged")
    }
}
