/*
 * Wraps the chat view model as a function value that forwards image paths and a selected index.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

class ChatImagePreviewAction(private val receiver: ChatViewModel) : (List<String>, Int) -> Unit {
    override fun invoke(imagePaths: List<String>, selectedIndex: Int) {
        receiver.previewImages(imagePaths, selectedIndex)
    }
}
