package com.sollavik.ancode.common.ui_components.chart.charge

/**
 * 充电电量瓶方向
 */
enum class ChargeBottleOrientation {
    /** 竖直显示 */
    Vertical,
    /** 水平显示 */
    Horizontal
}
