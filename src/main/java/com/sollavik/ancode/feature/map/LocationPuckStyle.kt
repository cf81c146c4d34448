package com.sollavik.ancode.feature.map

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** 定位点样式。默认柔和蓝；光晕 = 同色极淡 + 大半径。 */
data class LocationPuckStyle(
    val dotColor: Color = Color(0xFF2E77FF),
    val dotRadius: Dp = 8.dp,
    val strokeColor: Color = Color.White,
    val strokeWidth: Dp = 3.dp,
    val haloColor: Color = Color(0x332E77FF),
    val haloRadius: Dp = 26.dp,
)
