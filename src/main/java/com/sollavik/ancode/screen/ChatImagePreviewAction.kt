package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

/**
 * Same delegation as ImagePreviewAction; both call previewImages with identical arguments.
 */
class ChatImagePreviewAction(private val receiver: ChatViewModel) : (List<String>, Int) -> Unit {
    override fun invoke(p1: List<String>, p2: Int) {
        receiver.previewImages(p1, p2)
    }
}
