/*
 * Fetches the whole session list in one request and maps each item to a conversation. It returns
 * early while a load runs or once hasMoreConversation is false, which success sets, so the list
 * loads once; failure clears the loading flag, keeps the old list, logs and posts a localized tip.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_conversations_load_failed
import java.util.concurrent.CancellationException

internal fun ChatViewModel.loadConversationsWith() {
    intent {
        if (state.isConversationLoading || state.hasMoreConversation.not()) return@intent
        reduce { state.copy(isConversationLoading =  true) }
        try {
            val conversations = requireData(
                api.sessions(),
                "获取会话列表失败"
            ).map { it.toConversation() }
            reduce {
                state.copy(
                    conversations = conversations,
                    hasMoreConversation = false,
                    isConversationLoading = false,
                    errorMessage = null
                )
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the intent is not reported as a load error.
            throw exception
        } catch (exception: Exception) {
            log.c(exception, ::loadFailedMessage)
            reduce {
                state.copy(
                    isConversationLoading = false,
                    errorMessage = exception.message ?: "获取会话列表失败"
                )
            }
            postSideEffect(localizedTip(exception.message, Res.string.chat_conversations_load_failed))
        }
    }
}

private fun loadFailedMessage(): String {
    return "获取 AI 会话列表失败"
}
