package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState

/**
 * 删除聊天附件变更处理。
 */
val deleteAttachmentHandler: (ChatViewModel) -> (ChatAttachmentUiState) -> Unit = { viewModel ->
    { viewModel.deleteAttachment(it) }
}
