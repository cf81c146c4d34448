/*
 * Shows a full-screen avatar cropper for raw image bytes. The bytes are decoded off the main
 * thread, then the image is drawn under a dimmed mask with an undimmed, shape-clipped frame in the
 * centre. Pinch and pan gestures replace a shared transform, and Save crops the part under the
 * frame, downscales it and hands PNG bytes to onConfirm. The image, transform, measured frameSize
 * and screenSize are shared by drawing, gestures and Save. None of them acts until the image is
 * decoded and both sizes are measured.
 */
package com.sollavik.ancode.common.ui_components.crop

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.core.util.ExifOrientation
import com.sollavik.ancode.common.ui_components.image.applyOrientation
import com.sollavik.ancode.common.ui_components.image.cropTo
import com.sollavik.ancode.common.ui_components.image.decodeImageBitmap
import com.sollavik.ancode.common.ui_components.image.scaleToMax
import com.sollavik.ancode.common.ui_components.image.toPngBytes
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.avatar_crop_hint
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.save
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * Used for both the clear frame box and the border box; the pixel width measured from the first
 * becomes frameSize.
 */
val AvatarCropFrameSize = 280.dp

/**
 * Alpha of the black mask painted over everything outside the frame.
 */
private const val FrameDimAlpha = 0.55f
/**
 * Passed to decodeImageBitmap as its size limit.
 */
private const val MaxDecodeSize = 2048
/**
 * Passed to scaleToMax on the cropped image before PNG encoding.
 */
private const val MaxOutputSize = 512

