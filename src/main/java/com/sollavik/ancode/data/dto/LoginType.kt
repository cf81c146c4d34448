package com.sollavik.ancode.data.dto

import kotlinx.serialization.Serializable

/**
 * 登录方式; label is the text of its tab on the login screen.
 */
@Serializable
enum class LoginType(val label: String) {
    VERIFY_CODE("验证码登录"),
    PASSWORD("密码登录"),
}
