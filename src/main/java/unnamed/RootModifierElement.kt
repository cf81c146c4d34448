/*
 * A Compose modifier element that builds a RootModifierNode for one AndroidComposeView. Equality
 * is identity only, so two separate instances never compare equal. update does nothing, so an
 * existing node keeps its original view.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

class RootModifierElement(val composeView: AndroidComposeView) : ModifierNodeElement<RootModifierNode>() {
    override fun equals(other: Any?) = other === this

    override fun hashCode() = composeView.hashCode()

    override fun update(node: RootModifierNode) = Unit

    override fun create(): RootModifierNode = RootModifierNode(composeView)

    override fun InspectorInfo.inspectableProperties() {
        name = "rootModifier"
    }
}
