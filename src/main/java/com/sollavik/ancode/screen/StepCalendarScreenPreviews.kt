/*
 * Preview helpers for the step calendar. Three composable slot lambdas for the kizitonwose
 * calendar draw an empty day cell, a year heading and a month caption; both headings share the
 * same padding, SelectedColor and SemiBold weight. There is also a back-icon preview and a preview
 * of StepCalendarScreen in WEEK scope for today. The lambdas are internal, so other files in the
 * module can pass them as calendar content.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.calendar_month_caption
import com.sollavik.ancode.vm.StepRange
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.CalendarYear

// Draws nothing.
internal val emptyContent: @Composable BoxScope.(CalendarDay) -> Unit = { }

@Preview
@Composable
private fun BackButtonPreview() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.back))
}

/**
 * Prints the year's numeric value at 22sp, two sizes larger than the month caption below.
 */
internal val dayNumber: @Composable ColumnScope.(CalendarYear) -> Unit = { day ->
    Text(
        text = day.year.value.toString(),
        modifier = Modifier.padding(start = 12.dp, top = 12.dp),
        color = SelectedColor,
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * The year and month number go into the calendar_month_caption resource as strings. Month number
 * is 1-based and converted with toString, so March gives "3" with no leading zero.
 */
internal val monthCaption: @Composable ColumnScope.(CalendarMonth) -> Unit = { month ->
    val yearMonth = month.yearMonth
    Text(
        text = stringResource(
            Res.string.calendar_month_caption,
            yearMonth.year.toString(),
            yearMonth.month.number.toString(),
        ),
        modifier = Modifier.padding(start = 12.dp, top = 12.dp),
        color = SelectedColor,
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
    )
}


@Preview
@Composable
private fun StepCalendarPreview() {
    // The calendar opens in WEEK scope on today, and the back callback does nothing.
    StepCalendarScreen(
        scope = StepRange.WEEK,
        selectedDate = LocalDate.now(),
        onBack = ::noOpAction,
    )
}

/**
 * This no-op serves as the onBack callback for StepCalendarScreen.
 */
private fun noOpAction() {}
