package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

/**
 * 停止数据流处理。
 */
val stopStreamHandler: (ChatViewModel) -> () -> Unit = { viewModel ->
    { viewModel.stopStream() }
}
