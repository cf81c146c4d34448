package com.sollavik.ancode.data.dto

import kotlinx.serialization.Serializable

/**
 * 登录请求: the phone with either the SMS code (VERIFY_CODE) or the password (PASSWORD).
 */
@Serializable
data class LoginDTO(
    val phone: Long,
    val code: String? = null,
    val password: String? = null,
    val inviteCode: String = "000000",
    val loginType: LoginType = LoginType.VERIFY_CODE,
)
