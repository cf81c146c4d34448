package com.sollavik.ancode.common.ui_components.picker.model

/**
 * 日期范围值对象
 * 表示日期选择范围的起始和结束日期
 *
 * @property startDate 开始日期
 * @property endDate 结束日期
 */
data class PickerDateRange(
    val startDate: PickerDate,
    val endDate: PickerDate
)
