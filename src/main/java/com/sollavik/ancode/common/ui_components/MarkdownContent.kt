/*
 * Renders Markdown as Compose UI with the app's own typography and padding, and replaces the
 * library's table component with one whose non-empty cells open a detail dialog. MarkdownContent
 * draws one complete string. StreamingMarkdownContent collects a Flow of text deltas into a single
 * StreamingMarkdownState and wraps most components with counted, so each render is recorded in
 * StreamingRenderStats. In that streaming path, the annotator and the inline content map share the
 * CHECK_PLACEHOLDER key, which turns the marker inside TEXT nodes into a check icon. The selected
 * table cell is kept as remembered state inside wrapTableComponent and is cleared when the dialog
 * is dismissed.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.close
import com.mikepenz.markdown.coil3.Coil3ImageTransformerImpl
import com.mikepenz.markdown.compose.components.CurrentComponentsBridge
import com.mikepenz.markdown.compose.components.MarkdownComponent
import com.mikepenz.markdown.compose.components.markdownComponents
import com.mikepenz.markdown.compose.elements.MarkdownTable
import com.mikepenz.markdown.compose.elements.MarkdownTableBasicText
import com.mikepenz.markdown.m3.Markdown
import com.mikepenz.markdown.m3.markdownColor
import com.mikepenz.markdown.m3.markdownTypography
import com.mikepenz.markdown.model.MarkdownAnnotator
import com.mikepenz.markdown.model.MarkdownAnnotatorConfig
import com.mikepenz.markdown.model.MarkdownInlineContent
import com.mikepenz.markdown.model.MarkdownPadding
import com.mikepenz.markdown.model.MarkdownTypography
import com.mikepenz.markdown.model.ReferenceLinkHandlerImpl
import com.mikepenz.markdown.model.markdownAnnotator
import com.mikepenz.markdown.model.markdownAnnotatorConfig
import com.mikepenz.markdown.model.markdownInlineContent
import com.mikepenz.markdown.model.markdownPadding
import com.mikepenz.markdown.model.rememberMarkdownState
import kotlinx.coroutines.flow.Flow
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import org.jetbrains.compose.resources.stringResource
import com.mikepenz.markdown.annotator.annotatorSettings

/**
 * The same string is both the text searched for inside TEXT nodes and the id of the inline content
 * entry, so the icon appended by rememberCheckAnnotator resolves through the map in
 * rememberCheckInlineContent; both uses change together if this value changes.
 */
private const val CHECK_PLACEHOLDER = "\u2983check\u2984"

/**
 * Each table cell is cut to this many lines with an ellipsis; its full content is reachable only
 * through TableCellDetailDialog.
 */
private const val TABLE_CELL_MAX_LINES = 2

/**
 * 包装渲染器，在每次组件渲染时记录统计信息。
 */
private fun counted(
    stats: StreamingRenderStats,
    component: MarkdownComponent,
): MarkdownComponent =
    { model ->
        stats.record(model)
        component.invoke(model)
    }

/**
 * Draws one header or body row as equal-weight cells. rowIndex feeds accessibility: the header is
 * row 0, and the third ROW among its parent's rows gets indexOf 2, so 3. A node with no parent
 * gets 0 + 1 = 1, while a row missing from its parent's list gets -1 + 1 = 0, the same as the
 * header.
 */
