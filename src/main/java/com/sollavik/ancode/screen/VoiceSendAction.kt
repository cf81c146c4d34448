/*
 * Wraps the chat view model as a function that sends voice data as a byte list.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

class VoiceSendAction(private val receiver: ChatViewModel) : (List<Byte>) -> Unit {
    override fun invoke(bytes: List<Byte>) {
        receiver.sendVoice(bytes)
    }
}
