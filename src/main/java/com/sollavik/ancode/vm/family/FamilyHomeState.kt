package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyNotice
import com.sollavik.ancode.api_contract.FamilySubscriptionVO
import com.sollavik.ancode.network.FamilyGroupSummary

/**
 * 首页状态。
 */
internal data class FamilyHomeState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val refreshing: Boolean = false,
    val groups: List<FamilyGroupVO> = emptyList(),
    /** 分组 ID → 分组摘要 */
    val groupSummaries: Map<Long, FamilyGroupSummary> = emptyMap(),
    /** 待审批订阅 */
    val pendingApprovals: List<FamilySubscriptionVO> = emptyList(),
    /** 为 true 时待审批列表可能不全 */
    val pendingIncomplete: Boolean = false,
    val notice: FamilyNotice? = null,
) : FamilyPageState
