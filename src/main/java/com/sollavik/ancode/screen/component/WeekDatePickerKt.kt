/*
 * Renders a seven-cell row for the Monday-to-Sunday week that contains today, and reports taps on
 * enabled days. WeekDatePicker builds the week through currentWeekDays, which anchors on
 * weekStart. It then swaps in localized labels and passes each cell to WeekDayItem with a selected
 * flag, found by equality with the date parameter. Days after today are built disabled, so they
 * draw muted and ignore taps. The caller owns the selection: the picker only reads date and calls
 * onDaySelected.
 */
@file:JvmName("WeekDatePickerKt")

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

import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.weekday_monday_short
import com.sollavik.ancode.resources.weekday_tuesday_short
import com.sollavik.ancode.resources.weekday_wednesday_short
import com.sollavik.ancode.resources.weekday_thursday_short
import com.sollavik.ancode.resources.weekday_friday_short
import com.sollavik.ancode.resources.weekday_saturday_short
import com.sollavik.ancode.resources.weekday_sunday_short

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/** 周一起始的周几标签 */
val WeekDayLabels = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

/**
 * 本周日期横向选择：周一 周二 … 周日，选中日下方带圆点。
 */
@Composable
fun WeekDatePicker(
    date: LocalDate,
    onDaySelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remember has no keys, so today stays fixed while this call stays in the composition, and
    // the row does not move across midnight on its own.
    val today = remember { LocalDate.now() }
    val labels = listOf(
        stringResource(Res.string.weekday_monday_short),
        stringResource(Res.string.weekday_tuesday_short),
        stringResource(Res.string.weekday_wednesday_short),
        stringResource(Res.string.weekday_thursday_short),
        stringResource(Res.string.weekday_friday_short),
        stringResource(Res.string.weekday_saturday_short),
        stringResource(Res.string.weekday_sunday_short),
    )
    // The labels list is rebuilt on every recomposition, but remember compares keys with equals,
    // so the week is recomputed only when today or the resolved strings change.
    val week = remember(today, labels) {
        currentWeekDays(today).map { day ->
            day.copy(label = labels[day.date.dayOfWeek.ordinal])
        }
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
    ) {
        // A date outside the shown week matches no cell, so then no cell is drawn as selected.
        week.forEach { day ->
            WeekDayItem(
                modifier = Modifier.weight(1f),
                day = day,
                selected = day.date == date,
                onClick = {  onDaySelected(day.date) },
            )
        }
    }
}

/**
 * The preview uses the real current date, so which cells are highlighted and disabled depends on
 * the day it is rendered.
 */
@Preview
@Composable
private fun WeekDatePickerPreview() {
    ThemePreviewContainer {
        WeekDatePicker(
            date = LocalDate.now(),
            onDaySelected = {}
        )
    }
}

/**
 * 单日格子：周几小字 + 数字，选中时底部显示圆点。
 */
@Composable
private fun WeekDayItem(
    modifier: Modifier,
    day: WeekDay,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The disabled check comes first, so a future date passed in as selected still draws its
    // number in the muted color.
    val numberColor = if (!day.isEnabled) {
        //未来日期的字色
        Color(0xFFBDBDBD)
    } else if (selected) {
        Color(0xFF00C853)
    } else {
        Color(0xFF374151)
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weekday label takes the number color only when selected; otherwise it keeps one
        // fixed secondary color, whether or not the day is enabled.
        Text(
            text = day.label,
            color = if (selected) numberColor else Color(0xFF9CA3AF),
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The same source is passed to clickable below, so the press state that drives the scale
        // and the tint comes from this cell's own taps. With indication set to null, these are the
        // cell's only press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val weekDayScale by animateFloatAsState(
            targetValue = if(isPressed && day.isEnabled) 0.88f else 1f,
            animationSpec = spring(dampingRatio = 0.5f),
            label = "weekDayScale",
        )
        // graphicsLayer comes before clip, so the scale shrinks the whole circle including its
        // border. clip comes before background, so the fill is round.
        Box(
            modifier = Modifier
                .size(44.dp)
                .graphicsLayer { scaleX = weekDayScale ; scaleY = weekDayScale }
                .clip(CircleShape)
                .background(
                    color = if(isPressed && day.isEnabled) Color(0xFF00C853).copy(alpha = 0.12f) else if(selected) Color(0x1A00C853) else Color.Transparent,
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = day.isEnabled,
                    onClick = onClick,
                )
                .border(
                    width = if(day.isToday) 1.5.dp else 1.dp,
                    color = if(day.isToday) Color(0xFF00C853) else if(selected) Color(0xFF374151).copy(alpha = 0.35f) else {
                        Color(0xFFE5E7EB)
                    } ,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = day.date.dayOfMonth.toString(),
                color = numberColor,
                fontSize = 16.sp,
                fontWeight = if(selected || day.isToday) FontWeight.SemiBold else FontWeight.Medium,
            )
        }
        // The dot box is always laid out and only turns transparent, so selecting a day does not
        // change the cell's height.
        Spacer(modifier = Modifier.height(4.dp))
        // 选中日底部圆点
        Box(
            modifier = Modifier
                .size(4.dp)
                .clip(CircleShape)
                .background(if (selected) Color(0xFF00C853) else Color.Transparent)
        )
    }
}

/**
 * Builds Monday through Sunday by adding 0 to 6 days to weekStart. A day is marked isToday on
 * exact equality with today, and isEnabled when it is not after today. For a Wednesday the 10th,
 * the list runs from Monday the 8th to Sunday the 14th, with the 8th to the 10th enabled.
 */
fun currentWeekDays(today: LocalDate = LocalDate.now()): List<WeekDay> {
    val monday = today.weekStart
    return (0..6).map { offset ->
        val d = monday.plus(DatePeriod(days = offset))
        WeekDay(
            label = WeekDayLabels[d.dayOfWeek.ordinal],
            date = d,
            isToday = d == today,
            isEnabled = d <= today,
        )
    }
}

/** 所在周的周一 */
val LocalDate.weekStart: LocalDate
    get() {
        // kotlinx.datetime orders DayOfWeek from MONDAY at ordinal 0 to SUNDAY at 6, so
        // subtracting the ordinal lands on Monday. A Sunday, ordinal 6, steps back six days; a
        // Monday stays put. DatePeriod arithmetic carries across month and year boundaries.
        val daysFromMonday = -(dayOfWeek.ordinal)
        return LocalDate(
            year,
            month,
            dayOfMonth,
        ).plus(DatePeriod(days = daysFromMonday))
    }
