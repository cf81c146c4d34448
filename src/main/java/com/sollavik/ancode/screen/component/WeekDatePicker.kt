/*
 * Renders a row of seven day cells for the Monday-to-Sunday week containing today, and reports
 * taps through a callback. currentWeekDays builds the WeekDay list from getWeekStart, marking
 * today and disabling dates after today. WeekDatePicker then replaces each built-in label with a
 * localized string resource, indexed by day-of-week ordinal. WeekDayItem draws each cell as a
 * weekday label, a circular date button that shrinks with a spring while pressed, and a dot under
 * the selected date. The caller owns the selection; the picker only compares each date to
 * selectedDate and passes taps on.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.weekday_friday_short
import com.sollavik.ancode.resources.weekday_monday_short
import com.sollavik.ancode.resources.weekday_saturday_short
import com.sollavik.ancode.resources.weekday_sunday_short
import com.sollavik.ancode.resources.weekday_thursday_short
import com.sollavik.ancode.resources.weekday_tuesday_short
import com.sollavik.ancode.resources.weekday_wednesday_short

/**
 * Fallback short labels indexed by day-of-week ordinal, Monday at 0 through Sunday at 6.
 */
private val WeekDayLabels = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

@Composable
fun WeekDatePicker(
    selectedDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Captured once while the picker stays in composition, so the week and the enabled range do
    // not roll over at midnight until it leaves and re-enters.
    val today = remember { LocalDate.now() }
    // Order must match the day-of-week ordinal, Monday first, because the lookup below indexes
    // this list by that ordinal.
    val labels = listOf(
        stringResource(Res.string.weekday_monday_short),
        stringResource(Res.string.weekday_tuesday_short),
        stringResource(Res.string.weekday_wednesday_short),
        stringResource(Res.string.weekday_thursday_short),
        stringResource(Res.string.weekday_friday_short),
        stringResource(Res.string.weekday_saturday_short),
        stringResource(Res.string.weekday_sunday_short),
    )
    // List equality is structural, so rebuilding identical strings on recomposition does not
    // invalidate this cache.
    val weekDays = remember(today, labels) {
        currentWeekDays(today).map { day ->
            day.copy(label = labels[day.date.dayOfWeek.ordinal])
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Weight 1f gives the seven cells equal widths; taps on disabled future cells are blocked
        // in WeekDayItem, so onDateSelected only receives today or earlier.
        weekDays.forEach { day ->
            WeekDayItem(
                modifier = Modifier.weight(1f),
                day = day,
                selected = day.date == selectedDate,
                onClick = { onDateSelected(day.date) },
            )
        }
    }
}

/**
 * Shows the picker with today selected and a callback that does nothing.
 */
@Composable
private fun WeekDatePickerPreview() {
    ThemePreviewContainer {
        WeekDatePicker(
            selectedDate = LocalDate.now(),
            onDateSelected = {},
        )
    }
}

@Composable
private fun WeekDayItem(
    modifier: Modifier,
    day: WeekDay,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Disabled days stay grey even when selected, so a future selectedDate keeps its border but
    // gets grey text.
    val textColor = when {
        !day.isEnabled -> Color(0xFFBDBDBD)
        selected -> Color(0xFF00C853)
        else -> Color(0xFF374151)
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weekday label uses textColor only when selected and a fixed grey otherwise, so an
        // unselected today looks like other days here.
        Text(
            text = day.label,
            color = if (selected) textColor else Color(0xFF9CA3AF),
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The same source feeds clickable, so its pressed state drives both scale and background;
        // with indication null these are the only press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // Drops to 0.88 while an enabled cell is pressed and springs back to 1 with damping 0.5,
        // which lets it overshoot slightly.
        val scale by animateFloatAsState(
            targetValue = if (isPressed && day.isEnabled) 0.88f else 1f,
            animationSpec = spring(dampingRatio = 0.5f),
            label = "weekDayScale",
        )
        // Pressed feedback takes precedence over the selected tint
        val backgroundColor = when {
            // The pressed tint is alpha 0.12, while the selected tint 0x1A is 26/255, about 0.10,
            // so pressing a selected cell deepens it slightly.
            isPressed && day.isEnabled -> Color(0xFF00C853).copy(alpha = 0.12f)
            selected -> Color(0x1A00C853)
            else -> Color.Transparent
        }
        Box(
            modifier = Modifier
                .size(44.dp)
                .graphicsLayer {
                    // Applied in a layer ahead of clip, background and border, so all of them and
                    // the date text scale together without changing the 44dp layout size.
                    scaleX = scale
                    scaleY = scale
                }
                .clip(CircleShape)
                .background(backgroundColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = day.isEnabled,
                    onClick = onClick,
                )
                .then(if (selected) Modifier.border(1.5.dp, Color(0xFF00C853), CircleShape) else Modifier),
            contentAlignment = Alignment.Center,
        ) {
            // Bold marks either the selected date or today.
            Text(
                text = day.date.dayOfMonth.toString(),
                color = textColor,
                fontSize = 16.sp,
                fontWeight = if (selected || day.isToday) FontWeight.Bold else FontWeight.Normal,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The dot is made transparent rather than removed, so every cell keeps the same height.
        Box(
            modifier = Modifier
                .size(4.dp)
                .clip(CircleShape)
                .background(if (selected) Color(0xFF00C853) else Color.Transparent),
        )
    }
}

/**
 * Counts seven days from the week's Monday; for a Wednesday the 10th this gives the 8th to the
 * 14th, with the 8th to 10th enabled, the 10th marked today and the 11th to 14th disabled.
 */
fun currentWeekDays(today: LocalDate = LocalDate.now()): List<WeekDay> {
    val weekStart = getWeekStart(today)
    return (0..6).map { offset ->
        val date = weekStart.plus(DatePeriod(days = offset))
        // A date is enabled when it is on or before today.
        WeekDay(
            label = WeekDayLabels[date.dayOfWeek.ordinal],
            date = date,
            isToday = date == today,
            isEnabled = date <= today,
        )
    }
}

/**
 * Returns the fallback list itself, not the localized labels.
 */
fun getWeekDayLabels(): List<String> = WeekDayLabels

// Monday of the week containing the given date
fun getWeekStart(date: LocalDate): LocalDate {
    // Steps back by the weekday ordinal; Sunday the 7th minus 6 gives Monday the 1st, and a
    // Tuesday the 1st gives the previous month's last day.
    return LocalDate(date.year, date.month, date.dayOfMonth)
        .plus(DatePeriod(days = -date.dayOfWeek.ordinal))
}
