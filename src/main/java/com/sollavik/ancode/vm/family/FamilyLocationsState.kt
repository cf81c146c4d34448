/*
 * Holds member location records for a family page, an optional self user id, a loaded flag and the
 * shared loading and error flags.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyMemberLocationVO

data class FamilyLocationsState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val members: List<FamilyMemberLocationVO> = emptyList(),
    val selfUserId: Long? = null,
    val loaded: Boolean = false,
) : FamilyPageState {
    /**
     * Recomputed on every read; it counts members whose location is non-null, so an empty list
     * gives 0.
     */
    val sharedCount: Int get() = members.count { it.location != null }
}
