package com.sollavik.ancode.network

/**
 * 群摘要：成员数、我的模式、我已授权的设备数、我的档案是否共享。
 */
data class FamilyGroupSummary(
    val memberCount: Int? = null,
    val myMode: String? = null,
    val myAuthorizedDeviceCount: Int? = null,
    val myArchiveShared: Boolean? = null,
)
