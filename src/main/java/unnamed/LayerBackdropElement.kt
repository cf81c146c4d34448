/*
 * Modifier element that creates a LayerBackdropNode for a ValueState and refreshes it on each
 * update. Equality and hash depend only on backdrop, so two elements with equal backdrops count as
 * the same.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier.Node-based implementation of layer backdrop.
 */
private class LayerBackdropElement(
    val backdrop: ValueState,
) : ModifierNodeElement<LayerBackdropNode>() {
    override fun create(): LayerBackdropNode {
        return LayerBackdropNode(backdrop)
    }

    override fun update(node: LayerBackdropNode) {
        // A replaced backdrop first gets setLayer(null), so it keeps no layer once it is detached;
        // the node is invalidated on every update, whether or not the backdrop changed.
        if (node.backdrop != backdrop) {
            node.backdrop.setLayer(null)
            node.backdrop = backdrop
        }
        NodeInvalidation.invalidate(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayerBackdropElement) return false
        if (backdrop != other.backdrop) return false
        return true
    }

    override fun hashCode(): Int {
        return backdrop.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "layerBackdrop"
        properties["backdrop"] = backdrop
    }
}
