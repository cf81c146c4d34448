package com.sollavik.ancode.screen.component

/**
 * 折线图上的一个点。
 *
 * - [value] 为空表示该位置没有数据：不画点，折线在此断开。
 * - [label] 不为空时在横轴该位置显示刻度文字；[caption] 是点选时提示框里的说明。
 * - [xValue] 是横轴位置：按序号排布时为下标，按时间排布时为当天的秒数。
 */
data class MetricLinePoint(
    val value: Float?,
    val label: String? = null,
    val caption: String = label ?: "",
    val xValue: Double,
) {
    /** 按序号排布的点，横轴位置即 [index]。 */
    constructor(value: Float?, label: String? = null, caption: String = label ?: "", index: Int) :
        this(value, label, caption, index.toDouble())

    val x: Double get() = xValue
    val y: Float? get() = value
}
