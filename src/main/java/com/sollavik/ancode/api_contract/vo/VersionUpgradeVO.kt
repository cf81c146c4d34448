package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * 版本升级信息
 */
@Serializable
data class VersionUpgradeVO(
    val version: String?,
    val downloadUrl: String?,
    val updateContent: String?
)
