/*
 * Immutable state of the family requests page, holding pending and handled subscriptions, groups
 * and member lists keyed by a Long, plus the loading and error flags that FamilyPageState
 * requires.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.FamilySubscriptionVO

/**
 * Every field has an empty or false default, so a no-argument call gives a valid initial state.
 */
data class FamilyRequestsState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val loaded: Boolean = false,
    val refreshing: Boolean = false,
    val pending: List<FamilySubscriptionVO> = emptyList(),
    val handled: List<FamilySubscriptionVO> = emptyList(),
    /** 待处理列表是否不完整。 */
    val pendingIncomplete: Boolean = false,
    val groups: List<FamilyGroupVO> = emptyList(),
    val membersByGroup: Map<Long, List<FamilyMemberVO>> = emptyMap()
) : FamilyPageState
