/*
 * Holds an optional vector icon for each of the five markdown alert kinds.
 */
package unnamed

data class DefaultMarkdownAlertIcons(
    val note: VectorIcon?,
    val tip: VectorIcon?,
    val important: VectorIcon?,
    val warning: VectorIcon?,
    val caution: VectorIcon?,
)
