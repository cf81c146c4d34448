/*
 * Serializable user record; avatar and hasBAccount have defaults, so decoding accepts input that
 * omits them.
 */
package com.sollavik.ancode.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class UserVo(
    val id: String,
    val phoneNo: String,
    val nickname: String,
    val avatar: String? = null,
    val hasSetPassword: Boolean,
    val hasBAccount: Boolean = false
)
