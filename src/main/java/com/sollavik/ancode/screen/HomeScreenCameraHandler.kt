package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.mohamedrejeb.calf.io.KmpFile as FileRef

/**
 * 相机文件变更处理。
 */
val cameraFileHandler: (ChatViewModel) -> (FileRef) -> Unit = { viewModel ->
    { viewModel.addCameraFile(it) }
}
