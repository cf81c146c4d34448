/*
 * User scale multiplies the cover scale; offset is measured from the screen centre.
 */
package com.sollavik.ancode.common.ui_components.crop

import androidx.compose.ui.geometry.Offset

data class AvatarCropTransform(
    val scale: Float = 1f,
    val offset: Offset = Offset.Zero,
)
