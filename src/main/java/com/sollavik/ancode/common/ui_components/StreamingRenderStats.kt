/*
 * Counts record calls and keeps the distinct rendered Markdown nodes in first-seen order.
 */
package com.sollavik.ancode.common.ui_components

import com.mikepenz.markdown.compose.components.MarkdownComponentModel

internal class StreamingRenderStats {
    private val nodes = linkedSetOf<String>()
    private var componentCalls: Int = 0

    fun record(model: MarkdownComponentModel) {
        componentCalls += 1
        // A node with the same type and offsets is stored once, while componentCalls still grows.
        nodes += "${model.node.type}:${model.node.startOffset}:${model.node.endOffset}"
    }
}
