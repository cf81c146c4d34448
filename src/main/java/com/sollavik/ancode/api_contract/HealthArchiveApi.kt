/*
 * Declares the suspend calls for a user's health archive and its reports, each wrapping its
 * payload in Resp. Reports are generated from a HealthReportDataDTO, listed a page at a time, and
 * fetched, checked or deleted by their Long id.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.dto.HealthReportDataDTO
import com.sollavik.ancode.api_contract.dto.HealthReportListDTO
import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO
import com.sollavik.ancode.api_contract.vo.DailyReportVO
import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.api_contract.vo.HealthReportType
import com.sollavik.ancode.api_contract.vo.HealthReportVO
import com.sollavik.ancode.data.result.PageResult
import com.sollavik.ancode.data.result.Resp
import kotlinx.datetime.LocalDate

interface HealthArchiveApi {
    suspend fun getMyArchive(): Resp<HealthArchiveVO>
    /**
     * deviceMacAddress defaults to null, so callers may omit it and pass only the date.
     */
    suspend fun dailyReportPreview(
        date: LocalDate,
        deviceMacAddress: String? = null
    ): Resp<DailyReportDataPreviewVO>

    suspend fun healthReportExists(
        date: LocalDate,
        reportType: HealthReportType,
        deviceMacAddress: String? = null
    ): Resp<Boolean>

    suspend fun generateDailyReport(data: HealthReportDataDTO): Resp<Unit>
    suspend fun healthReportList(data: HealthReportListDTO): Resp<PageResult<HealthReportVO>>
    suspend fun deleteHealthReport(id: Long): Resp<Unit>
    suspend fun editArchive(dto: EditHealthArchiveDTO): Resp<HealthArchiveVO>
    suspend fun dailyReport(id: Long): Resp<DailyReportVO>
    /**
     * Answers with a Boolean for one existing report id, whereas healthReportExists looks a report
     * up by date and type.
     */
    suspend fun canRegenerateDailyReport(id: Long): Resp<Boolean>
}
