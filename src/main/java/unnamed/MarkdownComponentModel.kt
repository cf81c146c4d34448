/*
 * Groups text content with its tree node, typography and optional extra data.
 */
package unnamed

data class MarkdownComponentModel(
    val content: String,
    val node: TreeNode,
    val typography: TypographyStyle,
    val extra: ExtraData = DefaultExtra.default
)
