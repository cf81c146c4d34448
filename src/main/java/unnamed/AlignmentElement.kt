/*
 * Compose modifier element that passes an alignment and a match-parent-size flag to a
 * ModifierNodeAdapter. create fills a new node and update rewrites a reused one, while equals and
 * hashCode over both values let Compose tell whether the element changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class AlignmentElement(
    private val alignment: LongCombiner,
    private val matchParentSize: Boolean
) : ModifierNodeElement<ModifierNodeAdapter>() {

    override fun create(): ModifierNodeAdapter = ModifierNodeAdapter().apply {
        delegate = alignment
        // The qualified this is required, because inside apply the bare name would resolve to the
        // node's own property and assign it to itself.
        matchParentSize = this@AlignmentElement.matchParentSize
    }

    override fun update(node: ModifierNodeAdapter) {
        node.delegate = alignment
        node.matchParentSize = matchParentSize
    }

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? AlignmentElement ?: return false
        if (alignment != element.alignment) return false
        return matchParentSize == element.matchParentSize
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = result * 31 + matchParentSize.hashCode()
        return result
    }
}
