/*
 * Tests the mapping from the server's HealthReportVO to a report list record, and the helpers that
 * turn a filter tab index into an optional report type or status.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.HealthReportStatus
import com.sollavik.ancode.api_contract.vo.HealthReportType
import com.sollavik.ancode.api_contract.vo.HealthReportVO
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReportManagerRecordTest {
    @Test
    fun serverReportBecomesListRecordWithPaddedTimeAndTypeDerivedFields() {
        val vo = HealthReportVO(
            id = 7, userId = 1, reportType = HealthReportType.WEEKLY, status = HealthReportStatus.SUCCESS,
            startDate = LocalDate(2024, 3, 4), endDate = LocalDate(2024, 3, 10),
            createTime = LocalDateTime(2024, 3, 5, 9, 7), deviceMacAddress = "AA:BB",
        )
        // A createTime of 9:07 becomes "2024-03-05 09:07" with the hour and minute zero-padded,
        // and WEEKLY sets the title, the period and the trend icon together.
        val record = vo.toReportRecord()
        assertEquals("2024-03-05 09:07", record.dateTime)
        assertEquals("周度趋势分析报告", record.title)
        assertEquals(ReportPeriod.Weekly, record.period)
        assertEquals(ReportIconType.Trend, record.icon)
        assertEquals(vo.createTime, record.generatedAt)
        assertEquals("AA:BB", record.deviceMacAddress)
    }

    @Test
    fun filterIndexZeroOrOutOfRangeLeavesFilterUnset() {
        // Index 0 and the out-of-range 4 give null, meaning no filter; index 3 gives MONTHLY for
        // type and FAILED for status.
        assertNull(selectedHealthReportType(0))
        assertNull(selectedHealthReportStatus(4))
        assertEquals(HealthReportType.MONTHLY, selectedHealthReportType(3))
        assertEquals(HealthReportStatus.FAILED, selectedHealthReportStatus(3))
    }
}
