package com.sollavik.ancode.data.dto

import kotlinx.serialization.Serializable

/**
 * 修改登录密码; oldPassword stays null while no password has been set.
 */
@Serializable
data class ChangePasswordDTO(
    val oldPassword: String? = null,
    val newPassword: String,
)
