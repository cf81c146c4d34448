/*
 * Ties text-field settings to a PlayerHolder modifier node. create copies all ten properties onto
 * a new node and installs a PlayerCommand as the manager's action handler. update copies them onto
 * an existing node, asks the node's owner to invalidate when editing-related settings change, and
 * replaces the handler only when the manager differs. Compose calls update only when the new
 * element is not equal to the previous one, so equals and hashCode cover every property.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class TextFieldSemanticsElement(
    val transformedText: TransformedText,
    val value: FocusState,
    val state: PlaybackSession,
    val readOnly: Boolean,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: FocusTarget,
    val manager: ClipState,
    val imeOptions: Owner,
    val focusRequester: Cancellable
) : ModifierNodeElement<PlayerHolder>() {
    override fun create(): PlayerHolder {
        val node = PlayerHolder()
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        manager.actionHandler = PlayerCommand(node, 4)
        return node
    }

    override fun update(node: PlayerHolder) {
        // Old values are read before the assignments below overwrite them, since the invalidate
        // and handler checks compare against them.
        val oldEnabled = node.enabled
        val wasEditable = oldEnabled && !node.readOnly
        val oldIsPassword = node.isPassword
        val oldImeOptions = node.imeOptions
        val oldManager = node.manager

        val isEditable = enabled && !readOnly

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // Editability can change while enabled stays the same: with enabled true and readOnly
        // going from false to true, isEditable turns from true to false and the node is still
        // invalidated. While value's compositionSource is not unset, every update invalidates.
        if (
            enabled != oldEnabled ||
            isEditable != wasEditable ||
            imeOptions != oldImeOptions ||
            isPassword != oldIsPassword ||
            !StateEquality.isUnset(value.compositionSource)
        ) {
            PlayerUtils.ownerOf(node).invalidate()
        }

        // Compared with equals, so a replacement manager that is equal to the old one gets no
        // handler set here.
        if (manager != oldManager) {
            manager.actionHandler = PlayerCommand(node, 0)
        }
    }

    /**
     * Adds no properties to inspector output.
     */
    override fun InspectorInfo.inspectableProperties() {
    }

    /**
     * Checks the same ten properties that hashCode combines, so equal elements always hash the
     * same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldSemanticsElement) return false
        return transformedText == other.transformedText &&
            value == other.value &&
            state == other.state &&
            readOnly == other.readOnly &&
            enabled == other.enabled &&
            isPassword == other.isPassword &&
            offsetMapping == other.offsetMapping &&
            manager == other.manager &&
            imeOptions == other.imeOptions &&
            focusRequester == other.focusRequester
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
            "transformedText=$transformedText, " +
            "value=$value, " +
            "state=$state, " +
            "readOnly=$readOnly, " +
            "enabled=$enabled, " +
            "isPassword=$isPassword, " +
            "offsetMapping=$offsetMapping, " +
            "manager=$manager, " +
            "imeOptions=$imeOptions, " +
            "focusRequester=$focusRequester" +
            ")"
    }
}
