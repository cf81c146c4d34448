/*
 * Lists the two days a weather entry can refer to.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

/**
 * 天气日期
 */
enum class WeatherDay {
    /**
     * Declaration order gives TODAY ordinal 0, TOMORROW ordinal 1.
     */
    TODAY, TOMORROW
}
