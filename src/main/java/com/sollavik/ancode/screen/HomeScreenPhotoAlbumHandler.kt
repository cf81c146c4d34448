package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.mohamedrejeb.calf.io.KmpFile

/**
 * 相册文件变更处理。
 */
val photoAlbumFilesHandler: (ChatViewModel) -> (List<KmpFile>) -> Unit = { viewModel ->
    { viewModel.addPhotoAlbumFiles(it) }
}
