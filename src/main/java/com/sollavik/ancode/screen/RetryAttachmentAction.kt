/*
 * Wraps a ChatViewModel as a (ChatAttachmentUiState) -> Unit. Each call passes the attachment
 * unchanged to retryAttachment, so one instance can serve as the callback for every attachment.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState

internal class RetryAttachmentAction(private val viewModel: ChatViewModel) : (ChatAttachmentUiState) -> Unit {
    override fun invoke(attachment: ChatAttachmentUiState) {
        viewModel.retryAttachment(attachment)
    }
}
