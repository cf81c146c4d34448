package com.sollavik.ancode.data.vo

import kotlinx.serialization.Serializable

/**
 * 设备分享信息 (DeviceShareVO)。
 */
@Serializable
data class DeviceShareVO(
    val groupId: Long,          // 组 ID
    val groupName: String,      // 组名称
    val groupIcon: String? = null,
    val groupIconUrl: String? = null, // 组图标 URL
    val ownerId: Long,          // 组主 ID
    val ownerName: String       // 组主名称
)
