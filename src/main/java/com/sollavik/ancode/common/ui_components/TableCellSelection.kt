package com.sollavik.ancode.common.ui_components

/** 表格中被点选的单元格：所在列的表头标题与单元格原文（Markdown）。 */
data class TableCellSelection(
    val columnTitle: String?,
    val cellContent: String,
)
