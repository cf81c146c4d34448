package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default dimensions for markdown rendering. All sizes are fixed; only the alert
 * properties ([styles]) differ between instances.
 */
internal class DefaultMarkdownDimens(
    val styles: MarkdownStyleHolder,
) {
    /** Thickness of the divider. */
    val dividerThickness: Dp = 1.dp

    /** Radius of the corners for the code block. */
    val codeBackgroundCornerSize: Dp = 8.dp

    /** Thickness of the block quote bar. */
    val blockQuoteThickness: Dp = 2.dp

    /** Max width of the entire table. */
    val tableMaxWidth: Dp = Dp.Unspecified

    /** Min width for each cell in a table. */
    val tableCellWidth: Dp = 160.dp

    /** Padding for each cell in a table. */
    val tableCellPadding: Dp = 16.dp

    /** Radius of the corners for the table. */
    val tableCornerSize: Dp = 8.dp

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is DefaultMarkdownDimens &&
            dividerThickness == other.dividerThickness &&
            codeBackgroundCornerSize == other.codeBackgroundCornerSize &&
            blockQuoteThickness == other.blockQuoteThickness &&
            tableMaxWidth == other.tableMaxWidth &&
            tableCellWidth == other.tableCellWidth &&
            tableCellPadding == other.tableCellPadding &&
            tableCornerSize == other.tableCornerSize &&
            styles == other.styles
    }

    override fun hashCode(): Int {
        var result = dividerThickness.hashCode()
        result = 31 * result + codeBackgroundCornerSize.hashCode()
        result = 31 * result + blockQuoteThickness.hashCode()
        result = 31 * result + tableMaxWidth.hashCode()
        result = 31 * result + tableCellWidth.hashCode()
        result = 31 * result + tableCellPadding.hashCode()
        result = 31 * result + tableCornerSize.hashCode()
        result = 31 * result + styles.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultMarkdownDimens(" +
            "dividerThickness=$dividerThickness, " +
            "codeBackgroundCornerSize=$codeBackgroundCornerSize, " +
            "blockQuoteThickness=$blockQuoteThickness, " +
            "tableMaxWidth=$tableMaxWidth, " +
            "tableCellWidth=$tableCellWidth, " +
            "tableCellPadding=$tableCellPadding, " +
            "tableCornerSize=$tableCornerSize, " +
            "alert=$styles" +
            ")"
    }
}
