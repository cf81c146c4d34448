/*
 * Loads one family group's members and activities into FamilyActivityState through the base
 * class's perform helper, reading FamilyGroupCache before calling familyApi.
 */
package com.sollavik.ancode.vm.family

import kotlinx.coroutines.Job
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class FamilyActivityViewModel(
    @InjectedParam
    val groupId: Long,
) : FamilyBaseViewModel<FamilyActivityState>(FamilyActivityState()) {
    /**
     * Empties both lists but keeps loaded and the request flags, so a cleared state still counts
     * as loaded with no data.
     */
    override fun clearSensitiveState(state: FamilyActivityState): FamilyActivityState {
        return state.copy(members = emptyList(), activities = emptyList())
    }

    /**
     * Lets the base class set only the request flags, leaving loaded and both lists as they are.
     */
    override fun FamilyActivityState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?,
    ): FamilyActivityState {
        return copy(loading = loading, error = error, errorMessage = errorMessage)
    }

    // Cached group details are used when present; otherwise the activity list is fetched.
    fun load(): Job = perform(showLoading = false) { state ->
        FamilyGroupCache.details(groupId)?.let { details ->
            state.copy(loaded = true, members = details.members, activities = details.activities)
        } ?: familyApi.groupActivity(groupId).let { detail ->
            state.copy(loaded = true, members = detail.members, activities = detail.activities)
        }
    }
}
