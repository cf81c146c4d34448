/*
 * Provides one shared default GasBottleColors instance.
 */
package com.sollavik.ancode.common.ui_components.chart.charge

import androidx.compose.ui.graphics.Color
import com.sollavik.ancode.common.ui_components.indicator.BatteryColors

/** 
 * 默认颜色配置 
 */
object GasBottleDefaults {
    /**
     * Only emptyGasBottle uses a literal gray. The rest come from BatteryColors, and charging, low
     * and medium repeat the constructor defaults.
     */
    val colors: GasBottleColors = GasBottleColors(
        fullGasBottle = BatteryColors.High,
        emptyGasBottle = Color(0xFFB8BEC8),
        charging = BatteryColors.Charging,
        low = BatteryColors.Low,
        medium = BatteryColors.Medium
    )
}
