package com.sollavik.ancode.screen.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import com.mohamedrejeb.calf.io.readByteArray
import com.sollavik.ancode.common.ui_components.crop.AvatarCropOverlay
import com.sollavik.ancode.common.ui_components.picker.rememberPhotoAlbumFilePicker
import com.sollavik.ancode.common.ui_components.GlobalUiMessageBus
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.avatar_crop_failed
import kotlinx.coroutines.launch

/**
 * Reusable avatar pick-then-crop flow.
 *
 * Host composable owns the picker UI: it should expose a button/trigger
 * which calls [onPick]. After the user picks an image the cropper
 * overlay appears on top of the host UI; on confirm the cropped bytes
 * are passed back through [onCropped] and the overlay closes.
 * If the picked file cannot be read, an error message is shown instead.
 */
@Composable
fun AvatarCropFlow(
    cropShape: Shape = CircleShape,
    onCropped: (ByteArray) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (onPick: () -> Unit) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    var source by remember { mutableStateOf<PickedImage?>(null) }

    val picker = rememberPhotoAlbumFilePicker(enableMultiSelect = false) { files ->
        val file = files.firstOrNull() ?: return@rememberPhotoAlbumFilePicker
        // This scope belongs to the composition, so leaving it cancels a pending read.
        scope.launch {
            // A read failure and an empty file both lead to the error message, so the overlay
            // never opens without image data.
            val bytes = runCatching { file.readByteArray(context) }.getOrNull()
            if (bytes == null || bytes.isEmpty()) {
                GlobalUiMessageBus.enqueue(Res.string.avatar_crop_failed, UiMessageType.ERROR)
            } else {
                source = PickedImage(bytes)
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        content { picker.launch() }

        // Copied to a local so the nullable state can be smart-cast and is read once per
        // composition.
        val current = source
        if (current != null) {
            // Placed after content so it draws on top; the caller's modifier goes to the overlay,
            // not the Box.
            Box(modifier) {
                AvatarCropOverlay(
                    bytes = current.bytes,
                    shape = cropShape,
                    onCancel = { source = null },
                    onConfirm = { bytes ->
                        source = null
                        onCropped(bytes)
                    },
                )
            }
        }
    }
}
