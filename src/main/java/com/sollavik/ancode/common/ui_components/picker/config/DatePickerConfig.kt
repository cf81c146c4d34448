package com.sollavik.ancode.common.ui_components.picker.config

import com.sollavik.ancode.common.ui_components.picker.model.DateOrder

/**
 * 日期选择器配置
 *
 * @property yearRange 可选年份范围（含两端）
 * @property dateOrder 年、月、日三列的排列顺序
 * @property infiniteScroll 是否循环滚动（滚轮首尾相接）
 */
data class DatePickerConfig(
    val yearRange: IntRange,
    val dateOrder: DateOrder,
    val infiniteScroll: Boolean,
)
