package com.sollavik.ancode.utils

import com.sollavik.ancode.common.ui_components.picker.model.PickerDate
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number

/**
 * Parses the formatted string, so DateParser must accept toFormattedString output.
 */
fun PickerDate.toLocalDate() = LocalDate.parse(toFormattedString())

/**
 * PickerDate takes a one-based month, hence Month.number.
 */
fun LocalDate.toPickerDate()=PickerDate(year, month.number, dayOfMonth)
