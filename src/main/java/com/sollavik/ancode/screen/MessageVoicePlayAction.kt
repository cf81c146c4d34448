/*
 * Wraps the chat view model as a function that plays the voice of the keyed message.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

class MessageVoicePlayAction(private val receiver: ChatViewModel) : (String) -> Unit {
    override fun invoke(messageUiKey: String) {
        receiver.playMessageVoice(messageUiKey)
    }
}
