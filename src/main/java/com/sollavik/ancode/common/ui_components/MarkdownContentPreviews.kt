/*
 * Renders markdown paragraphs and tables from a MarkdownComponentModel, with table cells that open
 * a detail dialog. renderMarkdownTable keeps the selected cell in remembered state. Each row
 * reports a tapped cell through onTableCellSelected, which writes that state; a non-null selection
 * shows TableCellDetailDialog, and its dismiss action clears the state back to null. Body rows
 * label their cells with the header text at the same column index, while header rows get no label.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import unnamed.MarkdownComponentModel
import com.mikepenz.markdown.compose.elements.MarkdownParagraph
import com.mikepenz.markdown.compose.elements.MarkdownTable
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import kotlin.collections.getOrNull

@Composable
fun renderCheckmark(
    text: String
){
    Text("✅")
}

/**
 * Header cells have no header row above them, so this label lookup yields null for every index.
 */
private fun emptyCellText(index: Int): String? = null

// Text of the header cell at the given column index
private fun getCellText(cells: List<ASTNode>, content: String, index: Int): String? {
    // An out-of-range index gives null instead of throwing, so a body row with 4 cells under a
    // 3-cell header gets null for index 3; the found text is trimmed of surrounding whitespace.
    return cells.getOrNull(index)
        ?.getTextInNode(content)
        ?.toString()
        ?.trim()
}

private fun clearTableCellSelection(state: MutableState<TableCellSelection?>) {
    onCellSelectionChanged(state, null)
}

private fun onCellSelectionChanged(state: MutableState<TableCellSelection?>, value: TableCellSelection?) {
    state.value = value
}

private fun onTableCellSelected(state: MutableState<TableCellSelection?>, value: TableCellSelection) {
    onCellSelectionChanged(state, value)
}

@Composable
fun renderBlock(
    component: MarkdownComponentModel
){
    MarkdownParagraph(component.content, component.node, component.typography.text)
}

@Composable
fun renderMarkdownTable(
    component: MarkdownComponentModel
) {

    val selectedCell = remember { mutableStateOf<TableCellSelection?>(null) }
    // Cells of the table header, used to label the cells of each body row
    val headerCells = remember(component.node) {
        // Keyed on the node, so a different table rebuilds the list; a table without a header
        // yields an empty list, which makes every body-cell label null.
        component.node.findChildOfType(GFMElementTypes.HEADER)
            ?.children
            ?.filter { it.type == GFMTokenTypes.CELL }
            ?: emptyList()
    }

    MarkdownTable(
        component.content,
        component.node,
        component.typography.table,
        headerBlock = { content, header, tableWidth, style ->
            ClickableTableRow(
                content,
                header,
                tableWidth,
                style.copy(fontWeight = FontWeight.Bold),
                true,
                { index -> emptyCellText(index) },
                { cell -> onTableCellSelected(selectedCell, cell) }
            )
        },
        rowBlock = { content, row, tableWidth, style ->
            ClickableTableRow(
                content,
                row,
                tableWidth,
                style,
                false,
                { index -> getCellText(headerCells, content, index) },
                { cell -> onTableCellSelected(selectedCell, cell) }
            )
        }
    )

    selectedCell.value?.let { cell ->
        TableCellDetailDialog(
            cell,
            { clearTableCellSelection(selectedCell) }
        )
    }
}
