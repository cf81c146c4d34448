/*
 * Builds the overlay child's modifier node and points it at the newest element, so the node reads
 * position, alignment and matchParentSize from that element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element carrying an overlay child's position, alignment and matchParentSize flag
 * to its [OverlayChildNode].
 */
private data class OverlayChildElement(
    private val position: LatLngTarget? = null,
    private val alignment: ThemeShape? = null,
    private val matchParentSize: Boolean = false
) : ModifierNodeElement<OverlayChildNode>() {
    override fun create() = OverlayChildNode().also { it.element = this }

    override fun update(node: OverlayChildNode) {
        node.element = this
    }

    override fun InspectorInfo.inspectableProperties() {
        // First match wins: matchParentSize overrides everything, then a null position means
        // "align" and a null alignment means "placedTowards".
        name = when {
            matchParentSize ->
                "matchParentSize"
            position == null ->
                "align"
            alignment == null ->
                "placedTowards"
            else ->
                "placedAt"
        }
        properties["position"] = position
        properties["alignment"] = alignment
    }

    override fun hashCode(): Int {
        // Position is hashed by the contents of its values array; 961 is 31 squared, stepping over
        // the state slot, so an all-default element hashes to 1237, the JVM hash of false.
        var result = (if (position == null) 0 else position.values.contentHashCode()) * 31
        // The state slot is always null and contributes 0.
        result = (result + (alignment?.hashCode() ?: 0)) * 961
        return result + matchParentSize.hashCode()
    }

    override fun toString(): String {
        return "OverlayChildElement(position=" + position + ", alignment=" + alignment +
                ", state=null, matchParentSize=" + matchParentSize + ")"
    }
}