@Composable
fun AvatarCropOverlay(
    bytes: ByteArray,
    shape: Shape = CircleShape,
    onCancel: () -> Unit,
    onConfirm: (ByteArray) -> Unit,
) {
    // 预先读取方向并剥 EXIF，解码后再按方向转正。
    val orientation = remember(bytes) { ExifOrientation.readJpegOrientation(bytes) ?: 1 }
    // The orientation is read from the original bytes, because EXIF is stripped from the copy that
    // gets decoded.
    val decodeBytes = remember(bytes) { ExifOrientation.stripExif(bytes) }
    // Starts as null and restarts when decodeBytes or orientation change; runCatching turns any
    // decode or rotation failure into null, so no image is drawn and Save stays disabled.
    val image by produceState<ImageBitmap?>(null, decodeBytes, orientation) {
        value = withContext(Dispatchers.Default) {
            runCatching { decodeImageBitmap(decodeBytes, MaxDecodeSize)?.applyOrientation(orientation) }.getOrNull()
        }
    }
    // Never mutated in place; each accepted gesture event stores a new value returned by
    // updateTransform.
    var transform by remember { mutableStateOf(AvatarCropTransform()) }
    // Stays 0 until the frame box is measured; drawing, gestures and Save all wait for a positive
    // value.
    var frameSize by remember { mutableFloatStateOf(0f) }
    var screenSize by remember { mutableStateOf(IntSize.Zero) }
    // True while a save runs; it disables both buttons and makes repeated Save clicks return
    // early.
    var processing by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF000000))
            .onSizeChanged { screenSize = it },
    ) {
        val currentImage = image
        // Rebuilt on every change of image, screen size or transform; both canvases and the Save
        // handler read the same value.
        val layout = remember(currentImage, screenSize, transform) {
            if (currentImage != null) {
                computeImageLayout(
                    currentImage.width, currentImage.height,
                    screenSize.width, screenSize.height,
                    transform,
                )
            } else {
                null
            }
        }

        // The whole image is drawn first at full brightness, and the mask then darkens everything
        // except the frame area.
        if (currentImage != null && layout != null && frameSize > 0f) {
            Canvas(Modifier.fillMaxSize()) {
                drawImage(
                    image = currentImage,
                    srcSize = IntSize(currentImage.width, currentImage.height),
                    dstOffset = layout.topLeft,
                    dstSize = layout.size,
                )
                // The outline is built at the origin; dimPath shifts it to the centre.
                val frameOutline = shape.createOutline(Size(frameSize, frameSize), layoutDirection, this)
                val framePath = Path()
                when (frameOutline) {
                    is Outline.Rectangle -> framePath.addRect(frameOutline.rect)
                    is Outline.Rounded -> framePath.addRoundRect(frameOutline.roundRect)
                    is Outline.Generic -> framePath.addPath(frameOutline.path)
                }
                // 整屏矩形减去居中的裁剪框（EvenOdd），只压暗框外区域。
                val dimPath = Path().apply {
                    fillType = PathFillType.EvenOdd
                    addRect(Rect(0f, 0f, size.width, size.height))
                    // The offset centres the frame as Alignment.Center does, e.g. a 1080 px wide
                    // screen and an 840 px frame give a left edge of (1080 − 840) / 2 = 120.
                    addPath(
                        framePath,
                        Offset((size.width - frameSize) / 2f, (size.height - frameSize) / 2f),
                    )
                }
                drawPath(dimPath, Color(0xFF000000).copy(alpha = FrameDimAlpha))
            }
        }

        // Redraws the image inside the clipped frame, so the area under the frame shows undimmed
        // over the mask.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(AvatarCropFrameSize)
                .clip(shape)
                .onSizeChanged { frameSize = it.width.toFloat() },
        ) {
            if (currentImage != null && layout != null && frameSize > 0f) {
                // 框内按原亮度重绘图片，偏移换算到框的局部坐标。
                val frameLeft = (screenSize.width - frameSize) / 2f
                val frameTop = (screenSize.height - frameSize) / 2f
                // Example: layout left 50 and frameLeft 120 give a local x of −70, so the image
                // starts 70 px left of the frame edge; values are rounded because IntOffset takes
                // whole pixels.
                val localOffset = IntOffset(
                    (layout.topLeft.x - frameLeft).roundToInt(),
                    (layout.topLeft.y - frameTop).roundToInt(),
                )
                Canvas(Modifier.fillMaxSize()) {
                    drawImage(
                        image = currentImage,
                        srcSize = IntSize(currentImage.width, currentImage.height),
                        dstOffset = localOffset,
                        dstSize = layout.size,
                    )
                }
            }
        }

        // The border is a separate box drawn after the clear frame, so the frame's clip does not
        // cut it.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(AvatarCropFrameSize)
                .border(1.dp, Color(0xFFFFFFFF).copy(alpha = 0.9f), shape),
        )

        // 未超过 touch slop 的移动不计入 transform。
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(currentImage, screenSize, frameSize) {
                    // The detector restarts when the pointerInput keys change, so the size values
                    // captured here stay current.
                    awaitEachGesture {
                        // The first down is taken even if already consumed, and is consumed here
                        // so views underneath do not react.
                        val down = awaitFirstDown(requireUnconsumed = false)
                        down.consume()
                        // Without a decoded image or measured sizes, this gesture ends without
                        // changing the transform.
                        val current = image ?: return@awaitEachGesture
                        if (current.width <= 0 || current.height <= 0) return@awaitEachGesture
                        if (screenSize.width <= 0 || screenSize.height <= 0) return@awaitEachGesture
                        if (frameSize <= 0f) return@awaitEachGesture
                        // A fresh tracker for each gesture, so slop counting starts over on every
                        // touch.
                        val tracker = CropSlopTracker(viewConfiguration.touchSlop)
                        do {
                            val event = awaitPointerEvent()
                            val zoom = event.calculateZoom()
                            val pan = event.calculatePan()
                            if (tracker.accept(pan, zoom)) {
                                // Centroid of the previous pointer positions, passed to
                                // updateTransform along with pan and zoom.
                                val centroid = event.calculateCentroid(useCurrent = false)
                                transform = updateTransform(
                                    current.width.toFloat(), current.height.toFloat(),
                                    screenSize.width.toFloat(), screenSize.height.toFloat(),
                                    frameSize, transform,
                                    centroid, pan, zoom,
                                )
                            }
                            // Changes are consumed whether or not the tracker accepted them; the
                            // loop ends once every pointer is lifted.
                            event.changes.forEach { it.consume() }
                        } while (event.changes.any { it.pressed })
                    }
                },
        )

        // The hint sits 96 dp above the bottom edge, above the button row.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = 96.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(Res.string.avatar_crop_hint),
                color = Color(0xFFFFFFFF).copy(alpha = 0.75f),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 20.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(
                text = stringResource(Res.string.cancel),
                onClick = onCancel,
                enabled = !processing,
            )
            Spacer(Modifier.weight(1f))
            // The image and layout are taken at click time; the background work uses these copies
            // even if state changes later.
            Button(
                onClick = {
                    val current = image ?: return@Button
                    val currentLayout = layout ?: return@Button
                    if (frameSize <= 0f || screenSize.width == 0 || processing) return@Button
                    processing = true
                    scope.launch {
                        // Crop, scaling and encoding run on Dispatchers.Default; any exception
                        // becomes null.
                        val cropped = withContext(Dispatchers.Default) {
                            runCatching {
                                // Uses the layout shown at click time; the returned offset and
                                // size select the pixels that cropTo keeps.
                                val crop = computeSourceCrop(
                                    current.width, current.height,
                                    screenSize.width, screenSize.height,
                                    frameSize, currentLayout,
                                )
                                current.cropTo(crop.offset, crop.size).scaleToMax(MaxOutputSize).toPngBytes()
                            }.getOrNull()
                        }
                        // Reset on both success and failure; onConfirm runs only when PNG bytes
                        // were produced.
                        processing = false
                        if (cropped != null) onConfirm(cropped)
                    }
                },
                enabled = image != null && !processing,
                colors = ButtonDefaults.buttonColorsPrimary(),
            ) {
                // While a save runs, the button shows a spinner instead of the label.
                if (processing) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp))
                } else {
                    Text(stringResource(Res.string.save))
                }
            }
        }
    }
}
