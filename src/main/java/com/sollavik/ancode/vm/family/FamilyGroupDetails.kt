package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyActivityVO
import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO
import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.FamilySubscriptionVO

/**
 * 家庭组详情，按 groupId 缓存在 FamilyGroupCache 中。
 */
data class FamilyGroupDetails(
    val members: List<FamilyMemberVO> = emptyList(),
    val memberShares: Map<Long, List<FamilyDeviceVO>> = emptyMap(),
    val subscriptions: List<FamilySubscriptionVO> = emptyList(),
    val activities: List<FamilyActivityVO> = emptyList(),
    val share: FamilyDeviceShareStateVO? = null,
    val myArchiveShared: Boolean = false,
)
