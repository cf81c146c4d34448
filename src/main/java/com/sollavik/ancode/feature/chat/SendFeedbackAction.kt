/*
 * Handles a thumbs reaction on a completed assistant message, but only when chat is enabled. A
 * thumbs-up is submitted at once through the view model as "like". A thumbs-down only stores the
 * message key in selectedFeedbackMessageUiKey, unless a submission for that message is already in
 * progress.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_feature_upgrading

internal data class SendFeedbackAction(
    private val messageUiKey: String,
    private val reaction: Feedback.Reaction,
) : ChatAction {

    override suspend fun ChatEffectCollector.handle() {
        val currentState = state()
        if (!currentState.globalConfig.isChatEnabled) {
            emit(localizedTip(Res.string.chat_feature_upgrading))
            return
        }
        val message = currentState.messages.find { it.uiKey == messageUiKey }
        // The null-safe role check also returns when no message matches the key.
        if (message?.role != Role.Assistant || message.messageStatus != MessageStatus.Completed) return

        when (reaction) {
            Feedback.Reaction.ThumbsUp -> viewModel.submitFeedback(
                this,
                message,
                "like",
                null,
            )
            Feedback.Reaction.ThumbsDown -> {
                if (message.feedback?.submitting == true) return
                update { state ->
                    state.copy(
                        selectedFeedbackMessageUiKey = messageUiKey,
                    )
                }
            }
            Feedback.Reaction.None -> Unit
        }
    }
}
