/*
 * Holds a parsed TreeNode together with a list of MarkerInfo entries.
 */
package unnamed

data class MarkdownParseResult(
    val tree: TreeNode,
    val openMarkers: List<MarkerInfo>
)
