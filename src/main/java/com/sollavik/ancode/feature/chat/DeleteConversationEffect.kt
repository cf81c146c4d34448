/*
 * Deletes a conversation on the server, then removes it from the chat state. If it is the open
 * conversation, speech, streaming and conversation loading stop first, and a successful delete
 * resets the screen to its start state. A failure is logged and sent out as a tip effect.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_conversation_delete_failed
import unnamed.ChatEffectCollector
import java.util.concurrent.CancellationException

/**
 * isCurrent is read once before the request, so the reset after success follows the conversation
 * that was open when the delete started.
 */
internal suspend fun ChatEffectCollector.deleteConversation(sessionId: String, viewModel: ChatViewModel) {
    val isCurrent = currentState().currentConversationId == sessionId
    if (isCurrent) {
        viewModel.stopAllTts()
        viewModel.streamJob?.cancel()
        viewModel.streamJob = null
        viewModel.conversationJob?.cancel()
        viewModel.conversationJob = null
    }
    // Exceptions from the request or from requireSuccess land in onFailure. The jobs cancelled
    // above stay cancelled even if the delete fails.
    runCatching {
        val resp = viewModel.api.deleteConversation(sessionId)
        requireSuccess(resp, "删除对话失败")
    }.onSuccess {
        updateState {
            val filtered = state.conversationList.filter { it.sessionId != sessionId }
            val newCurrent = state.currentConversationId?.takeIf { it != sessionId }
            // Deleting the open conversation resets the chat to its start card.
            val newMessages = if (isCurrent) listOf(viewModel.startCardMessage()) else state.messages
            val newSuggested = if (isCurrent) defaultSuggestedList else state.suggestedList
            val newAttachments = if (isCurrent) emptyList() else state.attachments
            val newIsStreaming = if (isCurrent) false else state.isStreaming
            val newIsSwitching = if (isCurrent) false else state.isSwitchingConversation
            state.copy(
                conversationList = filtered,
                currentConversationId = newCurrent,
                messages = newMessages,
                suggestedList = newSuggested,
                isSwitchingConversation = newIsSwitching,
                attachments = newAttachments,
                isStreaming = newIsStreaming,
                errorTip = null,
            )
        }
    }.onFailure { throwable ->
        if (throwable is CancellationException || throwable !is Exception) throw throwable
        viewModel.log.logError(throwable) { "删除会话失败: sessionId=$sessionId" }
        val tip = throwable.message.localizedTip(Res.string.chat_conversation_delete_failed)
        emitEffect(tip)
    }
}
