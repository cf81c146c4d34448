/*
 * Models the ordered pieces of a reply: plain text, thinking text, or a tool card.
 */
package com.sollavik.ancode.feature.chat

sealed interface MessageContentBlock {
    val content: String

    data class Text(override val content: String) : MessageContentBlock

    data class Think(override val content: String) : MessageContentBlock

    data class Tool(
        val data: AiToolData,
    ) : MessageContentBlock {
        /**
         * Tool blocks carry no text, so content is empty; the payload lives in data.
         */
        override val content: String = ""
    }
}
