/*
 * Toggles voice, stopping TTS when it is turned off, then syncs the global view model and local
 * state.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector.setVoiceEnabled(
    viewModel: ChatViewModel,
    enabled: Boolean
) {
    if (!enabled) {
        viewModel.stopAllTts()
    }
    viewModel.globalViewModel.setVoiceEnabled(enabled)
    update { state.copy(voiceEnabled = enabled) }
}
