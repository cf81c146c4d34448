/*
 * Preview for the step detail screen. It builds a seven-day StepDetailVO starting at
 * getWeekStart(today) and passes it, inside a WEEK-range StepDetailState anchored on today, to
 * StepDetailContent with no-op callbacks. A second preview shows the back arrow icon.
 */
package com.sollavik.ancode.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.sollavik.ancode.api_contract.vo.StepDayItem
import com.sollavik.ancode.api_contract.vo.StepDetailVO
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.screen.component.getWeekStart
import com.sollavik.ancode.vm.StepDetailState
import com.sollavik.ancode.vm.StepRange
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun BackButtonPreview() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.back))
}

@Preview
@Composable
private fun StepDetailPreview() {
    val today = LocalDate.now()
    val currentWeekStart = getWeekStart(today)
    // The end date is six days after the week start, so start through end covers seven days
    // inclusive.
    val currentWeekEnd = getWeekStart(today).plus(DatePeriod(days = 6))
    // There is one step count per day, in order from the week start, and the last two days have 0
    // steps. This list must keep seven entries, because the map below indexes it with 0..6.
    val dailySteps = listOf(6200, 4800, 5300, 5900, 3300, 0, 0)
    // Each day's date is the week start plus its index, and every day gets the same distance of
    // 3.6.
    val list = (0..6).map { index ->
        StepDayItem(
            date = getWeekStart(today).plus(DatePeriod(days = index)),
            step = dailySteps[index],
            distance = 3.6,
        )
    }
    // totalStep and totalDistance are fixed values passed as given; they are not summed from
    // dayItems.
    val detail = StepDetailVO(
        startDate = currentWeekStart,
        endDate = currentWeekEnd,
        totalStep = 26305,
        totalDistance = 15.51,
        dayItems = list,
    )
    StepDetailContent(
        state = StepDetailState(
            deviceMacAddress = "AA:BB:CC:DD:EE:FF",
            range = StepRange.WEEK,
            anchorDate = today,
            detail = detail,
        ),
        onBackClick = ::noOpAction,
        onRangeChange = ::noOpRangeAction,
        onSelectDateClick = ::noOpAction,
    )
}

/**
 * These stubs match StepDetailContent's callback shapes: onRangeChange takes a StepRange, while
 * back and date selection take nothing.
 */
private fun noOpRangeAction(range: StepRange) {}
private fun noOpAction() {}
