// Stands in for calf's file picker (com.mohamedrejeb.calf.picker), which no registry serves: the system content picker.
package com.mohamedrejeb.calf.picker

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.mohamedrejeb.calf.io.KmpFile

sealed class FilePickerFileType(val mimeType: String) {
    data object Image : FilePickerFileType("image/*")
    data object Video : FilePickerFileType("video/*")
    data object Document : FilePickerFileType("*/*")
    data object All : FilePickerFileType("*/*")
}

sealed class FilePickerSelectionMode {
    data object Single : FilePickerSelectionMode()
    data object Multiple : FilePickerSelectionMode()
}

class FilePickerLauncher internal constructor(private val onLaunch: () -> Unit) {
    fun launch() = onLaunch()
}

/** Opens the system picker for [type]; [onResult] gets the picked files, an empty list when cancelled. */
@Composable
fun rememberFilePickerLauncher(
    type: FilePickerFileType = FilePickerFileType.All,
    selectionMode: FilePickerSelectionMode = FilePickerSelectionMode.Single,
    onResult: (List<KmpFile>) -> Unit,
): FilePickerLauncher {
    val currentOnResult = rememberUpdatedState(onResult)
    return if (selectionMode == FilePickerSelectionMode.Multiple) {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            currentOnResult.value(uris.map(::KmpFile))
        }
        remember(launcher, type) { FilePickerLauncher { launcher.launch(type.mimeType) } }
    } else {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            currentOnResult.value(listOfNotNull(uri).map(::KmpFile))
        }
        remember(launcher, type) { FilePickerLauncher { launcher.launch(type.mimeType) } }
    }
}
