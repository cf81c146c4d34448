package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionHolder
import unnamed.MimeKind
import unnamed.PickerKind
import unnamed.SourceFileRef
import unnamed.rememberMediaPicker

@Composable
fun rememberDocumentFilePicker(
    onResult: (List<SourceFileRef>) -> Unit = {}
): ActionHolder {
    // Results go through coroutines of this scope, so deliveries stop once the composition leaves.
    val scope = rememberCoroutineScope()
    return rememberMediaPicker(
        kind = PickerKind.Gallery,
        imageMimeKind = MimeKind.Image
    ) { files ->
        scope.launch {
            // Empty selections are dropped, so onResult always receives at least one file.
            if (files.isNotEmpty()) {
                onResult(files)
            }
        }
    }
}
