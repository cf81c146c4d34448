/*
 * Builds and refreshes an AlignmentCallbackNode for Compose, always on the vertical axis. Compose
 * calls create for a new node and calls update when this element is unequal to the previous one.
 * equals compares the anchor by value and the callback by identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// The node always works on the vertical axis.
private class AlignmentCallbackElement<T>(
    private val align: AnchorState,
    private val alignmentCallback: (IntSize, LayoutDirection) -> T
) : ModifierNodeElement<AlignmentCallbackNode>() {

    override fun create() = AlignmentCallbackNode(align, alignmentCallback, Axis.Vertical)

    override fun update(node: AlignmentCallbackNode) {
        // This is read before the assignment so that only a changed anchor clears alignmentApplied
        // and requests a new measure. A new callback alone is stored without either.
        val alignUnchanged = node.align == align
        node.align = align
        node.alignmentCallback = alignmentCallback
        node.axis = Axis.Vertical
        if (!alignUnchanged) {
            node.alignmentApplied = false
            node.invalidateMeasurement()
        }
    }

    override fun hashCode(): Int {
        var result = align.hashCode()
        result = 31 * result + alignmentCallback.hashCode()
        result = 31 * result + Axis.Vertical.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentCallbackElement<*>) return false
        return align == other.align &&
                (alignmentCallback === other.alignmentCallback)
    }

    override fun InspectorInfo.inspectableProperties() {
    }
}
