package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.data.enums.Gender
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import unnamed.ad1
import unnamed.em1
import unnamed.gt5
import unnamed.id4
import unnamed.rz0
import unnamed.yc4

/**
 * Evaluated once when this file's values are first initialized, so the birth date and both now()
 * timestamps stay fixed for the process.
 */
private val defaultArchive: HealthArchiveVO = HealthArchiveVO(
    0L,
    Gender.MAN,
    getEighteenYearsAgo(),
    170,
    null,
    10000,
    8,
    emptyList(),
    null,
    emptyList(),
    emptyList(),
    null,
    null,
    false,
    120,
    80,
    id4.now(),
    id4.now(),
)

// Today's date in the system time zone, moved back by 18 years.
@OptIn(ExperimentalTime::class)
private fun getEighteenYearsAgo(): yc4 {
    return ad1.N(rz0.a(Clock.System, gt5.k()), 18, em1.c)
}

/**
 * Every call reuses the same defaultArchive instance, with those fixed dates.
 */
fun emptyArchiveUiState() = EditUiState(
    archiveForm = defaultArchive,
    true,
    false,
)
