/*
 * Geometry for an avatar crop screen: the image is scaled to cover the screen, then multiplied by
 * the user scale and shifted by an offset from the screen centre. updateTransform folds each pinch
 * or pan into a new AvatarCropTransform while keeping the square frame on the image.
 * computeImageLayout turns a transform into a screen rectangle, which computeSourceCrop maps back
 * to image pixels. Bad or non-finite input returns the current transform or null.
 */
@file:JvmName("AvatarCropTransformKt")

package com.sollavik.ancode.common.ui_components.crop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Upper bound on the user scale, relative to the cover scale.
 */
const val MaxUserScale = 4f

/**
 * 短边填满裁切框的初始缩放（不留白、不完整显示长边）。
 */
fun coverScale(
    imageWidth: Float,
    imageHeight: Float,
    screenWidth: Float,
    screenHeight: Float,
): Float = max(screenWidth / imageWidth, screenHeight / imageHeight)

/**
 * Scale at which the whole image fits; the smaller ratio wins.
 */
fun fitScale(
    imageWidth: Float,
    imageHeight: Float,
    screenWidth: Float,
    screenHeight: Float,
): Float = min(screenWidth / imageWidth, screenHeight / imageHeight)

/**
 * 限制平移并应用 pinch 缩放。
 */
fun updateTransform(
    imageWidth: Float,
    imageHeight: Float,
    screenWidth: Float,
    screenHeight: Float,
    frameSize: Float,
    current: AvatarCropTransform,
    centroid: Offset,
    pan: Offset,
    zoom: Float,
): AvatarCropTransform {
    // Zero or negative sizes would divide by zero, so the gesture is ignored.
    if (imageWidth <= 0f || imageHeight <= 0f || screenWidth <= 0f || screenHeight <= 0f ||
        frameSize <= 0f
    ) {
        return current
    }

    val baseScale = coverScale(imageWidth, imageHeight, screenWidth, screenHeight)
    val fitMinScale = fitScale(imageWidth, imageHeight, screenWidth, screenHeight)
    if (!baseScale.isFinite() || baseScale <= 0f) return current

    val frameMinScale = max(
        frameSize / (imageWidth * baseScale),
        frameSize / (imageHeight * baseScale),
    )
    // Example: image 200x100, screen 100x100, frame 80 gives base 1, fit 0.5 and frame minimum
    // max(0.4, 0.8) = 0.8, so minScale = 0.8; the cap at 1 keeps the starting scale always
    // allowed.
    val minScale = min(max(fitMinScale / baseScale, frameMinScale), 1f)
    val nextScale = (current.scale * zoom).coerceIn(minScale, MaxUserScale)
    val previousDrawScale = baseScale * current.scale
    val drawScale = baseScale * nextScale
    if (!previousDrawScale.isFinite() || previousDrawScale <= 0f || !drawScale.isFinite()) {
        return current
    }

    // 手势中心对应的图像坐标在缩放前后保持不动；偏移量相对于屏幕中心
    val imageX = (centroid.x - screenWidth / 2f - current.offset.x) / previousDrawScale + imageWidth / 2f
    val imageY = (centroid.y - screenHeight / 2f - current.offset.y) / previousDrawScale + imageHeight / 2f
    val nextOffsetX = centroid.x - screenWidth / 2f - (imageX - imageWidth / 2f) * drawScale + pan.x
    val nextOffsetY = centroid.y - screenHeight / 2f - (imageY - imageHeight / 2f) * drawScale + pan.y

    // Half the overhang past the frame; 200 wide at draw scale 1 with frame 80 allows ±60, keeping
    // frame edges on the image.
    val maxOffsetX = max(0f, imageWidth * drawScale - frameSize) / 2f
    val maxOffsetY = max(0f, imageHeight * drawScale - frameSize) / 2f

    val offsetX = nextOffsetX.coerceIn(-maxOffsetX, maxOffsetX)
    val offsetY = nextOffsetY.coerceIn(-maxOffsetY, maxOffsetY)
    if (!offsetX.isFinite() || !offsetY.isFinite() || !nextScale.isFinite()) {
        return current
    }

    return AvatarCropTransform(
        scale = nextScale,
        offset = Offset(
            x = offsetX,
            y = offsetY,
        ),
    )
}

fun computeImageLayout(
    imageWidth: Int,
    imageHeight: Int,
    screenWidth: Int,
    screenHeight: Int,
    transform: AvatarCropTransform,
): AvatarImageLayout? {
    if (imageWidth <= 0 || imageHeight <= 0 || screenWidth <= 0 || screenHeight <= 0) {
        return null
    }

    val iw = imageWidth.toFloat()
    val ih = imageHeight.toFloat()
    val sw = screenWidth.toFloat()
    val sh = screenHeight.toFloat()

    val base = coverScale(iw, ih, sw, sh)
    val drawScale = base * transform.scale
    if (!drawScale.isFinite() || drawScale <= 0f) return null

    val w = iw * drawScale
    val h = ih * drawScale
    // Centres the scaled image, then shifts it by the offset; 200x100 at scale 1 on a 100x100
    // screen gives left -50, top 0.
    val left = sw / 2f - w / 2f + transform.offset.x
    val top = sh / 2f - h / 2f + transform.offset.y
    if (!left.isFinite() || !top.isFinite()) return null

    return AvatarImageLayout(
        topLeft = IntOffset(left.roundToInt(), top.roundToInt()),
        size = IntSize(
            width = w.roundToInt().coerceAtLeast(1),
            height = h.roundToInt().coerceAtLeast(1),
        ),
        drawScale = drawScale,
    )
}

/**
 * Maps the centred square frame back through the layout to image pixels, clipped to the image.
 */
fun computeSourceCrop(
    imageWidth: Int,
    imageHeight: Int,
    screenWidth: Int,
    screenHeight: Int,
    frameSize: Float,
    layout: AvatarImageLayout,
): AvatarSourceCrop {
    val frameLeft = screenWidth / 2f - frameSize / 2f
    val frameTop = screenHeight / 2f - frameSize / 2f
    // With that layout and frame 80, frameLeft is 10, so sourceX = (10 + 50) / 1 = 60 and sourceY
    // = 10.
    val sourceX = ((frameLeft - layout.topLeft.x) / layout.drawScale)
        .roundToInt()
        .coerceIn(0, (imageWidth - 1).coerceAtLeast(0))
    val sourceY = ((frameTop - layout.topLeft.y) / layout.drawScale)
        .roundToInt()
        .coerceIn(0, (imageHeight - 1).coerceAtLeast(0))
    // Square side in image pixels, shrunk so the crop ends inside the image and kept at least 1;
    // here 80.
    val sourceSize = (frameSize / layout.drawScale)
        .roundToInt()
        .coerceAtLeast(1)
        .coerceAtMost(imageWidth - sourceX)
        .coerceAtMost(imageHeight - sourceY)
        .coerceAtLeast(1)

    return AvatarSourceCrop(
        offset = IntOffset(x = sourceX, y = sourceY),
        size = IntSize(width = sourceSize, height = sourceSize),
    )
}
