package com.sollavik.ancode.common.ui_components.picker

import com.sollavik.ancode.common.ui_components.picker.model.PickerDate
import org.junit.Assert.assertEquals
import org.junit.Test

class DatePickerRangeTest {
    @Test
    fun monthLengthsFollowTheGregorianLeapRule() {
        assertEquals(29, daysInMonth(2024, 2))
        assertEquals(28, daysInMonth(2023, 2))
        assertEquals(28, daysInMonth(1900, 2)) // a century is no leap year ...
        assertEquals(29, daysInMonth(2000, 2)) // ... unless divisible by 400
        assertEquals(30, daysInMonth(2024, 11))
        assertEquals(31, daysInMonth(2024, 12))
    }

    @Test
    fun aPickedDateIsClampedIntoTheYearRangeAndTheMonthLength() {
        val years = 2000..2030
        // moving 31 March to February keeps the day inside the shorter month
        assertEquals(PickerDate(2024, 2, 29), PickerDate(2024, 2, 31).coerceIn(years))
        assertEquals(PickerDate(2023, 2, 28), PickerDate(2023, 2, 31).coerceIn(years))
        // years outside the range land on its ends; the day is re-checked for the new year
        assertEquals(PickerDate(2000, 1, 15), PickerDate(1990, 1, 15).coerceIn(years))
        assertEquals(PickerDate(2030, 12, 31), PickerDate(2040, 13, 40).coerceIn(years))
        assertEquals(PickerDate(2000, 2, 29), PickerDate(1999, 2, 29).coerceIn(years))
    }
}
