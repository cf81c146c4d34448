/*
 * Renames a conversation through the API and, only when that call finishes without throwing,
 * writes the trimmed title into the matching entry of the conversation list in state. Any other
 * exception is logged and sent as a localized tip, and state is left unchanged.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.api_contract.ChatRenameRequest
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_conversation_rename_failed
import kotlinx.coroutines.CancellationException
import unnamed.ChatEffectCollector

/**
 * 重命名指定会话。
 */
internal suspend fun ChatViewModel.renameConversation(
    sessionId: String,
    title: String,
    collector: ChatEffectCollector
) {
    val cleanTitle = title.trim()
    // A title that is empty after trimming, such as "   ", makes no request and changes nothing.
    if (cleanTitle.isBlank()) return

    try {
        requireSuccess(
            api.renameConversation(
                sessionId = sessionId,
                request = ChatRenameRequest(title = cleanTitle)
            ),
            "重命名会话失败"
        )
    } catch (exception: CancellationException) {
        // Rethrown so that cancellation is not reported as a rename failure.
        throw exception
    } catch (exception: Exception) {
        log.error(exception) { "重命名会话失败: sessionId=$sessionId" }
        collector.sendEffect(
            localizedTip(
                exception.message,
                Res.string.chat_conversation_rename_failed
            )
        )
        return
    }
    collector.updateState {
        state.copy(conversationList = state.conversationList.map { conversation ->
            if (conversation.sessionId == sessionId) {
                conversation.copy(title = cleanTitle)
            } else {
                conversation
            }
        })
    }
}
