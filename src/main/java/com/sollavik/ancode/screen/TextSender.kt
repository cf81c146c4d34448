/*
 * Wraps ChatViewModel.sendText as a one-string function object that passes the text through
 * unchanged.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

private class TextSender(
    private val viewModel: ChatViewModel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.sendText(text)
    }
}
