package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

/**
 * 选项工具调用的结构化结果。
 */
@Serializable
data class OptionsToolResult(
    val question: String,
    val selectionMode: String = "single",
    val options: List<OptionToolItem> = emptyList(),
    val customOptionKey: String = "D",
    val customOptionLabel: String = "其他（自定义输入）",
    val customInputPlaceholder: String? = null,
    val responseMode: String = "tool_only",
)
