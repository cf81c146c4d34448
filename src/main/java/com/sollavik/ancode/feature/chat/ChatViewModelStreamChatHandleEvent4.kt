/*
 * Appends a streamed thinking fragment as a Think block to the message with the matching uiKey and
 * marks it Streaming. All other messages pass through unchanged.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector.emitThinkDelta(uiKey: String, delta: String) {
        emit {
            state.copy(
                messages = state.messages.map { message ->
                    if (message.uiKey == uiKey) {
                        appendContentBlock(message, MessageContentBlock.Think(delta)).copy(
                            status = MessageStatus.Streaming
                        )
                    } else {
                        // If no message matches, the state keeps the same messages.
                        message
                    }
                }
            )
        }
    }
