package com.sollavik.ancode.utils

import com.sollavik.ancode.common.ui_components.picker.model.PickerDate
import unnamed.DateParser
import unnamed.DateTimeQuery
import unnamed.toOneBasedIndex

/**
 * Parses the formatted string, so DateParser must accept toFormattedString output.
 */
fun PickerDate.toLocalDate() = DateParser.parse(DateTimeQuery, toFormattedString())

/**
 * PickerDate takes a one-based month, hence toOneBasedIndex.
 */
fun DateTimeQuery.toPickerDate()=PickerDate(date.year,month().toOneBasedIndex(), date.dayOfMonth)
