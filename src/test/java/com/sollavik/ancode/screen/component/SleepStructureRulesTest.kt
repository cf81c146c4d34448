/*
 * Pins the sleep detail's helpers with fixed nights: ringSlicesOf gives the ring's stage slices,
 * percentOf gives a stage's share of the night's total, and toSleepDurationText gives minutes in
 * the hour and minute units it is handed.
 */
package com.sollavik.ancode.screen.component

import com.sollavik.ancode.api_contract.vo.SleepDayItem
import com.sollavik.ancode.api_contract.vo.SleepStage
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the sleep detail's structure ring and legend rest on. */
class SleepStructureRulesTest {
    /**
     * Stages are named here because the item takes deep before light in position.
     */
    private fun night(total: Int, light: Int, deep: Int, rem: Int) =
        SleepDayItem(LocalDate(2025, 1, 15), total, deep, light, rem, awakeMinutes = 15, wakeCount = 1)

    @Test
    fun ringKeepsTheStageOrderAndDropsEmptyStages() {
        // A stage of zero minutes gets no slice, and light stays ahead of REM.
        assertEquals(
            listOf(SleepStage.LIGHT_SLEEP to 240, SleepStage.REM_SLEEP to 90),
            ringSlicesOf(night(total = 330, light = 240, deep = 0, rem = 90)),
        )
        // a night with no total shows no ring, whatever the stages say
        assertEquals(emptyList<Pair<SleepStage, Int>>(), ringSlicesOf(night(total = 0, light = 240, deep = 60, rem = 0)))
        assertEquals(emptyList<Pair<SleepStage, Int>>(), ringSlicesOf(null))
    }

    @Test
    fun legendSharesAndDurationsRoundAsShown() {
        val day = night(total = 480, light = 300, deep = 90, rem = 90)
        // 90 of 480 minutes is 18.75 percent, which shows rounded up to 19.
        assertEquals("19%", day.percentOf(90))
        assertEquals("0%", night(total = 0, light = 0, deep = 0, rem = 0).percentOf(90))
        assertEquals("2h 5m", 125.toSleepDurationText("h", "m"))
        assertEquals("2h", 120.toSleepDurationText("h", "m"))
        assertEquals("45m", 45.toSleepDurationText("h", "m"))
        // Negative minutes show as zero minutes.
        assertEquals("0m", (-5).toSleepDurationText("h", "m"))
    }
}
