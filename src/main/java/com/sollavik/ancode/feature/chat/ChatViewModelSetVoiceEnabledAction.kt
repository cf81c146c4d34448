/*
 * Stores the voice flag in chat state; when disabling, it first calls model.stopAllTts() so
 * playback stops before the flag turns off.
 */
package com.sollavik.ancode.feature.chat

import unnamed.StateStore

internal class ChatViewModelSetVoiceEnabledAction(
    private val model: ChatViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(store: StateStore) {
        if (!enabled) {
            model.stopAllTts()
        }
        store.update {
            state.copy(
                voiceEnabled = enabled,
            )
        }
    }
}
