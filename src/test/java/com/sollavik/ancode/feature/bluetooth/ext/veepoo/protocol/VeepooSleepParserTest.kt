/*
 * Builds a single sleep record that runs across New Year's Eve, cuts it into six 0xE0 packets and
 * checks what SleepParser makes of it when its clock reads January of the next year.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class VeepooSleepParserTest {
    /**
     * One 96-byte sleep record in six 0xE0 packets (16 content bytes each): start 12-31 23:30, end
     * 01-01 07:10, 300 light and 120 deep minutes of 480, no wake segments.
     */
    private fun night(): List<ByteArray> {
        val record = IntArray(96).also { r ->
            intArrayOf(0, 12, 31, 23, 30, 1, 1, 7, 10, 60, 24, 3).copyInto(r)
            for (i in 12..42) r[i] = 0x11
            r[43] = 96
        }
        // Packet p carries record bytes p*16 to p*16+15 at frame offsets 4 to 19, and its second
        // byte counts down, 5 in the first packet to 0 in the last.
        return (0 until 6).map { p ->
            ByteArray(20).also { f ->
                f[0] = 0xE0.toByte(); f[1] = (5 - p).toByte(); f[3] = 1
                for (i in 0 until 16) f[4 + i] = record[p * 16 + i].toByte()
            }
        }
    }

    @Test
    fun nightAcrossNewYearReadInJanuaryKeepsBothYears() {
        val sleep = SleepParser(0) { LocalDateTime(2027, 1, 10, 9, 0) }.parse(night()).single()
        assertEquals(LocalDateTime(2026, 12, 31, 23, 30), sleep.sleepDown)
        assertEquals(LocalDateTime(2027, 1, 1, 7, 10), sleep.sleepUp)
        assertEquals(LocalDate(2026, 12, 31), sleep.date)
        assertEquals(listOf(480, 120, 300), listOf(sleep.allSleepTime, sleep.deepSleepTime, sleep.lowSleepTime))
    }
}
