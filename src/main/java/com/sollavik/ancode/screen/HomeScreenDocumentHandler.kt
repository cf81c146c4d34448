package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.mohamedrejeb.calf.io.KmpFile

/**
 * 文档文件变更处理。
 */
val documentFilesHandler: (ChatViewModel) -> (List<KmpFile>) -> Unit = { viewModel ->
    { viewModel.addDocumentFiles(it) }
}
