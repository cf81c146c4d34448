/*
 * Draws the node's content and then a translucent black rectangle over its full size: a stronger
 * one while isPressed, a fainter one while hovered or focused, with pressed taking precedence.
 * onAttach starts a coroutine in the node's scope that runs FlowCollectLambda with this node.
 */
package unnamed

import kotlinx.coroutines.launch

class InteractionHighlightNode(val interactionSource: CoroutineOwner) : ModifierNode(), DrawHost {
    var isPressed = false
    var isHovered = false
    var isFocused = false

    override fun onAttach() {
        coroutineScope.launch {
            FlowCollectLambda(this@InteractionHighlightNode)
        }
    }

    override fun draw(scope: ContentDrawer) {
        with(scope) {
            drawContent()
            if (isPressed) {
                drawRect(
                    color = ColorMath.withAlpha(0.3f, ColorValues.fromArgb(0xFF000000L)),
                    size = size
                )
            } else if (isHovered || isFocused) {
                drawRect(
                    color = ColorMath.withAlpha(0.1f, ColorValues.fromArgb(0xFF000000L)),
                    size = size
                )
            }
        }
    }
}
