/*
 * Modifier element that hands a builder lambda to a ComposeContentNode and swaps it in on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class TextContextMenuDataElement(
  val builder: (Any?, Any?) -> Unit
) : ModifierNodeElement<ComposeContentNode>() {

  override fun create(): ComposeContentNode = ComposeContentNode(builder)

  override fun update(node: ComposeContentNode) {
    node.builder = builder
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "addTextContextMenuDataComponentsWithResources"
    properties["builder"] = builder
  }

  override fun equals(other: Any?): Boolean {
    // Compares builder by identity, so a recreated lambda counts as a change and triggers update.
    if (this === other) return true; return other is TextContextMenuDataElement && builder === other.builder
  }

  override fun hashCode(): Int = builder.hashCode()
}
