package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionHolder
import unnamed.AlbumMediaType
import unnamed.FullMediaType
import unnamed.MediaPickerHelper
import unnamed.PickerConfig
import unnamed.SourceFileRef

/**
 * The default onResult is remembered so it keeps one identity across recompositions. onResultSafe
 * is keyed on scope and onResult, so any new onResult instance rebuilds the wrapper passed to
 * rememberMediaPicker.
 */
@Composable
fun rememberPhotoAlbumFilePicker(
    albumMode: Boolean = true,
    onResult: (List<SourceFileRef>) -> Unit = remember { { _: List<SourceFileRef> -> } },
): ActionHolder {
    val scope = rememberCoroutineScope()
    val mediaType = if (albumMode) {
        AlbumMediaType.INSTANCE
    } else {
        FullMediaType.INSTANCE
    }
    // Results are delivered from a coroutine; empty selections are dropped
    val onResultSafe: (List<SourceFileRef>) -> Unit = remember(scope, onResult) {
        { files ->
            scope.launch {
                if (files.isNotEmpty()) {
                    onResult.invoke(files)
                }
            }
        }
    }
    return MediaPickerHelper.rememberMediaPicker(PickerConfig.DEFAULT, mediaType, onResultSafe)
}
