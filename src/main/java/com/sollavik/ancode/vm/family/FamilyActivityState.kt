/*
 * Holds the activity page's request flags plus the group's member and activity lists, which
 * FamilyActivityViewModel fills on load and empties when clearing sensitive state.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyActivityVO
import com.sollavik.ancode.api_contract.FamilyMemberVO

data class FamilyActivityState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val loaded: Boolean = false,
    val members: List<FamilyMemberVO> = emptyList(),
    val activities: List<FamilyActivityVO> = emptyList(),
) : FamilyPageState
