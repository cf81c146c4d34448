package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

/**
 * 语音开关状态变更处理。
 */
val voiceEnabledHandler: (ChatViewModel) -> (Boolean) -> Unit = { viewModel ->
    { viewModel.setVoiceEnabled(it) }
}
