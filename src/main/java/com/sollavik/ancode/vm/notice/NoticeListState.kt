/*
 * Immutable snapshot of the notice list screen: the tab, loaded notices, last fetched page, and
 * separate flags for the first load, paging and mark-all.
 */
package com.sollavik.ancode.vm.notice

import com.sollavik.ancode.api_contract.UserNoticeVO

data class NoticeListState(
    val loading: Boolean = false,
    val loaded: Boolean = false,
    val error: Boolean = false,
    val tab: NoticeTab = NoticeTab.ALL,
    val notices: List<UserNoticeVO> = emptyList(),
    /** 分页页码 */
    val page: Int = 0,
    /** 是否还有下一页 */
    val hasMore: Boolean = true,
    val loadingMore: Boolean = false,
    val markingAll: Boolean = false,
)
