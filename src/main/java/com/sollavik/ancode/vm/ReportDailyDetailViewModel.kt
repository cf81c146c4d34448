/*
 * Drives the daily report detail screen as an Orbit container whose first state comes from
 * PageDataCache, so a cached report shows at once. load fetches the report, asks whether it can be
 * regenerated only when data came back, caches it and reduces the result into state. A thrown
 * error keeps the current report and only sets a message. selectTab and confirmTipsDialog each
 * change one field.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.PageDataCache
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container as orbitContainer

/**
 * 日报详情页 ViewModel
 */
@KoinViewModel
class ReportDailyDetailViewModel(
    @InjectedParam val id: Long
) : BaseApiViewModel(),
    ContainerHost<ReportDailyDetailState, Nothing> {

    /**
     * Both fields read the cache for the same id, so isLoading starts true only when nothing is
     * cached for it yet.
     */
    override val container = orbitContainer<ReportDailyDetailState, Nothing>(
        ReportDailyDetailState(
            isLoading = PageDataCache.dailyReport(id) == null,
            report = PageDataCache.dailyReport(id)
        )
    )

    fun selectTab(index: Int) = intent {
        reduce { state.copy(selectedTabIndex = index) }
    }

    fun confirmTipsDialog() = intent {
        reduce { state.copy(showTipsDialog = false) }
    }

    fun load() = intent {
        try {
            // Each load reopens the tips dialog, which stays open until confirmTipsDialog closes
            // it.
            reduce { state.copy(isLoading = true, errorMessage = null, showTipsDialog = true) }
            val dailyReportVO = api.dailyReport(id)
            var canRegenerateDailyReport = false

            // The regenerate check runs only when the report has data; a null answer leaves
            // canRegenerate false.
            val regenerateDailyReport = dailyReportVO.data?.let {
                api.canRegenerateDailyReport(id).data
            }
            if (regenerateDailyReport != null) {
                canRegenerateDailyReport = regenerateDailyReport
            }

            // 更新缓存
            dailyReportVO.data?.let {
                PageDataCache.cacheDailyReport(id, it)
            }

            // Each successful load resets the selection to the first tab; a failure response keeps
            // what is shown, as a thrown failure does below.
            reduce {
                if (dailyReportVO.data == null) {
                    state.copy(isLoading = false, errorMessage = "日报详情加载失败，请稍后再试")
                } else {
                    state.copy(
                        isLoading = false,
                        report = dailyReportVO.data,
                        errorMessage = null,
                        selectedTabIndex = 0,
                        canRegenerate = canRegenerateDailyReport
                    )
                }
            }
        } catch (e: Throwable) {
            reduce {
                // A null message, or one that is blank after trimming such as "  ", falls back to
                // the fixed load-failure text.
                val message = e.message?.trim() ?: ""
                state.copy(
                    isLoading = false,
                    errorMessage = if (message.isBlank()) "日报详情加载失败，请稍后再试" else message
                )
            }
        }
    }
}
