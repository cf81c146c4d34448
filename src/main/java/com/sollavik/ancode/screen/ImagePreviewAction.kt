/*
 * Forwards an image path list and a selected index to the chat view model's image preview.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

class ImagePreviewAction(private val receiver: ChatViewModel) : (List<String>, Int) -> Unit {
    override fun invoke(imagePaths: List<String>, selectedIndex: Int) {
        receiver.previewImages(imagePaths, selectedIndex)
    }
}
