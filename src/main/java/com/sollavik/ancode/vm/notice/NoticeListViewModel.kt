/*
 * Drives the paged notice list in an Orbit container. load, selectTab and loadMore all call
 * fetchPage, which builds the next state from a snapshot taken before the request. Each applies
 * that result only if the tab is unchanged, so a response for an earlier tab is dropped. Read
 * status follows NoticeCenter.readNoticeIds in two ways: by collecting it and by reapplying its
 * current value to every fetched page.
 */
package com.sollavik.ancode.vm.notice

import com.sollavik.ancode.api_contract.UserNoticeVO
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.generic_load_failed
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.core.annotation.KoinViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/** 把列表中 id 命中 [readIds] 且未读的消息置为已读。 */
private fun List<UserNoticeVO>.withReadIds(readIds: Set<Long>): List<UserNoticeVO> {
    // Only unread items turn read; nothing here marks an item unread again.
    return map { n -> if (n.id in readIds && !n.read) n.copy(read = true) else n }
}

@KoinViewModel
class NoticeListViewModel : BaseApiViewModel(), ContainerHost<NoticeListState, Nothing> {

    override val container = container<NoticeListState, Nothing>(NoticeListState())

    init {
        // 首次展示：拉取第一页
        load()

        // 监听已读缓存变化，合并到当前列表
        viewModelScope.launch {
            // This runs for the life of viewModelScope; an empty set is skipped because it would
            // change nothing.
            NoticeCenter.readNoticeIds.collect { ids ->
                if (ids.isNotEmpty()) {
                    applyReadIds(ids)
                }
            }
        }
    }

    /** 合并 [NoticeCenter.readNoticeIds] 的已读状态 */
    private fun applyReadIds(ids: Set<Long>) = intent {
        reduce { state.copy(notices = state.notices.withReadIds(ids)) }
    }

    /** 加载第一页（重置列表） */
    fun load() = intent {
        // The old notices stay on screen while reloading; only the flags change.
        reduce { state.copy(loading = true, error = false) }
        val tab = state.tab
        val next = fetchPage(state, tab, 1, true)
        // If selectTab switched tabs during the request, the stale page is discarded and the
        // current state is kept.
        reduce { if (state.tab == tab) next else state }
    }

    /** 触底加载下一页 */
    fun loadMore() = intent {
        // Returns early when there is no next page or a load is already running, so the same page
        // isn't requested twice.
        if (!state.hasMore || state.loading || state.loadingMore) return@intent
        reduce { state.copy(loadingMore = true) }
        // page is 0 before any fetch and is set to the fetched page on success, so after the first
        // page this requests page 2.
        val nextPage = state.page + 1
        val tab = state.tab
        val next = fetchPage(state, tab, nextPage, false)
        reduce { if (state.tab == tab) next else state }
    }

    /** 切换 Tab，拉取第一页 */
    fun selectTab(index: Int) = intent {
        // An out-of-range index falls back to ALL.
        val tab = NoticeTab.of(index)
        if (tab == state.tab) return@intent
        reduce {
            state.copy(
                loading = true,
                loaded = false,
                error = false,
                tab = tab,
                notices = emptyList(),
                page = 0,
                hasMore = true
            )
        }
        val next = fetchPage(state, tab, 1, true)
        reduce { if (state.tab == tab) next else state }
    }

    /** 标记全部已读 */
    fun markAllRead() = intent {
        if (state.markingAll) return@intent
        reduce { state.copy(markingAll = true) }
        try {
            val resp = api.markAllNoticesRead()
            resp.requireSuccess("标记已读失败")
            NoticeCenter.markAllRead()
            reduce {
                state.copy(
                    markingAll = false,
                    notices = state.notices.map { it.copy(read = true) }
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "全部标记已读失败" }
            reduce { state.copy(markingAll = false) }
            enqueueMessage(
                e.message,
                Res.string.generic_load_failed,
                UiMessageType.ERROR
            )
        }
    }

    /** 点击消息后标记已读（同步服务端 + 通知中心联动） */
    fun markRead(noticeId: Long) = intent {
        // A failed server call is only logged; NoticeCenter is still told to mark and refresh.
        runCatching { api.markNoticeRead(noticeId) }.onFailure { e ->
            log.error(e) { "点击消息标记已读失败：noticeId=$noticeId" }
        }
        NoticeCenter.markRead(noticeId)
        NoticeCenter.refresh()
    }

    /** 拉取某一页并合并进当前状态 */
    private suspend fun fetchPage(
        current: NoticeListState,
        tab: NoticeTab,
        page: Int,
        replace: Boolean
    ): NoticeListState {
        return try {
            // tab.noticeType becomes its one-character string, or null for ALL.
            val resp = api.noticePage(page, PAGE_SIZE, tab.noticeType?.toString(), false)
            resp.requireSuccess("加载消息失败")
            val paged = resp.data
            val hasMore = paged?.hasNextPage ?: false
            val fetched = paged?.list.orEmpty()
            // Example: loadMore for page 2 appends 20 new items to the 20 already shown, giving
            // 40.
            val merged = if (replace) fetched else current.notices + fetched
            current.copy(
                loading = false,
                loaded = true,
                error = false,
                notices = merged.withReadIds(NoticeCenter.readNoticeIds.value),
                page = page,
                hasMore = hasMore,
                loadingMore = false
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "加载消息失败：tab=$tab page=$page" }
            // Toast 展示文案，与 `log.error` 中的工程日志拆分
            enqueueMessage(
                e.message,
                Res.string.generic_load_failed,
                UiMessageType.ERROR
            )
            // page, notices and hasMore keep their old values, so a later loadMore requests the
            // same page again.
            current.copy(
                loading = false,
                loaded = true,
                error = true,
                loadingMore = false
            )
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
