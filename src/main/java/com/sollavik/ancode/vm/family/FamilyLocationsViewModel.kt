/*
 * Holds the member locations of one family group for display. load and refreshData both fetch them
 * through familyApi, then pass them to familyLocationsForDisplay so that the current user comes
 * first. Each then stores the list with selfUserId and loaded set to true.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.network.apiCallData
import kotlinx.coroutines.Job
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class FamilyLocationsViewModel(
    @InjectedParam val groupId: Long,
) : FamilyBaseViewModel<FamilyLocationsState>(FamilyLocationsState()) {

    /**
     * Lets the base class set the request flags on this state type, and copy keeps members and
     * every other field as they were.
     */
    override fun FamilyLocationsState.copyRequest(loading: Boolean, error: Boolean, errorMessage: String?) =
        copy(loading = loading, error = error, errorMessage = errorMessage)

    fun load(): Job = perform(showLoading = false) { state ->
        state.copy(members = familyLocationsForDisplay(apiCallData {
            familyApi.memberLocations(
                groupId
            )
        }, currentUserId), selfUserId = currentUserId, loaded = true)
    }

    fun refreshData(): Job = refreshInBackground {
        val members = familyLocationsForDisplay(apiCallData { familyApi.memberLocations(groupId) }, currentUserId)
        reduce { state.copy(members = members, selfUserId = currentUserId, loaded = true) }
    }

    /**
     * Empties the member list and resets loaded to false, but selfUserId is kept.
     */
    override fun clearSensitiveState(state: FamilyLocationsState) = state.copy(
        members = emptyList(), loaded = false
    )

    fun onBackground() {
        FamilyGroupCache.clearSensitive()
    }
}
