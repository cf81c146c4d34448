package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyActivityVO
import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO
import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.FamilySubscriptionVO

/**
 * 家庭组页面状态。
 */
data class FamilyGroupState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val group: FamilyGroupVO? = null,
    val loaded: Boolean = false,
    val refreshing: Boolean = false,
    val members: List<FamilyMemberVO> = emptyList(),
    /** 成员 ID → 该成员共享的设备 */
    val memberShares: Map<Long, List<FamilyDeviceVO>> = emptyMap(),
    val subscriptions: List<FamilySubscriptionVO> = emptyList(),
    val activities: List<FamilyActivityVO> = emptyList(),
    val share: FamilyDeviceShareStateVO? = null,
    /** 为 true 时数据未必是最新值 */
    val uncertain: Boolean = false,
) : FamilyPageState
