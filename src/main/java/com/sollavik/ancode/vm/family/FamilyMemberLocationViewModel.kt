/*
 * Loads one family member's latest location in a group, turns its coordinates into an address, and
 * pairs it with that member's record from cached or freshly fetched group details. load builds the
 * full state through perform, while refreshData updates only the location and address through
 * refreshInBackground. clearSensitiveState wipes location, address and member and resets loaded.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.network.apiCall
import com.sollavik.ancode.network.apiCallOrNull
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

/**
 * 成员位置页的数据与生命周期编排：快照 + 刷新取数。
 */
@KoinViewModel
class FamilyMemberLocationViewModel(
    @InjectedParam val groupId: Long,
    @InjectedParam val memberId: Long,
) : FamilyBaseViewModel<FamilyMemberLocationState>(FamilyMemberLocationState()) {

    override fun clearSensitiveState(state: FamilyMemberLocationState): FamilyMemberLocationState =
        state.copy(location = null, address = null, member = null, loaded = false)

    override fun FamilyMemberLocationState.copyRequest(loading: Boolean, error: Boolean, errorMessage: String?) =
        copy(loading = loading, error = error, errorMessage = errorMessage)

    /**
     * Sorts members by joinedAt and sets myArchiveShared from the current user's entry, or false
     * if that user isn't listed. It then stores the result in FamilyGroupCache so later loads skip
     * this call.
     */
    private suspend fun fetchDetails(): FamilyGroupDetails =
        familyApi.groupDetails(groupId).let { total ->
            FamilyGroupDetails(
                members = total.members.sortedBy { it.joinedAt },
                memberShares = total.memberShares,
                subscriptions = total.subscriptions,
                activities = total.activity,
                share = total.share,
                myArchiveShared = total.members.firstOrNull { it.userId == currentUserId }?.archiveShared ?: false,
            )
        }.also { FamilyGroupCache.putDetails(groupId, it) }

    private suspend fun resolveAddress(latitude: Double, longitude: Double): String? =
        apiCallOrNull { familyApi.locationAddress(latitude, longitude) }

    fun load() = perform { state ->
        val detail = FamilyGroupCache.details(groupId) ?: fetchDetails()
        // member stays null when memberId isn't among the details, yet the state still loads.
        val member = detail.members.firstOrNull { it.userId == memberId }
        val latest = apiCall { familyApi.memberLocation(groupId, memberId) }.data
        // Without a location no address lookup runs, and address becomes null.
        val address = latest?.let { resolveAddress(it.latitude, it.longitude) }
        state.copy(location = latest, address = address, member = member, loaded = true)
    }

    fun refreshData() = refreshInBackground {
        val latest = apiCall { familyApi.memberLocation(groupId, memberId) }.data
        val address = latest?.let { resolveAddress(it.latitude, it.longitude) }
        // member is left untouched here, so it keeps whatever load set.
        reduce { state.copy(location = latest, address = address, loaded = true) }
    }

    fun onBackground() = FamilyGroupCache.clearSensitive()
}
