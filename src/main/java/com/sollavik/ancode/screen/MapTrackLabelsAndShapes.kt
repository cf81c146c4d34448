/*
 * Turns health metric readings into display text and supplies two slanted clipping shapes.
 * healthMetricLabel joins a localized title from titleResource with the reading's local clock time
 * from formatTrackHealthTime. formatHealthLatest renders the value itself, with its own rounding
 * and suffix for each metric. The shape builders convert their dp offsets to pixels with the
 * current density and cache each shape until that pixel value changes.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.blood_glucose
import com.sollavik.ancode.resources.blood_pressure
import com.sollavik.ancode.resources.body_temperature
import com.sollavik.ancode.resources.heart_rate
import com.sollavik.ancode.resources.oxygen_saturation
import com.sollavik.ancode.vm.HealthLatestValue
import com.sollavik.ancode.vm.TrackHealthMetric
import kotlin.math.roundToInt
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun healthMetricLabel(metric: TrackHealthMetric, value: HealthLatestValue?): String {
    val title = stringResource(titleResource(metric))
    // With no reading the label is just the title; with one it becomes the title, a space and a
    // time such as "08:05".
    if (value == null) {
        return title
    }
    return "$title ${formatTrackHealthTime(value.atMillis)}"
}

@Composable
internal fun titleResource(metric: TrackHealthMetric): StringResource = when (metric) {
    TrackHealthMetric.HEART_RATE -> Res.string.heart_rate
    TrackHealthMetric.BLOOD_OXYGEN -> Res.string.oxygen_saturation
    TrackHealthMetric.BLOOD_PRESSURE -> Res.string.blood_pressure
    TrackHealthMetric.BODY_TEMPERATURE -> Res.string.body_temperature
    TrackHealthMetric.BLOOD_GLUCOSE -> Res.string.blood_glucose
}

// Shape whose top edge slopes down from the top-right corner to 46dp on the left.
@Composable
internal fun rememberScoreboardShape(): Shape {
    val cutOffset = with(LocalDensity.current) { 46.dp.toPx() }
    // Keyed on the pixel offset, so a density change rebuilds the path; otherwise the same shape
    // is reused across recompositions.
    return remember(cutOffset) {
        GenericShape { size, _ ->
            moveTo(0f, cutOffset)
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
    }
}

// Shape whose bottom edge rises by 36dp towards the right side.
@Composable
internal fun rememberTopBandShape(): Shape {
    val cutOffset = with(LocalDensity.current) { 36.dp.toPx() }
    return remember(cutOffset) {
        GenericShape { size, _ ->
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            // The right edge stops cutOffset above the bottom, so the bottom edge runs diagonally
            // from there down to the bottom-left corner.
            lineTo(size.width, size.height - cutOffset)
            lineTo(0f, size.height)
            close()
        }
    }
}

internal fun formatHealthLatest(metric: TrackHealthMetric, point: HealthLatestValue): String = when (metric) {
    TrackHealthMetric.HEART_RATE -> point.value.roundToInt().toString()
    TrackHealthMetric.BLOOD_OXYGEN -> "${point.value.roundToInt()}%"
    // A missing second value prints a dash, e.g. 120.4 and null give "120/-".
    TrackHealthMetric.BLOOD_PRESSURE -> "${point.value.roundToInt()}/${point.secondaryValue?.roundToInt() ?: "-" }"
    // Rounds to one decimal: 36.64 becomes 366.4, rounds to 366, and divides as a Float to 36.6,
    // giving "36.6°C"; whole values keep ".0".
    TrackHealthMetric.BODY_TEMPERATURE -> "${(point.value * 10.0).roundToInt() / 10f}°C"
    TrackHealthMetric.BLOOD_GLUCOSE -> ((point.value * 10.0).roundToInt() / 10f).toString()
}

internal fun formatTrackHealthTime(timestampMillis: Long): String {
    // Converted in the device's current default time zone, so the same timestamp can show
    // different clock times on different devices.
    val time = kotlin.time.Instant.fromEpochMilliseconds(timestampMillis).toLocalDateTime(TimeZone.currentSystemDefault())
    // Zero-padded 24-hour clock, e.g. hour 9 and minute 5 give "09:05".
    return "${time.hour.toString().padStart(2, '0')}:${time.minute.toString().padStart(2, '0')}"
}
