/*
 * Checks a dislike reason and, for a completed assistant message found by its key, clears the
 * dislike feedback target and forwards the trimmed reason as dislike feedback.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_feedback_reason_required
import unnamed.ChatEffectCollector

internal suspend fun ChatViewModel.submitDislikeFeedback(
    scope: ChatEffectCollector,
    reason: String,
    messageUiKey: String,
) {
    val trimmedReason = reason.trim()
    // A blank reason only posts a tip and leaves the feedback target unchanged.
    if (trimmedReason.isEmpty()) {
        scope.postSideEffect(Res.string.chat_feedback_reason_required.localizedTip())
        return
    }
    val message = scope.state().messages.firstOrNull { it.uiKey == messageUiKey }
    // A key with no matching message gives a null role, so it also lands here and the target is
    // cleared without sending feedback.
    if (message?.role != Role.Assistant || message.messageStatus != MessageStatus.Completed) {
        scope.reduce {
            state.copy(dislikeFeedbackTarget = null)
        }
        return
    }

    scope.reduce {
        state.copy(dislikeFeedbackTarget = null)
    }
    submitFeedback(scope, message, "dislike", trimmedReason)
}
