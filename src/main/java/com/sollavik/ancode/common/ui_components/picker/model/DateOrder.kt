package com.sollavik.ancode.common.ui_components.picker.model

/**
 * 日期顺序枚举
 * 定义日期在选择器中的排列顺序
 */
enum class DateOrder {
    /**
     * 日月年顺序
     */
    DAY_MONTH_YEAR,

    /**
     * 月日年顺序
     */
    MONTH_DAY_YEAR,

    /**
     * 年月日顺序
     */
    YEAR_MONTH_DAY
}
