package com.sollavik.ancode.common.ui_components.chart.charge

import androidx.compose.ui.graphics.Color

/**
 * Private to this file, so only code here can construct it.
 */
private data class ChargeBottlePresentation(
    val normalizedPercentage: Float,
    val displayPercentage: Int,
    val statusText: String,
    val statusColor: Color,
    val contentDescription: String,
)
