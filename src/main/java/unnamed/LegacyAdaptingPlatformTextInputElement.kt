/*
 * Compose modifier element that creates a text input node. When an element with different fields
 * replaces it, the element moves the existing node onto the new service adapter, state and
 * selection manager. equals and hashCode cover all three fields, so Compose calls update only when
 * one of them changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class LegacyAdaptingPlatformTextInputElement(
    val serviceAdapter: TextInputServiceAdapter,
    val legacyTextFieldState: SheetState,
    val textFieldSelectionManager: Handle
) : ModifierNodeElement<TextInputModifierNode>() {

    override fun create(): TextInputModifierNode {
        return TextInputModifierNode(
            serviceAdapter,
            legacyTextFieldState,
            textFieldSelectionManager
        )
    }

    /**
     * Order matters for an attached node. Input is stopped and the node is unregistered from the
     * old adapter before the field is swapped, and then the node registers with the new adapter.
     * The new adapter must not already hold a node, or Checks.fail is called. A detached node only
     * has its fields replaced.
     */
    override fun update(node: TextInputModifierNode) {
        if (node.isAttached) {
            (node.serviceAdapter as TextInputServiceAdapterImpl).stopInput()
            node.serviceAdapter.unregisterModifier(node)
        }
        node.serviceAdapter = serviceAdapter
        if (node.isAttached) {
            val adapter = node.serviceAdapter
            if (adapter.textInputModifierNode != null) {
                Checks.fail("Expected textInputModifierNode to be null")
            }
            adapter.textInputModifierNode = node
        }
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LegacyAdaptingPlatformTextInputElement) return false

        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState != other.legacyTextFieldState) return false
        return textFieldSelectionManager == other.textFieldSelectionManager
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        return 31 * result + textFieldSelectionManager.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        // Show nothing in the inspector.
    }

    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager" +
            ")"
}
