/*
 * Immutable state for one family member's page, adding member data and flags to FamilyPageState's
 * loading and error fields; every property has a default, so an empty instance is valid and copy
 * can change it.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyMemberVO

data class FamilyMemberState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val member: FamilyMemberVO? = null,
    val sharedItemCount: Int? = null,
    val activeSubscription: Boolean = false,
    val reportSubscriptionApproved: Boolean = false,
    val subjectElderMode: Boolean? = null,
    val isCreator: Boolean = false,
    val uncertain: Boolean = false,
    val loaded: Boolean = false,
) : FamilyPageState
