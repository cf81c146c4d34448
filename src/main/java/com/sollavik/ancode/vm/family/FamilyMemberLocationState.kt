/*
 * Holds one immutable snapshot of a family member's location view: the loading and error fields
 * overridden from FamilyPageState, plus member, location, address text and a loaded flag.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyLocationVO
import com.sollavik.ancode.api_contract.FamilyMemberVO

/**
 * Every field has a default, so a no-argument call gives an empty, not-loading state; data-class
 * copy creates changed snapshots.
 */
data class FamilyMemberLocationState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val location: FamilyLocationVO? = null,
    val address: String? = null,
    val member: FamilyMemberVO? = null,
    val loaded: Boolean = false
) : FamilyPageState
