/*
 * Loads one member's health reports in pages of 10 into FamilyMemberReportsState. load fetches
 * page 1 and replaces the list. loadMore fetches page + 1 and appends it. The loadingMore and
 * hasMore flags in the shared state stop overlapping requests and requests past the last page.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.dto.HealthReportListDTO
import com.sollavik.ancode.network.requireSuccess
import java.util.concurrent.CancellationException
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

/**
 * 成员健康报告列表 ViewModel。
 *
 * 按 memberId 加载成员报告（`HealthReportListDTO.memberId`），分页 size=10。
 *
 * @param groupId 当前家庭组 ID
 * @param memberId 目标成员用户 ID
 */
@KoinViewModel
class FamilyMemberReportsViewModel(
    @InjectedParam val groupId: Long,
    @InjectedParam val memberId: Long,
) : FamilyBaseViewModel<FamilyMemberReportsState>(FamilyMemberReportsState()) {

    /**
     * The positional copy fills the first three constructor parameters, so it depends on loading,
     * error and errorMessage staying first and in that order.
     */
    override fun FamilyMemberReportsState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?
    ) = copy(loading, error, errorMessage)

    /**
     * Returns the reports and paging fields to their defaults and leaves the loading and error
     * fields untouched.
     */
    override fun clearSensitiveState(state: FamilyMemberReportsState) = state.copy(
        reports = emptyList(), page = 0, hasMore = true, loadingMore = false, loaded = false
    )

    private fun buildDto(page: Int) = HealthReportListDTO(
        reportType = null,
        pageNumber = page,
        pageSize = PAGE_SIZE,
        subjectUserId = memberId,
    )

    /**
     * 加载首页成员健康报告；成功重置分页并标记 [FamilyMemberReportsState.loaded]。
     */
    fun load() = perform {
        val resp = api.healthReportList(buildDto(1))
        resp.requireSuccess("加载成员健康报告失败")
        val data = resp.data
        // Replaces the list rather than appending to it; a null data body gives an empty list and
        // hasMore false.
        it.copy(
            reports = data?.list.orEmpty(),
            page = 1,
            hasMore = data?.hasNextPage ?: false,
            loaded = true
        )
    }

    /**
     * 加载下一页；`loading`/`loadingMore`/无更多时短路，失败回退 `loadingMore`。
     */
    fun loadMore() = intent(true) {
        val s = state
        // Checked before any request, so a call made while another load is running, or after the
        // last page, does nothing.
        if (!s.hasMore || s.loading || s.loadingMore) return@intent
        reduce { state.copy(loadingMore = true) }
        try {
            // Read after loadingMore is set. For example, page 2 requests page 3. A failure leaves
            // page unchanged, so a retry asks for page 3 again.
            val next = state.page + 1
            val resp = api.healthReportList(buildDto(next))
            resp.requireSuccess("加载成员健康报告失败")
            val data = resp.data
            reduce {
                state.copy(
                    reports = state.reports + data?.list.orEmpty(),
                    page = next,
                    hasMore = data?.hasNextPage ?: false,
                    loadingMore = false
                )
            }
        } catch (c: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic catch below.
            throw c
        } catch (e: Exception) {
            log.error(e) { "加载成员健康报告下一页失败：memberId=$memberId page=${state.page + 1}" }
            reduce { state.copy(loadingMore = false) }
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
