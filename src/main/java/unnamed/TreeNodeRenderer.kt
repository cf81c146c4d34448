/*
 * Draws a tree node as a Compose column, with colour, dimensions, styles and semantics read from
 * composition locals and an indicator drawn behind the padded column. Nested children call Render
 * again with the same content and style, line breaks become spacers, and other children become
 * TreeText. A flag carried through the loop decides where vertical spacing goes.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.isSp

object TreeNodeRenderer {
    @Composable
    fun Render(content: String, node: TreeNode, style: TextStyle) {
        val color = if (style.color.isSpecified) style.color else LocalTreeColor.current
        LocalTreeTheme.current // value unused
        val padding = LocalTreeDimensions.current.padding
        val spacing = LocalTreeDimensions.current.spacing
        val indicator = LocalTreeDimensions.current.indicator
        val styles = LocalTreeStyles.current
        val semanticsProvider = LocalTreeSemantics.current
        val strokeWidth = 2f
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = false) { semanticsProvider.applyTo(this) }
                .drawBehind { indicator.draw(this, color, strokeWidth) }
                .padding(padding),
            content = {
                val density = LocalDensity.current
                // Height of a line break: line height, else font size, else the vertical spacing
                val lineHeight = if (style.lineHeight.isSp) {
                    // Only sp values convert through density; an em or unspecified value falls
                    // through to the next option.
                    with(density) { style.lineHeight.toDp() }
                } else if (style.fontSize.isSp) {
                    with(density) { style.fontSize.toDp() }
                } else {
                    spacing.calculateTopPadding() + spacing.calculateBottomPadding()
                }
                var previousWasNested = false
                node.children.forEachIndexed { index, child ->
                    key(child.key) {
                        if (child.type == NodeTypes.NESTED) {
                            // A gap goes before a nested child only when it follows a plain child,
                            // so the first child and back-to-back nested children get none.
                            if (!previousWasNested && index != 0) {
                                Spacer(Modifier.height(spacing.calculateBottomPadding()))
                            }
                            Render(content, child, style)
                            previousWasNested = true
                        } else if (child.type == TokenTypes.LINE_BREAK) {
                            // A line break leaves previousWasNested unchanged, so a break between
                            // two nested children still suppresses the gap.
                            Spacer(Modifier.height(lineHeight))
                        } else {
                            // Plain text gets top spacing when it opens the list or follows a
                            // nested child; for example, children [nested, text, text] put a gap
                            // only before the first text.
                            if (index == 0 || previousWasNested) {
                                Spacer(Modifier.height(spacing.calculateTopPadding()))
                            }
                            TreeText(child, styles, content, false)
                            // Bottom spacing closes the column only when the last child is plain
                            // text; a trailing nested child or line break adds none.
                            if (index == node.children.lastIndex) {
                                Spacer(Modifier.height(spacing.calculateBottomPadding()))
                            }
                            previousWasNested = false
                        }
                    }
                }
            }
        )
    }
}
