/*
 * Holds the state for the family subscription-requests screen: the group list, pending and handled
 * requests and members per group. Both load and decide run inside perform as a state transform
 * that gets groups from FamilyGroupCache or the API, then fetches the overview for those group
 * ids. decide first sends the decision and queues a tip before reloading. clearSensitiveState and
 * copyRequest are overrides that FamilyBaseViewModel calls.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilySubscriptionDecision
import com.sollavik.ancode.api_contract.FamilySubscriptionVO
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_tip_approved
import com.sollavik.ancode.resources.family_tip_closed
import com.sollavik.ancode.resources.family_tip_rejected
import com.sollavik.ancode.resources.family_tip_revoked

import kotlinx.coroutines.Job

import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class FamilyRequestsViewModel : FamilyBaseViewModel<FamilyRequestsState>(FamilyRequestsState()) {
    /**
     * Uses only the refreshing flag, not the shared loading state; any failure clears refreshing
     * so the indicator cannot stick. loaded becomes true only after a successful fetch.
     */
    fun load(refreshing: Boolean = false): Job = perform(
        prepare = { it.copy(refreshing = refreshing) },
        showLoading = false,
        onError = { s, _ -> s.copy(refreshing = false) }
    ) { state ->
        val groups = loadGroups()
        // The overview is requested for exactly the ids of the groups just obtained, and
        // includeMembers = true is what fills membersByGroup.
        val overview =
            familyApi.loadOverview(groups.map { it.id }, currentUserId, includeMembers = true)
        state.copy(
            loaded = true,
            refreshing = false,
            pending = overview.pending,
            handled = overview.handled,
            pendingIncomplete = overview.incomplete,
            groups = groups,
            membersByGroup = overview.membersByGroup
        )
    }

    /**
     * Uses perform's default arguments, so unlike load it passes no prepare, showLoading or
     * onError of its own.
     */
    fun decide(subscription: FamilySubscriptionVO, action: String): Job = perform { state ->
        apiCallData {
            // Only completion matters here, since the returned data is discarded; if this call
            // throws, the tip and the reload below are skipped.
            familyApi.decideSubscription(subscription.groupId, subscription.id, FamilySubscriptionDecision(action))
        }
        // The tip is queued before the reload, so it still appears if the reload that follows
        // fails.
        enqueueMessage(actionTipRes(action), UiMessageType.SUCCESS)
        // Reuses a non-empty group cache, so after a decision only the overview is fetched fresh.
        val groups = loadGroups()
        val overview =
            familyApi.loadOverview(groups.map { it.id }, currentUserId, includeMembers = true)
        // loaded and refreshing are left as they were.
        state.copy(
            pending = overview.pending,
            handled = overview.handled,
            pendingIncomplete = overview.incomplete,
            groups = groups,
            membersByGroup = overview.membersByGroup
        )
    }

    // Returns the cached groups when present; otherwise fetches them and refreshes the cache.
    private suspend fun loadGroups() =
        FamilyGroupCache.groups.value.takeIf { it.isNotEmpty() } ?: apiCallData { familyApi.groups() }
            .also(FamilyGroupCache::replaceGroups)

    /**
     * Matching is exact and case-sensitive: "APPROVE" gives the approved tip, while "approve" or
     * any other string falls through to the closed tip.
     */
    private fun actionTipRes(action: String) = when (action) {
        "APPROVE" -> Res.string.family_tip_approved
        "REVOKE" -> Res.string.family_tip_revoked
        "REJECT" -> Res.string.family_tip_rejected
        else -> Res.string.family_tip_closed
    }

    /**
     * Drops request and member data and resets loaded; incomplete and groups are kept.
     */
    override fun clearSensitiveState(state: FamilyRequestsState) = state.copy(
        pending = emptyList(),
        handled = emptyList(),
        membersByGroup = emptyMap(),
        loaded = false
    )

    /**
     * Writes the base class's loading and error fields onto this state through the data-class
     * copy.
     */
    override fun FamilyRequestsState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?
    ) = copy(
        loading = loading,
        error = error,
        errorMessage = errorMessage
    )
}
