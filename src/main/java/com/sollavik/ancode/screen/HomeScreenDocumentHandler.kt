package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.mohamedrejeb.calf.io.KmpFile as FileRef

/**
 * 文档文件变更处理。
 */
val documentFilesHandler: (ChatViewModel) -> (List<FileRef>) -> Unit = { viewModel ->
    { viewModel.addDocumentFiles(it) }
}
