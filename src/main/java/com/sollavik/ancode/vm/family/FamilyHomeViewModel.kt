/*
 * Keeps the family home screen's state in step with FamilyGroupCache. An observer rebuilds
 * per-group summaries from cached details whenever the cached group list changes. refresh fetches
 * the home overview, writes its groups and notice back into the cache, and then sets the groups,
 * summaries, pending counts and notice directly. Summaries only cover groups whose details the
 * cache already holds.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.network.FamilyGroupSummary
import kotlinx.coroutines.Job
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
internal class FamilyHomeViewModel : FamilyBaseViewModel<FamilyHomeState>(FamilyHomeState()) {

    init {
        observeGroups { state, groups ->
            // Only rebuild the summaries when the cached group list actually changed.
            if (state.groups == groups) {
                state
            } else {
                state.copy(
                    groups = groups,
                    groupSummaries = groups.summariesOf(),
                )
            }
        }
    }

    /**
     * The refreshing flag replaces the loading indicator here, and the error path clears it so the
     * refreshing state does not stay on after a failure.
     */
    fun refresh(refreshing: Boolean = false): Job = perform(
        prepare = { state -> state.copy(refreshing = refreshing) },
        showLoading = false,
        onError = { state, _ -> state.copy(refreshing = false) },
    ) { state ->
        val overview = familyApi.homeOverview(currentUserId)
        FamilyGroupCache.replaceGroups(overview.groups)
        FamilyGroupCache.putNotice(overview.notice)
        state.copy(
            refreshing = false,
            groups = overview.groups,
            groupSummaries = overview.groups.summariesOf(),
            pendingApprovals = overview.overview.pending,
            pendingIncomplete = overview.overview.incomplete,
            notice = overview.notice
        )
    }

    override fun FamilyHomeState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?,
    ): FamilyHomeState = copy(loading = loading, error = error, errorMessage = errorMessage)

    /**
     * Groups with no cached details are dropped, so three groups with details cached for two give
     * a two-entry map. myAuthorizedDeviceCount stays null when there is no share or no device
     * list.
     */
    private fun List<FamilyGroupVO>.summariesOf(): Map<Long, FamilyGroupSummary> =
        mapNotNull { group ->
            val details = FamilyGroupCache.details(group.id) ?: return@mapNotNull null
            group.id to FamilyGroupSummary(
                memberCount = details.members.size,
                myMode = details.share?.mode,
                myAuthorizedDeviceCount = details.share?.devices
                    ?.count { it.authorized },
                myArchiveShared = details.myArchiveShared,
            )
        }.toMap()
}
