package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.mohamedrejeb.calf.io.KmpFile

/**
 * 相机文件变更处理。
 */
val cameraFileHandler: (ChatViewModel) -> (KmpFile) -> Unit = { viewModel ->
    { viewModel.addCameraFile(it) }
}
