/*
 * A no-argument callback that tells the ChatViewModel to stop its stream through stopStream.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

internal class StopStreamAction(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.stopStream()
    }
}
