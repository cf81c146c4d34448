/*
 * Holds the colour set for Markdown rendering: body text, code, divider, table, alert style and
 * highlight.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class DefaultMarkdownColors(
    val text: Color,
    val codeBackground: Color,
    val inlineCodeBackground: Color,
    val dividerColor: Color,
    val tableBackground: Color,
    val alert: AlertStyle,
    val highlightText: Color,
    val highlightBackground: Color,
)
