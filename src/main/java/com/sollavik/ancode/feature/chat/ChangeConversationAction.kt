/*
 * Switches the chat to another conversation. It stops speech, cancels any running stream and
 * history load, resets the state for the new session id, then starts loading that session in a new
 * job. The old jobs are cancelled before the reset so that work for the previous session is
 * stopped first. The new load is stored in conversationJob, so the next switch can cancel it.
 */
package com.sollavik.ancode.feature.chat

import kotlinx.coroutines.launch
import unnamed.ChatEffectCollector
import unnamed.ColorTokens
import unnamed.LabelledTextFormatter
import unnamed.StateUpdate

internal class ChangeConversationAction(private val model: ChatViewModel, private val sessionId: String) : suspend (ChatEffectCollector) -> Unit {
    override suspend operator fun invoke(container: ChatEffectCollector) {
        model.log.debug { conversationSwitchLog(sessionId) }
        model.stopAllTts()
        model.streamJob?.cancel()
        model.streamJob = null
        model.conversationJob?.cancel()
        model.conversationJob = null
        container.reduce { resetConversationState(sessionId, it) }
        // The load runs in the scope that ColorTokens.scopeOf returns for the model, so this
        // action returns while the history is still loading.
        model.conversationJob = ColorTokens.scopeOf(model).launch {
            model.loadConversation(sessionId)
        }
    }

    companion object {
        private fun conversationSwitchLog(sessionId: String): Any {
            return LabelledTextFormatter.concat("\u5207\u6362\u5386\u53f2\u5bf9\u8bdd: sessionId=", sessionId)
        }

        // Clears the current conversation and marks the new one as loading.
        private fun resetConversationState(sessionId: String, update: StateUpdate): ChatState {
            return update.state.copy(
                sessionId = sessionId,
                messages = emptyList(),
                historyMessages = emptyList(),
                isLoadingHistory = true,
                attachments = emptyList(),
                isStreaming = false,
                errorMessage = null,
            )
        }
    }
}
