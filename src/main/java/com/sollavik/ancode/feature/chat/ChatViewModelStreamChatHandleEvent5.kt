/*
 * Records a tool call from the chat stream on the message with the matching uiKey. It emits a
 * copied state in which that message gains a Tool block, built from the event's tool name and the
 * given content, and is set to Streaming.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.api_contract.ChatStreamEvent
import unnamed.ChatEffectCollector
import unnamed.Map2

internal suspend fun ChatEffectCollector.emitToolEvent(
        uiKey: String,
        event: ChatStreamEvent,
        toolContent: Map2,
    ) {
        emit {
            state.copy(
                messages = state.messages.map { message ->
                    if (message.uiKey == uiKey) {
                        // A tool event with no tool name is still recorded, under the name
                        // "unknown".
                        appendContentBlock(
                            message = message,
                            block = MessageContentBlock.Tool(
                                AiToolData(
                                    name = event.toolName ?: "unknown",
                                    content = toolContent,
                                )
                            ),
                        ).copy(status = MessageStatus.Streaming)
                    } else {
                        message
                    }
                }
            )
        }
    }
