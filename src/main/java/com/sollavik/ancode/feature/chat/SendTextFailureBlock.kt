/*
 * Marks an assistant reply that failed to generate as failed in the chat store and tells the user.
 * One reduce clears the generating flag, replaces only the message whose uiKey matches with a
 * failed copy, and sets the screen-level error. Side effects are posted after that reduce, so the
 * tip follows the state change.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_reply_failed
import unnamed.ChatStore

internal class SendTextFailureBlock(
    private val e: Exception,
    private val assistantMessage: Message,
    private val messageText: String,
) {
    suspend operator fun invoke(store: ChatStore) {
        store.reduce {
            state.copy(
                generating = false,
                messages = state.messages.map { item ->
                    if (item.uiKey == assistantMessage.uiKey) {
                        // The failure keeps the user's original messageText, so the record of the
                        // failed reply still holds what was sent.
                        item.copy(
                            status = MessageStatus.Failed,
                            error = Failure(e.message ?: "AI 回复失败", messageText, true),
                        )
                    } else {
                        item
                    }
                },
                error = e.message ?: "AI 回复失败",
            )
        }
        store.postSideEffect(localizedTip(e.message, Res.string.chat_reply_failed))
        // A quota/plan related failure sends the user to the plan page
        if (e.message?.contains("套餐") == true) {
            store.postSideEffect(ChatSideEffect.NavigateToPlan)
        }
    }
}
