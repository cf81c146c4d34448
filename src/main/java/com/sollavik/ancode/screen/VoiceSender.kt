/*
 * Passes a List of Byte to ChatViewModel.sendVoice unchanged, as a function object with one
 * argument.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

private class VoiceSender(
    private val viewModel: ChatViewModel,
) : (List<Byte>) -> Unit {
    override fun invoke(bytes: List<Byte>) {
        viewModel.sendVoice(bytes)
    }
}
