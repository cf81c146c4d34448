/*
 * Maps an optional battery percentage and a charging flag to an indicator color, with charging
 * checked first.
 */
package com.sollavik.ancode.common.ui_components.indicator

import androidx.compose.ui.graphics.Color

object BatteryColors {
    val High     = Color(0xFF159957)   // 绿：>50%
    val Medium   = Color(0xFFFFC107)   // 黄：21~50%
    val Low      = Color(0xFFFF453A)   // 红：≤20%
    val Charging = Color(0xFF34C759)   // 绿：充电中

    /**
     * Charging wins even when percent is null; boundaries are inclusive, so 20 gives Low, 21 gives
     * Medium, 51 gives High.
     */
    fun resolveColor(percent: Int?, isCharging: Boolean = false): Color = when {
        isCharging -> Charging
        percent == null -> Color(0xFF8E8E93)   // 灰：未获取到数据
        percent <= 20 -> Low
        percent <= 50 -> Medium
        else -> High
    }
}
