package com.sollavik.ancode.common.ui_components.chart.charge

import androidx.compose.ui.graphics.Color

/**
 * What ChargeBottle shows for one fill level; built only by ChargeBottle.kt.
 */
internal data class ChargeBottlePresentation(
    val normalizedPercentage: Float,
    val displayPercentage: Int,
    val statusText: String,
    val statusColor: Color,
    val contentDescription: String,
)
