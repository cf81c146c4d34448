/*
 * Provides the placeholder archive shown when the user has none yet, plus an edit state built
 * around it.
 */
package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.data.enums.Gender
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn

/**
 * A top-level value created once, so its birth date and timestamps reflect that first use and do
 * not change on later reads.
 */
internal val defaultArchive: HealthArchiveVO = HealthArchiveVO(
    0L,
    Gender.MAN,
    getEighteenYearsAgo(),
    170,
    null,
    10000,
    8,
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    null,
    null,
    false,
    120,
    80,
    LocalDateTime.now(),
    LocalDateTime.now(),
)

// Today's date in the system time zone, moved back by 18 years.
@OptIn(ExperimentalTime::class)
private fun getEighteenYearsAgo(): LocalDate {
    return Clock.System.todayIn(TimeZone.currentSystemDefault()).minus(18, DateTimeUnit.YEAR)
}

fun emptyArchiveUiState() = EditUiState(
    archive = defaultArchive,
    true,
    false,
)
