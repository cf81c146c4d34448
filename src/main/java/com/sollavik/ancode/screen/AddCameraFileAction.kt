/*
 * A callable class that passes a single KmpFile straight to the view model's addCameraFile, with
 * no checks of its own.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.mohamedrejeb.calf.io.KmpFile

internal class AddCameraFileAction(private val viewModel: ChatViewModel) : (KmpFile) -> Unit {
    override fun invoke(file: KmpFile) {
        viewModel.addCameraFile(file)
    }
}
