/*
 * The Boolean callback that homeAppBarSlot uses for the voice toggle, passing each new value to
 * setVoiceEnabled.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

internal class SetVoiceEnabledAction(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setVoiceEnabled(enabled)
    }
}
