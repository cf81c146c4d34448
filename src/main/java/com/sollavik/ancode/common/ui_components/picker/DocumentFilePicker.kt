/*
 * Wraps the library file picker for documents with multiple selection, and hands the picked files
 * to onResult from a coroutine in the composition's scope.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import com.mohamedrejeb.calf.io.KmpFile
import com.mohamedrejeb.calf.picker.FilePickerFileType
import com.mohamedrejeb.calf.picker.FilePickerLauncher
import com.mohamedrejeb.calf.picker.FilePickerSelectionMode
import com.mohamedrejeb.calf.picker.rememberFilePickerLauncher

@Composable
fun rememberDocumentFilePicker(
    onResult: (List<KmpFile>) -> Unit = {}
): FilePickerLauncher {
    val scope = rememberCoroutineScope()
    return rememberFilePickerLauncher(
        type = FilePickerFileType.Document,
        selectionMode = FilePickerSelectionMode.Multiple
    ) { files ->
        scope.launch {
            // An empty selection is dropped, so onResult only ever receives non-empty lists.
            if (files.isNotEmpty()) {
                onResult(files)
            }
        }
    }
}
