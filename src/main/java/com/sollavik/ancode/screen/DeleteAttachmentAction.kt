/*
 * Adapts a ChatViewModel into a (ChatAttachmentUiState) -> Unit so deletion can be passed around
 * as a plain callback. Each call forwards the attachment to deleteAttachment.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState

internal class DeleteAttachmentAction(private val viewModel: ChatViewModel) : (
    ChatAttachmentUiState
) -> Unit {
    override fun invoke(attachment: ChatAttachmentUiState) {
        viewModel.deleteAttachment(attachment)
    }
}
