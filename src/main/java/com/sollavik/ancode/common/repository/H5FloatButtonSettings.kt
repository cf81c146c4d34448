/*
 * Stores the floating H5 button's position as two fractions, clamped to 0..1 on both write and
 * read, so an out-of-range stored value is never returned. A store exception makes reads fall back
 * to the defaults and makes writes do nothing.
 */
package com.sollavik.ancode.common.repository

/**
 * H5 浮动按钮的位置配置。
 *
 * 以 0.0 ~ 1.0 的比例存储在全局设置中。
 */
object H5FloatButtonSettings {

    private const val KEY_BIAS_X = "h5_float_bias_x"
    private const val KEY_BIAS_Y = "h5_float_bias_y"

    const val DEFAULT_BIAS_X = 1.0f
    const val DEFAULT_BIAS_Y = 0.6f

    val biasX: Float
        get() = try {
            globalSettings.getFloat(KEY_BIAS_X, DEFAULT_BIAS_X).coerceIn(0f, 1f)
        } catch (_: Exception) {
            DEFAULT_BIAS_X
        }

    val biasY: Float
        get() = try {
            globalSettings.getFloat(KEY_BIAS_Y, DEFAULT_BIAS_Y).coerceIn(0f, 1f)
        } catch (_: Exception) {
            DEFAULT_BIAS_Y
        }

    fun setBias(biasX: Float, biasY: Float) {
        try {
            globalSettings.putFloat(KEY_BIAS_X, biasX.coerceIn(0f, 1f))
            globalSettings.putFloat(KEY_BIAS_Y, biasY.coerceIn(0f, 1f))
        } catch (_: Exception) {
        }
    }
}
