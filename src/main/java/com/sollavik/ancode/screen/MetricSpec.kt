/*
 * Describes how one metric is shown: its labels, color, icon, value range and rounding.
 */
package com.sollavik.ancode.screen

import androidx.compose.ui.graphics.Color
import kotlin.ranges.ClosedFloatingPointRange
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * yRange is a closed range, so both ends are included; decimals and axisDecimals default to 0,
 * giving whole numbers.
 */
internal data class MetricSpec(
    val title: String,
    val unit: String,
    val color: Color,
    val icon: ImageVector,
    val yRange: ClosedFloatingPointRange<Float>,
    /** 数值文本保留的小数位 */
    val decimals: Int = 0,
    /** 坐标轴刻度的小数位 */
    val axisDecimals: Int = 0,
)
