package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState

/**
 * 重试聊天附件变更处理。
 */
val retryAttachmentHandler: (ChatViewModel) -> (ChatAttachmentUiState) -> Unit = { viewModel ->
    { viewModel.retryAttachment(it) }
}
