package com.sollavik.ancode.data.vo

import kotlinx.serialization.Serializable

/**
 * 登录响应 VO，包含令牌和用户信息。
 */
@Serializable
data class LoginVO(
    val token: String,
    val user: UserVo
)
