/*
 * Declares suspend calls to page through, read, count and mark user notices, each result wrapped
 * in Resp.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.data.result.PageResult
import com.sollavik.ancode.data.result.Resp

interface NoticeApi {
    /**
     * The defaults ask for the first page of 20 notices of any type, read or unread.
     */
    suspend fun noticePage(
        pageNum: Int = 1,
        pageSize: Int = 20,
        noticeType: String? = null,
        onlyUnread: Boolean = false
    ): Resp<PageResult<UserNoticeVO>>

    suspend fun noticeDetail(id: Long): Resp<UserNoticeVO>
    suspend fun noticeUnreadCount(): Resp<Long>
    suspend fun markNoticeRead(id: Long): Resp<Unit>
    suspend fun markAllNoticesRead(): Resp<Unit>
}
