/*
 * Adapts ChatViewModel.previewImages into a function of an image list and an index, passing both
 * straight through.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

private class PreviewImagesAction(
    private val viewModel: ChatViewModel,
) : (List<String>, Int) -> Unit {
    override fun invoke(images: List<String>, index: Int) {
        viewModel.previewImages(images, index)
    }
}
