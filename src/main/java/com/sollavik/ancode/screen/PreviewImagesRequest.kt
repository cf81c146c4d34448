/*
 * Passes an image list and an index to ChatViewModel.previewImages, which is the same call
 * PreviewImagesAction makes.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

private class PreviewImagesRequest(
    private val viewModel: ChatViewModel,
) : (List<String>, Int) -> Unit {
    override fun invoke(images: List<String>, index: Int) {
        viewModel.previewImages(images, index)
    }
}
