/*
 * Builds an image file picker launcher that is remembered across recompositions and whose
 * selection mode follows a multi-select flag. Picked files reach the caller's callback through the
 * composition's coroutine scope.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import com.mohamedrejeb.calf.io.KmpFile
import com.mohamedrejeb.calf.picker.FilePickerFileType
import com.mohamedrejeb.calf.picker.FilePickerLauncher
import com.mohamedrejeb.calf.picker.FilePickerSelectionMode
import com.mohamedrejeb.calf.picker.rememberFilePickerLauncher

@Composable
fun rememberPhotoAlbumFilePicker(
    enableMultiSelect: Boolean = true,
    onResult: (List<KmpFile>) -> Unit = remember { { _: List<KmpFile> -> } },
): FilePickerLauncher {
    val scope = rememberCoroutineScope()
    val mediaType = if (enableMultiSelect) {
        FilePickerSelectionMode.Multiple
    } else {
        FilePickerSelectionMode.Single
    }
    // Results are delivered from a coroutine; empty selections are dropped
    val onResultSafe: (List<KmpFile>) -> Unit = remember(scope, onResult) {
        { files ->
            scope.launch {
                if (files.isNotEmpty()) {
                    onResult.invoke(files)
                }
            }
        }
    }
    // The launcher offers only images, and it gets a new onResultSafe whenever scope or onResult
    // changes.
    return rememberFilePickerLauncher(FilePickerFileType.Image, mediaType, onResultSafe)
}
