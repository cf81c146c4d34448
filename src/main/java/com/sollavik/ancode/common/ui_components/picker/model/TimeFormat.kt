package com.sollavik.ancode.common.ui_components.picker.model

/**
 * 时间格式枚举
 */
enum class TimeFormat {
    /**
     * 12 小时制
     */
    HOUR_12,

    /**
     * 24 小时制
     */
    HOUR_24
}
