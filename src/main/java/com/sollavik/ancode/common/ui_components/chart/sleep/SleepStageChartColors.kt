/*
 * Default colour for each sleep stage in the chart, one field per stage.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

import androidx.compose.ui.graphics.Color

data class SleepStageChartColors(
    val deep: Color = Color(0xFF3F51B5),
    val core: Color = Color(0xFFE91E63),
    val rem: Color = Color(0xFF4CAF50),
    val awake: Color = Color(0xFFFF9800),
)
