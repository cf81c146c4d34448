package com.sollavik.ancode.common.ui_components.crop

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * 图片在屏幕坐标系中的布局。
 */
data class AvatarImageLayout(
    val topLeft: IntOffset,
    val size: IntSize,
    val drawScale: Float,
)
