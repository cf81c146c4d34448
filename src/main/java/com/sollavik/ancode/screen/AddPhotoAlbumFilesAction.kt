/*
 * A function object over a ChatViewModel that forwards a list of KmpFile, as given, to
 * addPhotoAlbumFiles in a single call.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel
import com.mohamedrejeb.calf.io.KmpFile

internal class AddPhotoAlbumFilesAction(private val viewModel: ChatViewModel) : (
    List<KmpFile>
) -> Unit {
    override fun invoke(files: List<KmpFile>) {
        viewModel.addPhotoAlbumFiles(files)
    }
}
