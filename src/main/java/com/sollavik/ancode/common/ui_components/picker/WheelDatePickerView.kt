package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.picker.components.PickerContainer
import com.sollavik.ancode.common.ui_components.picker.components.PickerHeader
import com.sollavik.ancode.common.ui_components.picker.components.PickerWheel
import com.sollavik.ancode.common.ui_components.picker.config.DatePickerConfig
import com.sollavik.ancode.common.ui_components.picker.config.PickerContainerConfig
import com.sollavik.ancode.common.ui_components.picker.config.PickerDefaults
import com.sollavik.ancode.common.ui_components.picker.config.PickerHeaderConfig
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig
import com.sollavik.ancode.common.ui_components.picker.model.DateOrder
import com.sollavik.ancode.common.ui_components.picker.model.PickerDate
import com.sollavik.ancode.common.ui_components.picker.model.PickerDisplayMode

/** 某年某月的天数（闰年二月 29 天）。 */
internal fun daysInMonth(year: Int, month: Int): Int = when (month) {
    2 -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
    4, 6, 9, 11 -> 30
    else -> 31
}

/** 把日期收进可选范围：年份落在 [yearRange] 内，月份在 1..12，日不超过当月天数。 */
internal fun PickerDate.coerceIn(yearRange: IntRange): PickerDate {
    val y = year.coerceIn(yearRange)
    val m = month.coerceIn(1, 12)
    return PickerDate(y, m, dayOfMonth.coerceIn(1, daysInMonth(y, m)))
}

private enum class DateColumn { YEAR, MONTH, DAY }

/**
 * 滚轮日期选择器：年、月、日三列按 [DatePickerConfig.dateOrder] 排列。
 * 改动年或月时，日会收进新月份的天数内（如 3 月 31 日改到 2 月变为 28/29 日）；点击完成回调当前日期。
 */
@Composable
fun WheelDatePickerView(
    visible: Boolean,
    displayMode: PickerDisplayMode = PickerDisplayMode.BOTTOM_SHEET,
    selectedDate: PickerDate = PickerDate.now(),
    modifier: Modifier = Modifier,
    wheelConfig: WheelPickerConfig = PickerDefaults.wheelPickerConfig(),
    headerConfig: PickerHeaderConfig = PickerDefaults.headerConfig(),
    dateConfig: DatePickerConfig = PickerDefaults.datePickerConfig(),
    containerConfig: PickerContainerConfig = PickerDefaults.containerConfig(),
    onDismiss: () -> Unit = {},
    onDateSelected: (PickerDate) -> Unit,
) {
    val yearRange = dateConfig.yearRange
    var current by remember(selectedDate, yearRange) { mutableStateOf(selectedDate.coerceIn(yearRange)) }
    val columns = when (dateConfig.dateOrder) {
        DateOrder.YEAR_MONTH_DAY -> listOf(DateColumn.YEAR, DateColumn.MONTH, DateColumn.DAY)
        DateOrder.MONTH_DAY_YEAR -> listOf(DateColumn.MONTH, DateColumn.DAY, DateColumn.YEAR)
        DateOrder.DAY_MONTH_YEAR -> listOf(DateColumn.DAY, DateColumn.MONTH, DateColumn.YEAR)
    }
    PickerContainer(visible, displayMode, containerConfig, onDismiss = onDismiss) {
        Column(modifier.fillMaxWidth()) {
            PickerHeader(headerConfig, onDone = { onDateSelected(current) }, onCancel = onDismiss)
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                for (column in columns) {
                    val wheelModifier = Modifier.weight(1f)
                    when (column) {
                        DateColumn.YEAR -> PickerWheel(
                            items = yearRange.map { it.toString() },
                            selectedIndex = current.year - yearRange.first,
                            config = wheelConfig,
                            modifier = wheelModifier,
                        ) { index -> current = current.copy(year = yearRange.first + index).coerceIn(yearRange) }

                        DateColumn.MONTH -> PickerWheel(
                            items = (1..12).map { it.toString().padStart(2, '0') },
                            selectedIndex = current.month - 1,
                            config = wheelConfig,
                            modifier = wheelModifier,
                        ) { index -> current = current.copy(month = index + 1).coerceIn(yearRange) }

                        // Rebuilt when the month length changes, so the wheel shows the clamped day.
                        DateColumn.DAY -> key(daysInMonth(current.year, current.month)) {
                            PickerWheel(
                                items = (1..daysInMonth(current.year, current.month)).map { it.toString().padStart(2, '0') },
                                selectedIndex = current.dayOfMonth - 1,
                                config = wheelConfig,
                                modifier = wheelModifier,
                            ) { index -> current = current.copy(dayOfMonth = index + 1).coerceIn(yearRange) }
                        }
                    }
                }
            }
        }
    }
}
