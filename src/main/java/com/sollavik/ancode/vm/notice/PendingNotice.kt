package com.sollavik.ancode.vm.notice

/**
 * 待处理的消息跳转：待打开详情的消息 [noticeId] 及可选链接 [link]。
 */
data class PendingNotice(val noticeId: Long, val link: String?)
