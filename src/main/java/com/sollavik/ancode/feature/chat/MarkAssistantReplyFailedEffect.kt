/*
 * Marks an assistant reply as failed and tells the user. The message gets a retryable Failure that
 * holds the user's query, and streaming stops. A tip effect follows, then plan navigation if the
 * error mentions a plan.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_reply_failed
import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector.markAssistantReplyFailed(
    e: Exception,
    assistantUiKey: String,
    messageText: String,
) {
    updateState {
        state.copy(
            messages = state.messages.map { m ->
                if (m.uiKey == assistantUiKey) {
                    m.copy(
                        messageStatus = MessageStatus.Failed,
                        failure = Failure(
                            message = e.message ?: "AI 回复失败",
                            lastUserQuery = messageText,
                            canRetryDirectly = true,
                        ),
                    )
                } else {
                    m
                }
            },
            isStreaming = false,
            errorTip = e.message ?: "AI 回复失败",
        )
    }
    val tip = e.message.localizedTip(Res.string.chat_reply_failed)
    emitEffect(tip)
    if (e.message?.contains("套餐") == true) {
        emitEffect(ChatSideEffect.NavigateToPlan)
    }
}
