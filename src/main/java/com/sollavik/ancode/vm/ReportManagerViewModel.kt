/*
 * Holds the report list's type and status filter indexes in Orbit state and deletes reports
 * through the server API, reporting the outcome as queued UI messages. The nested paging source
 * turns a pair of filter indexes into page-numbered list requests and maps each returned item to a
 * HealthReportRecord. Those indexes are fixed when the source is constructed, so a new source is
 * needed to load with changed filters.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.dto.HealthReportListDTO
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.failureReason
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.report_delete_failed
import com.sollavik.ancode.resources.report_delete_success

import java.util.concurrent.CancellationException

import org.koin.core.annotation.KoinViewModel

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Error as LoadError
import androidx.paging.PagingSource.LoadResult.Page
import androidx.paging.PagingState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.viewmodel.container as orbitContainer

@KoinViewModel
class ReportManagerViewModel : BaseApiViewModel(), ContainerHost<ReportManagerState, ReportManagerSideEffect> {

    /**
     * Starts from a default ReportManagerState; every intent below reads and replaces this single
     * state through reduce.
     */
    override val container: OrbitContainer<ReportManagerState, ReportManagerState, ReportManagerSideEffect> = orbitContainer(ReportManagerState())

    /**
     * 报表类型筛选变化
     */
    fun selectType(index: Int) = intent {
        // Only the raw index is stored; it becomes a HealthReportType in selectedHealthReportType
        // when a page is loaded.
        reduce {
            state.copy(selectedTypeIndex = index)
        }
    }

    /**
     * 状态筛选变化
     */
    fun selectStatus(index: Int) = intent {
        // Like the type filter, this keeps the raw index and leaves mapping to
        // selectedHealthReportStatus.
        reduce {
            state.copy(selectedStatusIndex = index)
        }
    }

    /**
     * 删除报表
     */
    fun deleteReport(reportId: Long) = intent {
        try {
            api.deleteHealthReport(reportId).apply {
                // On failure, the server's reason is shown if it is non-blank, and the generic
                // delete-failed string otherwise.
                if (!isSuccess()) {
                    val reason = failureReason
                    if (reason.isNullOrBlank()) {
                        enqueueMessage(Res.string.report_delete_failed, UiMessageType.ERROR)
                    } else {
                        enqueueMessage(reason, UiMessageType.ERROR)
                    }
                    // Leaves the intent early, so the success message and ReportDeleted side
                    // effect are never sent after a failure.
                    return@intent
                }
            }
            enqueueMessage(Res.string.report_delete_success, UiMessageType.SUCCESS)
            // Posted only after a successful response, after the success message is queued.
            postSideEffect(ReportManagerSideEffect.ReportDeleted)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the intent is not caught below and shown
            // as a delete error.
            throw e
        } catch (e: Exception) {
            log.error(e) { "删除报告失败: reportId=$reportId" }
            // Any other exception is logged with the report id, and its message is shown, falling
            // back to the generic failure string when blank.
            val message = e.message
            if (message.isNullOrBlank()) {
                enqueueMessage(Res.string.report_delete_failed, UiMessageType.ERROR)
            } else {
                enqueueMessage(message, UiMessageType.ERROR)
            }
        }
    }

    /**
     * 报告记录 PagingSource
     */
    class ReportManagerPagingSource(
        private val api: ServerApi,
        private val selectedTypeIndex: Int,
        private val selectedStatusIndex: Int
    ) : PagingSource<Int, HealthReportRecord>() {

        override fun getRefreshKey(state: PagingState<Int, HealthReportRecord>): Int? {
            // No anchor position or no nearby page means there is no key, so the refresh starts
            // again from page 1.
            val anchorPosition = state.anchorPosition ?: return null
            val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
            // Derives the anchor page's own number from a neighbour key, e.g. prevKey 2 gives 3,
            // while page 1 with prevKey null and nextKey 2 gives 1.
            return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HealthReportRecord> {
            return try {
                // Pages are numbered from 1, and the first load has no key.
                val currentPage = params.key ?: 1
                val requestDTO = HealthReportListDTO(
                    reportType = selectedHealthReportType(selectedTypeIndex),
                    status = selectedHealthReportStatus(selectedStatusIndex),
                    pageNumber = currentPage,
                    pageSize = params.loadSize
                )
                // A response without data throws here, and the catch below turns that into a
                // LoadError.
                api.healthReportList(requestDTO).data!!.let { resultPage ->
                    Page(
                        data = resultPage.list.map { it.toReportRecord() },
                        prevKey = if (currentPage == 1) null else currentPage - 1,
                        nextKey = if (resultPage.hasNextPage) currentPage + 1 else null
                    )
                }
            } catch (e: Exception) {
                // Load failures are returned as an error result for Paging to surface instead of
                // being thrown.
                LoadError(e)
            }
        }
    }

}
