/*
 * Compose modifier element that creates a WrappedStateReducer node with its source set to the
 * given alignment and, on update, writes the alignment into an existing node instead of creating a
 * new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class AlignModifierNode(
    val alignment: Alignment
) : ModifierNodeElement<WrappedStateReducer>() {

    override fun create(): WrappedStateReducer = WrappedStateReducer().also { it.source = alignment }

    override fun update(node: WrappedStateReducer) {
        node.source = alignment
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "align"
        value = alignment
    }

    /**
     * Equality by alignment alone lets Compose skip update when a new element carries the same
     * alignment.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherNode = other as? AlignModifierNode ?: return false
        return alignment == otherNode.alignment
    }

    override fun hashCode(): Int = alignment.hashCode()
}
