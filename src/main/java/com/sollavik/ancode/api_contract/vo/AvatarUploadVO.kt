package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * 用户头像上传返回体
 */
@Serializable
data class AvatarUploadVO(
    /** 原图外链 */
    val url: String,
    /** 缩略图外链 */
    val thumbnailUrl: String,
)
