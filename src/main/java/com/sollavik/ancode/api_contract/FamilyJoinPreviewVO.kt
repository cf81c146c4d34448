package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

/** Preview before joining: the group, member count, inviter name, membership state and the group's devices. */
@Serializable
data class FamilyJoinPreviewVO(
    val group: FamilyGroupVO,
    val memberCount: Int,
    val inviterName: String? = null,
    val alreadyMember: Boolean = false,
    val devices: List<FamilyDeviceVO> = emptyList(),
)