@Composable
private fun ClickableTableRow(
    text: String,
    node: ASTNode,
    minWidth: Dp,
    typography: TextStyle,
    isHeader: Boolean,
    getCellText: (Int) -> String,
    onTableCellSelected: (TableCellSelection) -> Unit,
) {
    // 表头固定为第 0 行，其余行按其在表格各行中的位置从 1 起编号
    val rowIndex = if (isHeader) 0 else (node.parent?.children?.filter { it.type == GFMElementTypes.ROW }?.indexOf(node) ?: 0) + 1
    // The row is at least as wide as the table width the library passes in. Only the header row
    // also sizes its height to the tallest cell's max intrinsic height.
    Row(
        modifier = Modifier
            .widthIn(min = minWidth)
            .then(if (isHeader) Modifier.height(IntrinsicSize.Max) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only CELL tokens count, so separators are skipped; the index here is the column number
        // used both for the header title lookup and for collectionItemInfo.
        val cells = node.children.filter { it.type == GFMTokenTypes.CELL }
        for ((index, cell) in cells.withIndex()) {
            // The text is the raw Markdown source of the cell, markup included, trimmed. The
            // dialog renders it again through MarkdownContent, so formatting survives.
            val cellText = cell.getTextInNode(text).toString().trim()
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f)
                    .then(
                        if (cellText.isNotEmpty()) {
                            // Only non-empty cells get a click handler. Header cells are clickable
                            // too, and their title is then their own text.
                            Modifier.clickable {
                                onTableCellSelected(
                                    TableCellSelection(
                                        columnTitle = getCellText(index),
                                        cellContent = cellText,
                                    )
                                )
                            }
                        } else {
                            Modifier
                        }
                    )
                    .semantics {
                        if (isHeader) {
                            heading()
                        }
                        // Arguments are row index, row span 1, column index, column span 1.
                        collectionItemInfo = CollectionItemInfo(rowIndex, 1, index, 1)
                    }
            ) {
                // Renders the cell's inline Markdown with the annotator settings MarkdownTable
                // supplies for this text.
                MarkdownTableBasicText(
                    text,
                    cell,
                    typography,
                    maxLines = TABLE_CELL_MAX_LINES,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

// 调整表格属性
val wrapTableComponent: MarkdownComponent = { model ->
    var selection by remember { mutableStateOf<TableCellSelection?>(null) }
    val headerCells = model.node.children
        .firstOrNull { it.type == GFMElementTypes.HEADER }
        ?.children
        ?.filter { it.type == GFMTokenTypes.CELL }
        .orEmpty()
    val columnTitle: (Int) -> String = { index ->
        headerCells.getOrNull(index)?.getTextInNode(model.content)?.toString()?.trim().orEmpty()
    }
    MarkdownTable(
        content = model.content,
        node = model.node,
        style = model.typography.table,
        annotatorSettings = annotatorSettings(),
        headerBlock = { content, header, tableWidth, style ->
            // The table header is the bold variant of the body style.
            ClickableTableRow(content, header, tableWidth, style.copy(fontWeight = FontWeight.Bold), true, columnTitle) { selection = it }
        },
        rowBlock = { content, row, tableWidth, style ->
            ClickableTableRow(content, row, tableWidth, style, false, columnTitle) { selection = it }
        },
    )
    selection?.let { current ->
        TableCellDetailDialog(selection = current, onDismiss = { selection = null })
    }
}

/**
 * Renders a whole string in one pass. It has no annotator or inline content, so the check marker
 * shows here as plain text. Only the table component is replaced, and tables become clickable here
 * as well.
 */
@Composable
fun MarkdownContent(
    content: String,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    // The state is built from the current content; the layout below is driven by it rather than by
    // the string.
    val markdownState = rememberMarkdownState(content)
    Markdown(
        markdownState = markdownState,
        colors = markdownColor(text = textColor),
        typography = appMarkdownTypography(),
        modifier = modifier,
        padding = appMarkdownPadding(),
        components = markdownComponents(
            table = wrapTableComponent,
        ),
    )
}

/**
 * Remembered per config, so a new annotator is built only when the config passed in differs.
 */
@Composable
private fun rememberCheckAnnotator(
    config: MarkdownAnnotatorConfig = markdownAnnotatorConfig(),
): MarkdownAnnotator = remember(config) {
    // Returning false leaves the node to default rendering; returning true means this lambda has
    // written the node's output itself. Only the first marker in a node becomes an icon, and any
    // later one stays as text in the appended tail. For "ok " + marker + " done", it appends "ok
    // ", then the icon, then " done".
    markdownAnnotator(
        annotate = { content, child ->
            if (child.type != MarkdownTokenTypes.TEXT) return@markdownAnnotator false

            val text = child.getTextInNode(content).toString()
            val placeholderIndex = text.indexOf(CHECK_PLACEHOLDER)
            if (placeholderIndex < 0) return@markdownAnnotator false

            if (placeholderIndex > 0) {
                // Text before the marker is kept only when the marker is not at position 0.
                append(text.substring(0, placeholderIndex))
            }
            appendInlineContent(CHECK_PLACEHOLDER, CHECK_PLACEHOLDER)
            val nextIndex = placeholderIndex + CHECK_PLACEHOLDER.length
            if (nextIndex < text.length) {
                // nextIndex equal to text.length means the marker ends the node, so nothing
                // follows.
                append(text.substring(nextIndex))
            }
            true
        },
        config = config,
    )
}

/**
 * Supplies a 16sp square slot centred on the text line, filled by the check icon.
 * contentDescription is null, so the icon has no spoken label.
 */
@Composable
private fun rememberCheckInlineContent(): MarkdownInlineContent {
    // Remembered so the map and its composable lambda stay the same object across recompositions.
    val content = remember {
        mapOf(
            CHECK_PLACEHOLDER to InlineTextContent(
                Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                )
            ) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        )
    }
    // Wraps the map so Markdown can resolve the ids appended by the annotator.
    return markdownInlineContent(content)
}

/**
 * Modal view of one table cell. Tapping Close or any dismiss request calls onDismiss, which
 * wrapTableComponent uses to clear its selection.
 */
@Composable
internal fun TableCellDetailDialog(
    selection: TableCellSelection,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        BoxWithConstraints {
            // Content is capped at 65% of the height the dialog allows. With 800dp available, the
            // cap is 520dp and longer content scrolls.
            val maxContentHeight = maxHeight * 0.65f
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(20.dp))
                    .padding(20.dp)
            ) {
                // The title is hidden when it is null or empty, for example when a column has no
                // matching header cell and getOrNull gives an empty string.
                selection.columnTitle?.takeIf { it.isNotEmpty() }?.let { title ->
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                    )
                    // Adds a 6dp gap between the title and the content, but only when a title is
                    // shown.
                    Spacer(modifier = Modifier.height(6.dp))
                }
                // 直接用 MarkdownContent 渲染单元格内容，保留 Markdown 格式
                Box(
                    modifier = Modifier
                        .heightIn(max = maxContentHeight)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Renders the raw cell source as Markdown, so bold, links and other formatting
                    // appear instead of the markup.
                    MarkdownContent(selection.cellContent)
                }
                // Separates the scrollable content from the Close action.
                Spacer(modifier = Modifier.height(12.dp))
                // Close is a text button aligned to the end. Because padding comes after
                // clickable, the padding is part of the touch area.
                Text(
                    text = stringResource(Res.string.close),
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable(onClick = onDismiss)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Block and list padding are zero, so block spacing comes only from the typography line heights.
 * List items get 1dp above and below.
 */
@Composable
private fun appMarkdownPadding(): MarkdownPadding = markdownPadding(
    block = 0.dp,
    list = 0.dp,
    listItemTop = 1.dp,
    listItemBottom = 1.dp,
    codeBlock = PaddingValues(6.dp),
    blockQuote = PaddingValues(horizontal = 8.dp),
    blockQuoteText = PaddingValues(vertical = 2.dp),
)

/**
 * h1 to h3 start from Material title styles with explicit sizes of 20, 18 and 16sp and their own
 * line heights. Everything else uses the shared body style.
 */
@Composable
private fun appMarkdownTypography(): MarkdownTypography {
    // Most styles share this 14sp body with a 20sp line height. h4 to h6 differ from it only in
    // weight; the table header is drawn as its bold variant (see wrapTableComponent).
    val body = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp, lineHeight = 20.sp)
    // Uses the same typography for both the static and the streaming renderer, so the two look
    // alike.
    return markdownTypography(
        h1 = MaterialTheme.typography.titleLarge.copy(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 26.sp,
        ),
        h2 = MaterialTheme.typography.titleMedium.copy(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
        ),
        h3 = MaterialTheme.typography.titleMedium.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 22.sp,
        ),
        h4 = body.copy(fontWeight = FontWeight.SemiBold),
        h5 = body.copy(fontWeight = FontWeight.SemiBold),
        h6 = body.copy(fontWeight = FontWeight.SemiBold),
        text = body,
        paragraph = body,
        ordered = body,
        bullet = body,
        list = body,
        table = body,
    )
}

/**
 * 流式传输最小调用方案
 */
@Composable
fun StreamingMarkdownContent(
    chunkFlow: Flow<String>,
    modifier: Modifier = Modifier,
    streaming: Boolean = false,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    // Remembered so counts build up across recompositions. The components map below is keyed on
    // this instance.
    val stats = remember { StreamingRenderStats() }
    val flavour = remember { GFMFlavourDescriptor() }
    val referenceLinkHandler = remember { ReferenceLinkHandlerImpl() }
    // The keys are a constant and two remembered objects, so one state lives for the whole time
    // this composable stays in composition, and every chunk appends to it.
    val streamingMarkdownState = remember(true, flavour, referenceLinkHandler) {
        StreamingMarkdownState(flavour, referenceLinkHandler)
    }
    // Each listed component records itself in stats before drawing. The checkbox is replaced by
    // plain text of its source, and components not listed keep library defaults without counting.
    val components = remember(stats) {
        markdownComponents(
            text = counted(stats, CurrentComponentsBridge.text),
            eol = counted(stats, CurrentComponentsBridge.eol),
            heading1 = counted(stats, CurrentComponentsBridge.heading1),
            heading2 = counted(stats, CurrentComponentsBridge.heading2),
            heading3 = counted(stats, CurrentComponentsBridge.heading3),
            heading4 = counted(stats, CurrentComponentsBridge.heading4),
            heading5 = counted(stats, CurrentComponentsBridge.heading5),
            heading6 = counted(stats, CurrentComponentsBridge.heading6),
            setextHeading1 = counted(stats, CurrentComponentsBridge.setextHeading1),
            setextHeading2 = counted(stats, CurrentComponentsBridge.setextHeading2),
            blockQuote = counted(stats, CurrentComponentsBridge.blockQuote),
            paragraph = counted(stats, CurrentComponentsBridge.paragraph),
            orderedList = counted(stats, CurrentComponentsBridge.orderedList),
            unorderedList = counted(stats, CurrentComponentsBridge.unorderedList),
            image = counted(stats, CurrentComponentsBridge.image),
            horizontalRule = counted(stats, CurrentComponentsBridge.horizontalRule),
            table = counted(stats, wrapTableComponent),
            checkbox = counted(stats) { model ->
                Text(
                    text = model.node.getTextInNode(model.content).toString(),
                    style = model.typography.text,
                )
            },
        )
    }

    // Restarts when chunkFlow changes, but the state is not keyed on the flow. A new flow's chunks
    // are added after the text already held rather than replacing it. Collection stops when this
    // leaves composition.
    LaunchedEffect(chunkFlow, streamingMarkdownState) {
        chunkFlow.collect { delta ->
            streamingMarkdownState.append(delta)
        }
    }

    // eolAsNewLine makes line endings render as line breaks while text streams in. The annotator
    // and the inline content must be passed together for the check icon to appear.
    val annotator = rememberCheckAnnotator(markdownAnnotatorConfig(eolAsNewLine = true))
    val inlineContent = rememberCheckInlineContent()
    // Images load through Coil 3. The width is forced to fill, whatever modifier the caller
    // passes.
    Markdown(
        streamingMarkdownState,
        colors = markdownColor(text = textColor),
        typography = appMarkdownTypography(),
        modifier = modifier.fillMaxWidth(),
        padding = appMarkdownPadding(),
        imageTransformer = Coil3ImageTransformerImpl,
        annotator = annotator,
        inlineContent = inlineContent,
        components = components,
    )
}
