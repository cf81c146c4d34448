/*
 * Drives a daily health-report preview screen through an Orbit container. Each loading entry point
 * clears the old preview and raises isLoading, then loadData fetches the preview and whether a
 * daily report already exists for the selected date and device. Submissions end in
 * doGenerateReport; when a report already exists, tryGenerateReport first parks the exception map
 * behind an overwrite dialog until it is confirmed or cancelled.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.dto.HealthReportDataDTO
import com.sollavik.ancode.api_contract.vo.HealthReportType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.failureReason
import com.sollavik.ancode.network.isSuccess
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import kotlinx.datetime.LocalDate
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.viewmodel.container

/**
 * The injected date becomes the first selectedDate; the device MAC keeps the state's default until
 * refresh sets it.
 */
@KoinViewModel
class ReportDailyDataPreviewViewModel(
    @InjectedParam initialDate: LocalDate
) : BaseApiViewModel(), ContainerHost<ReportDailyDataPreviewState, ReportDailyDataPreviewSideEffect> {

    override val container: OrbitContainer<ReportDailyDataPreviewState, ReportDailyDataPreviewState, ReportDailyDataPreviewSideEffect> =
        container(
            initialState = ReportDailyDataPreviewState(selectedDate = initialDate)
        )

    /**
     * Resetting data, errors and reportExists first keeps results from an earlier load off the
     * screen.
     */
    fun load() = intent {
        reduce {
            state.copy(
                data = null,
                errorMessage = null,
                isLoading = true,
                submitMessage = null,
                reportExists = false
            )
        }
        loadData()
    }

    fun loadData() = intent {
        try {
            // Read once so both requests below use the same device.
            val deviceMacAddress = state.selectedDeviceMac
            val data = api.dailyReportPreview(
                date = state.selectedDate,
                deviceMacAddress = deviceMacAddress
            )
            // An exception from either request skips the reduce below and lands in the catch.
            val exists = api.healthReportExists(
                date = state.selectedDate,
                reportType = HealthReportType.DAILY,
                deviceMacAddress = deviceMacAddress
            )
            reduce {
                // errorMessage is null on success, otherwise the failure reason or a fixed
                // fallback when that is null. reportExists is true only when the check returned
                // exactly true, so a null or failed check counts as no report.
                state.copy(
                    isLoading = false,
                    errorMessage = if (data.isSuccess()) null else (data.failureReason ?: "加载数据失败，请稍后再试"),
                    reportExists = exists.data == true,
                    data = data.data
                )
            }
        } catch (e: Exception) {
            // data is left as it was; the message is trimmed, and a null or blank one, such as "
            // ", becomes the fallback text.
            reduce {
                state.copy(
                    isLoading = false,
                    errorMessage = e.message?.trim()?.ifBlank { null } ?: "加载数据失败，请稍后再试"
                )
            }
        }
    }

    fun selectDate(date: LocalDate) = intent {
        // Picking the current date still reloads; both branches close the date picker.
        if (date == state.selectedDate) {
            reduce {
                state.copy(
                    data = null,
                    errorMessage = null,
                    isLoading = true,
                    submitMessage = null,
                    showDatePicker = false,
                    reportExists = false
                )
            }
            loadData()
            return@intent
        }
        reduce {
            state.copy(
                selectedDate = date,
                data = null,
                errorMessage = null,
                isLoading = true,
                submitMessage = null,
                showDatePicker = false,
                reportExists = false
            )
        }
        loadData()
    }

    fun showDatePicker() = intent {
        reduce { state.copy(showDatePicker = true) }
    }

    fun hideDatePicker() = intent {
        reduce { state.copy(showDatePicker = false) }
    }

    /**
     * Unlike selectDate, this also sets the device MAC and leaves showDatePicker untouched.
     */
    fun refresh(date: LocalDate, deviceMacAddress: String?) = intent {
        reduce {
            state.copy(
                selectedDate = date,
                selectedDeviceMac = deviceMacAddress,
                data = null,
                errorMessage = null,
                isLoading = true,
                submitMessage = null,
                reportExists = false
            )
        }
        loadData()
    }

    /**
     * Neither this value nor exceptionSectionTopPx is read elsewhere in this view model.
     */
    fun onExceptionSectionNeedScroll(needScroll: Boolean) = intent {
        reduce { state.copy(shouldScrollToExceptionSection = needScroll) }
    }

    fun onExceptionSectionPositionChanged(px: Int) = intent {
        reduce { state.copy(exceptionSectionTopPx = px) }
    }

    fun tryGenerateReport(exceptionData: Map<String, String>) = intent {
        val previewData = state.data ?: return@intent
        // Nothing happens without loaded preview data that has hasData, or while a submission is
        // running.
        if (!previewData.hasData || state.isGenerating) return@intent
        // An existing report is not overwritten directly; the map waits in pendingExceptionData
        // for confirmOverwriteReport.
        if (state.reportExists) {
            reduce {
                state.copy(
                    showOverwriteDialog = true,
                    pendingExceptionData = exceptionData
                )
            }
            return@intent
        }
        doGenerateReport(exceptionData)
    }

    fun confirmOverwriteReport() = intent {
        // A confirm with nothing pending is ignored.
        val pending = state.pendingExceptionData ?: return@intent
        reduce {
            state.copy(
                showOverwriteDialog = false,
                pendingExceptionData = null
            )
        }
        doGenerateReport(pending)
    }

    fun cancelOverwriteReport() = intent {
        reduce {
            state.copy(
                showOverwriteDialog = false,
                pendingExceptionData = null
            )
        }
    }

    /**
     * Same guards as tryGenerateReport but no existence check, so it submits even over an existing
     * report.
     */
    fun generateReport(exceptionData: Map<String, String>) = intent {
        val previewData = state.data ?: return@intent
        if (!previewData.hasData || state.isGenerating) return@intent
        doGenerateReport(exceptionData)
    }

    private fun doGenerateReport(exceptionData: Map<String, String>) = intent {
        // Captured first so the side effect names the date that was submitted.
        val date = state.selectedDate
        reduce {
            state.copy(
                isGenerating = true,
                submitMessage = null
            )
        }
        try {
            val resp = api.generateDailyReport(
                HealthReportDataDTO(
                    date = date,
                    exceptionDataSegmentMap = exceptionData,
                    deviceMacAddress = state.selectedDeviceMac
                )
            )
            // A non-success response leaves reportExists unchanged.
            if (!resp.isSuccess()) {
                reduce { state.copy(isGenerating = false, submitMessage = resp.failureReason ?: "提交生成失败，请稍后再试") }
                return@intent
            }
            // Marking the report as existing routes a later tryGenerateReport through the
            // overwrite dialog.
            reduce {
                state.copy(
                    isGenerating = false,
                    submitMessage = "日报已提交生成，稍后可在报告记录中查看",
                    reportExists = true
                )
            }
            postSideEffect(ReportDailyDataPreviewSideEffect.ReportGenerated(date))
        } catch (e: Exception) {
            // Same trim and blank fallback as in loadData.
            reduce {
                state.copy(
                    isGenerating = false,
                    submitMessage = e.message?.trim()?.ifBlank { null } ?: "提交生成失败，请稍后再试"
                )
            }
        }
    }
}
