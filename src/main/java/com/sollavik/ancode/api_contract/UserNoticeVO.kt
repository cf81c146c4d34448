package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

/**
 * 用户公告VO
 */
@Serializable
data class UserNoticeVO(
    val id: Long,
    val title: String,
    val content: String,
    val noticeType: Char,
    val category: Char,
    val isTop: Boolean = false,
    val publishTime: String? = null,
    val read: Boolean = false,
    val link: String? = null
)
