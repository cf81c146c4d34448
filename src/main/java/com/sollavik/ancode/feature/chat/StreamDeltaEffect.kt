/*
 * Applies one streamed chunk to the message with a matching uiKey: delta is appended as a new text
 * block, content is replaced by partialContent, and the status becomes Streaming.
 */
package com.sollavik.ancode.feature.chat

import unnamed.h78

private suspend fun h78<ChatState, ChatSideEffect>.appendStreamDelta(
    uiKey: String,
    delta: String,
    partialContent: String,
) = c {
    a.copy(
        messages =
            a.messages.map { message ->
                if (message.uiKey == uiKey) {
                    message.appendContentBlock(MessageContentBlock.Text(delta)).copy(
                        content = partialContent,
                        messageStatus = MessageStatus.Streaming,
                    )
                } else {
                    message
                }
            },
    )
}
