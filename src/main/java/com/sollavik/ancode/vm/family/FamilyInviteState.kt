/*
 * Invite screen state holding the shared request flags plus the current invite and its group, both
 * null until set.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyInviteVO

data class FamilyInviteState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val invite: FamilyInviteVO? = null,
    val group: FamilyGroupVO? = null,
) : FamilyPageState
