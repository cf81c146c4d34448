/*
 * Collects Markdown text as it streams in and publishes each parse result through a state flow
 * that a Markdown renderer can observe. The state starts as Loading, and every append re-parses
 * the whole text received so far.
 */
package com.sollavik.ancode.common.ui_components

import com.mikepenz.markdown.model.MarkdownState
import com.mikepenz.markdown.model.ReferenceLinkHandler
import com.mikepenz.markdown.model.State
import com.mikepenz.markdown.model.parseMarkdownFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.intellij.markdown.flavours.MarkdownFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

/**
 * 流式 Markdown 状态：逐段追加文本，每次追加后对已收到的全部文本重新解析。
 */
class StreamingMarkdownState(
    private val flavour: MarkdownFlavourDescriptor,
    private val referenceLinkHandler: ReferenceLinkHandler,
) : MarkdownState {
    private val content = StringBuilder()
    /**
     * One parser is built for the flavour and reused for every parse.
     */
    private val parser = MarkdownParser(flavour)
    private val _state = MutableStateFlow<State>(State.Loading(referenceLinkHandler))
    private val _links = MutableStateFlow<Map<String, String>>(emptyMap())

    override val state: StateFlow<State> = _state
    override val links: StateFlow<Map<String, String>> = _links

    /** 追加一段文本并刷新解析结果。 */
    suspend fun append(delta: String) {
        content.append(delta)
        parse()
    }

    /**
     * Waits for the first result of parseMarkdownFlow that is not Loading and publishes it. After
     * the first parse, the state therefore never goes back to Loading between appends.
     */
    override suspend fun parse(): State {
        val result = parseMarkdownFlow(content.toString(), true, flavour, parser, referenceLinkHandler)
            .first { it !is State.Loading }
        _state.value = result
        return result
    }
}
