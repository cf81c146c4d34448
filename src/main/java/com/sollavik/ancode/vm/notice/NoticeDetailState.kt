package com.sollavik.ancode.vm.notice

import com.sollavik.ancode.api_contract.UserNoticeVO

/** 消息详情页状态；loaded 在成功与失败后都为 true，由 error 区分结果。 */
data class NoticeDetailState(
    val loading: Boolean = false,
    val loaded: Boolean = false,
    val error: Boolean = false,
    val notice: UserNoticeVO? = null,
)
