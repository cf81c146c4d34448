package com.sollavik.ancode.core.util

import kotlin.math.pow

/**
 * 保留指定位数的小数，向下取整
 *
 * @param decimals 保留小数的位数
 * @return 向下取整后的浮点数
 */
fun roundDown(text: String?, decimals: Int): Float {
    // Null, empty and unparsable input all yield 0.
    if (text.isNullOrEmpty()) return 0.0F
    return try {
        val value = text.toFloat()
        val multiplier = 10.0.pow(decimals.toDouble()).toFloat() // 计算乘数
        (value * multiplier).toInt() / multiplier
    } catch (e: NumberFormatException) {
        // 捕获 NumberFormatException 异常
        0.0F // 返回 0.0
    }
}

/**
 * 将双精度浮点数四舍五入到两位小数。
 *
 * @return 四舍五入到两位小数后的双精度浮点数
 */
fun Double.roundTo2(): Double {
    // 调用 roundToScale 函数，传入当前对象（this引用） 和精度为 2
    return roundToScale(this, 2)
}

/**
 * 将双精度浮点数根据指定精度四舍五入
 *
 * @param value 要四舍五入的双精度浮点数
 * @param scale 精度，即小数点后保留的位数
 * @return 四舍五入到指定精度后的双精度浮点数
 */
fun roundToScale(value: Double, scale: Int): Double {
    val pow = 10.0.pow(scale.toDouble())
    val scaledValue = value * pow
    // Rounds half away from zero, so -2.5 at scale 0 gives -3. Binary error can still bite: 1.005
    // becomes 100.4999… and then 1.0.
    return (if (scaledValue >= 0) {
        // 如果值为非负数，四舍五入
        kotlin.math.floor(scaledValue + 0.5)
    } else {
        // 如果值为负数，按绝对值四舍五入
        kotlin.math.ceil(scaledValue - 0.5)
    }) / pow
}
