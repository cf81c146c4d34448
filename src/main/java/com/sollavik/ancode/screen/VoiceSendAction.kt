package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

/**
 * Function object that hands recorded voice bytes to sendVoice as received.
 */
class VoiceSendAction(private val receiver: ChatViewModel) : (List<Byte>) -> Unit {
    override fun invoke(p1: List<Byte>) {
        receiver.sendVoice(p1)
    }
}
