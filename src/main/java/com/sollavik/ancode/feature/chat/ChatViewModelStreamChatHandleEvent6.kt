/*
 * Shows a tool action on the message with the matching uiKey. The action name and content go in as
 * a Tool block, and the message is marked Streaming. For an action the device runs itself, it then
 * asks the UI layer to execute it.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector
import unnamed.Map2

internal suspend fun ChatEffectCollector.emitClientToolAction(
        uiKey: String,
        action: String,
        actionId: String,
        arguments: String,
        actionContent: Map2,
    ) {
        emit {
            state.copy(
                messages = state.messages.map { message ->
                    if (message.uiKey == uiKey) {
                        appendContentBlock(
                            message = message,
                            block = MessageContentBlock.Tool(
                                AiToolData(
                                    name = action,
                                    content = actionContent,
                                )
                            ),
                        ).copy(status = MessageStatus.Streaming)
                    } else {
                        message
                    }
                }
            )
        }
        // This action is executed on the device itself
        if (action == "get_current_location") {
            // Only get_current_location sends this effect; every action gets a card. The emit
            // comes first, so the card exists before the UI starts the action.
            sendEffect(ChatSideEffect.ExecuteClientToolAction(actionId, action, arguments))
        }
    }
