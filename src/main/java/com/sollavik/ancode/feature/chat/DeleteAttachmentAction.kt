/*
 * Removes one attachment from the chat state and keeps the other attachments in their order.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState
import unnamed.ChatEffectCollector
import unnamed.StateUpdate

internal class DeleteAttachmentAction(private val attachment: ChatAttachmentUiState) : suspend (ChatEffectCollector) -> Unit {
    override suspend operator fun invoke(container: ChatEffectCollector) {
        container.reduce { removeAttachmentFromState(attachment, it) }
    }

    companion object {
        private fun removeAttachmentFromState(attachment: ChatAttachmentUiState, update: StateUpdate): ChatState {
            val state = update.state
            // List minus removes only the first element equal to the given attachment; if none
            // matches, the list is unchanged.
            return state.copy(attachments = state.attachments - attachment)
        }
    }
}
