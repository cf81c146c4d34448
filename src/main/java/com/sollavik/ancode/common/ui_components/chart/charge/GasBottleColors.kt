package com.sollavik.ancode.common.ui_components.chart.charge

import androidx.compose.ui.graphics.Color
import com.sollavik.ancode.common.ui_components.indicator.BatteryColors

/**
 * 气瓶颜色配置
 * 
 * 用于自定义各状态的颜色
 */
data class GasBottleColors(
    /** 满瓶颜色 */
    val fullGasBottle: Color,
    /** 空瓶颜色 */
    val emptyGasBottle: Color,
    /** 充电中颜色 */
    val charging: Color = BatteryColors.Charging,
    /** 低电量颜色 */
    val low: Color = BatteryColors.Low,
    /** 中等电量颜色 */
    val medium: Color = BatteryColors.Medium
)
