/*
 * Region of the source image, in image pixels, picked for cropping.
 */
package com.sollavik.ancode.common.ui_components.crop

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

data class AvatarSourceCrop(
    val offset: IntOffset,
    val size: IntSize,
)
