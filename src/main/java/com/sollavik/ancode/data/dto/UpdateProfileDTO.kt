/*
 * Serializable profile-update payload; nickname and avatar both default to null, so either may be
 * omitted.
 */
package com.sollavik.ancode.data.dto

import com.sollavik.ancode.api_contract.annotations.Size
import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileDTO(
    @Size(min = 1, max = 10, message = "用户名长度需为1-10位")
    val nickname: String? = null,
    val avatar: String? = null
)
