/*
 * Extension helpers for kotlinx-datetime values. They format dates and times as year-month-day
 * hour:minute or as hour:minute. They also read the current time and convert through instants. The
 * clock and conversion helpers look up the system default time zone on each call, so a zone change
 * affects later calls.
 */
package com.sollavik.ancode.core.util

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.char
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

fun LocalDateTime.formatDateTime(): String {
    return LocalDateTime.Format {
        year(); char('-'); monthNumber(); char('-'); day(); char(' ')
        hour(); char(':'); minute()
    }.format(this)
}

fun LocalTime.formatTime(): String {
    return LocalTime.Format {
        hour(); char(':'); minute()
    }.format(this)
}

fun LocalDateTime.formatTimeHm(): String {
    return LocalDateTime.Format {
        hour(); char(':'); minute()
    }.format(this)
}

@OptIn(ExperimentalTime::class)
fun LocalDateTime.isLeadTime(): Boolean {
    // Returns true only when this value is strictly later than the current local wall-clock time,
    // so an equal time gives false.
    return this > Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
}

@OptIn(ExperimentalTime::class)
fun LocalDate.Companion.now(): LocalDate {
    return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
}

@OptIn(ExperimentalTime::class)
operator fun LocalDateTime.plus(duration: Duration): LocalDateTime {
    val timeZone = TimeZone.currentSystemDefault()
    // The value goes through an instant, so the duration counts as elapsed time. Across a
    // daylight-saving shift, the wall-clock result can differ from plain field addition.
    return this.toInstant(timeZone).plus(duration).toLocalDateTime(timeZone)
}

@OptIn(ExperimentalTime::class)
fun LocalDateTime.toEpochSeconds(): Long {
    // Treats this local value as a time in the system zone and returns its seconds since the Unix
    // epoch.
    return toInstant(TimeZone.currentSystemDefault()).epochSeconds
}

@OptIn(ExperimentalTime::class)
fun LocalDateTime.Companion.now(): LocalDateTime {
    return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
}
