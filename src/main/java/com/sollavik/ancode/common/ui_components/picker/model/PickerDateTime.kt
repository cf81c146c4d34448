package com.sollavik.ancode.common.ui_components.picker.model

/**
 * 日期时间值对象
 * 表示日期和时间的组合
 *
 * @property date 日期
 * @property time 时间
 */
data class PickerDateTime(
    val date: PickerDate,
    val time: PickerTime
) {
    companion object {
        /**
         * 获取当前日期和时间
         */
        fun now(): PickerDateTime {
            return PickerDateTime(
                date = PickerDate.now(),
                time = PickerTime.now()
            )
        }
    }
}
