/*
 * Drives the state of a single family group's screen, keyed by groupId. The init block subscribes
 * to shared group, share and member streams. load, refresh and decideSubscription fetch group
 * details from familyApi, store them in FamilyGroupCache and copy them into FamilyGroupState.
 * snapshotOf is the one place raw API details become FamilyGroupDetails, so every fetch path sorts
 * members and derives archiveShared the same way. leaveGroup and decideSubscription mark the state
 * uncertain on failure, and a successful details fetch clears that flag.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilySubscriptionDecision
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.FamilyApi
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_tip_approved
import com.sollavik.ancode.resources.family_tip_closed
import com.sollavik.ancode.resources.family_tip_dissolved
import com.sollavik.ancode.resources.family_tip_left
import com.sollavik.ancode.resources.family_tip_rejected
import com.sollavik.ancode.resources.family_tip_revoked
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import java.util.concurrent.CancellationException

@KoinViewModel
class FamilyGroupViewModel(@InjectedParam val groupId: Long) :
    FamilyBaseViewModel<FamilyGroupState>(FamilyGroupState()) {

    init {
        observeGroups { state, groups ->
            val targetGroup = groups.firstOrNull { group -> group.id == groupId }
            // Compares by equality and returns the existing state when nothing changed; a group
            // missing from the list sets group to null.
            if (state.group == targetGroup) state else state.copy(group = targetGroup)
        }
        observeMyDeviceShare(groupId) { state, share ->
            if (state.share == share) state else state.copy(share = share)
        }
        observeDetailsMembers(groupId) { state, members ->
            if (state.members == members) state else state.copy(members = members)
        }
    }

    fun load() = perform(showLoading = false) { state ->
        val group = FamilyGroupCache.group(groupId) ?: fetchGroup()
        // Details are always fetched fresh, even when the group came from cache, and are then
        // cached.
        val details = snapshotOf(
            familyApi.groupDetails(groupId),
        ).also { FamilyGroupCache.putDetails(groupId, it) }

        state.copy(
            group = group,
            loaded = true,
            members = details.members,
            memberShares = details.memberShares,
            subscriptions = details.subscriptions,
            activities = details.activities,
            share = details.share,
            uncertain = false,
        )
    }

    fun refresh() = refreshInBackground {
        val syntax = this
        // A load is already in progress.
        if (syntax.state.loading) return@refreshInBackground

        // Sets loading as well as refreshing, which is what makes the guard above reject a second
        // refresh while this one runs.
        syntax.reduce { state.copy(refreshing = true).copyRequest(loading = true, error = false) }
        try {
            val details = snapshotOf(familyApi.groupDetails(groupId))
            FamilyGroupCache.putDetails(groupId, details)
            syntax.reduce {
                state.copy(
                    refreshing = false,
                    members = details.members,
                    memberShares = details.memberShares,
                    subscriptions = details.subscriptions,
                    activities = details.activities,
                    share = details.share,
                    uncertain = false,
                ).copyRequest(loading = false, error = false)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled refresh is not logged or reported as a
            // failure; the generic catch below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            log.error(e) {
                "\u7039\u8dfa\u6db5\u7f01\u52ee\ue1db\u93af\u546c\u7b05\u93b7\u590a\u57db\u93c2\u677f\u3051\u7490\u30ef\u7d1d\u6dc7\u6fc8\u6680\u8930\u64b3\u58a0\u9350\u546d\ue190"
            }
            // On failure only the flags are reset, so previously loaded members, subscriptions and
            // share stay in state; the error flag stays false while the error goes through
            // enqueueFamilyError.
            syntax.reduce { state.copy(refreshing = false).copyRequest(loading = false, error = false) }
            enqueueFamilyError(e)
        }
    }

    fun leaveGroup() = perform(
        onError = { state, _ -> state.copy(uncertain = true) },
    ) { state ->
        val targetGroup = state.group ?: return@perform state
        // Removes the current user from the group; when currentUserId is null, -1L is passed as
        // the user id.
        val removalResult = removeFamilyMember(
            targetGroup,
            currentUserId ?: -1L,
        )
        when (removalResult) {
            FamilyRemovalResult.DISSOLVED -> {
                enqueueMessage(Res.string.family_tip_dissolved, UiMessageType.SUCCESS)
                postSideEffect(FamilySideEffect.BackToFamilyHome)
            }

            FamilyRemovalResult.LEFT -> {
                enqueueMessage(Res.string.family_tip_left, UiMessageType.SUCCESS)
                postSideEffect(FamilySideEffect.BackToFamilyHome)
            }

            // A plain member removal posts no message and no navigation, yet the state below is
            // still cleared.
            FamilyRemovalResult.MEMBER_REMOVED -> Unit
        }

        state.copy(
            group = null,
            members = emptyList(),
            subscriptions = emptyList(),
        )
    }

    fun decideSubscription(
        id: Long,
        action: String,
    ) = perform(
        onError = { state, _ -> state.copy(uncertain = true) },
    ) { state ->
        apiCallData {
            familyApi.decideSubscription(
                groupId,
                id,
                FamilySubscriptionDecision(action),
            )
        }

        // The tip is chosen from the action string, for example "REJECT" gives
        // family_tip_rejected. The decision call must succeed first, because a failure skips both
        // the message and the reload.
        enqueueMessage(actionTipRes(action), UiMessageType.SUCCESS)
        // Re-fetches details so the subscription list reflects the decision; this also resets
        // uncertain.
        reloadDetails(state)
    }

    private suspend fun reloadDetails(state: FamilyGroupState): FamilyGroupState {
        val details = snapshotOf(familyApi.groupDetails(groupId))
        FamilyGroupCache.putDetails(groupId, details)
        return state.copy(
            members = details.members,
            memberShares = details.memberShares,
            subscriptions = details.subscriptions,
            activities = details.activities,
            share = details.share,
            uncertain = false,
        )
    }

    private suspend fun fetchGroup(): FamilyGroupVO? {
        val groups = apiCallData { familyApi.groups() }
        FamilyGroupCache.replaceGroups(groups)
        // Replaces the whole cached group list, then returns null if this id is absent.
        return groups.firstOrNull { it.id == groupId }
    }

    private fun snapshotOf(details: FamilyApi.GroupDetails): FamilyGroupDetails {
        // Members are ordered by joinedAt, ascending.
        val members = details.members.sortedBy { it.joinedAt }
        val memberShares = details.memberShares
        val subscriptions = details.subscriptions
        val activity = details.activity
        val share = details.share
        // archiveShared comes from the current user's own member entry; with no matching member or
        // a null flag it is false.
        val archiveShared = details.members
            .firstOrNull { member -> member.userId == currentUserId }
            ?.archiveShared
            ?: false
        // Arguments are positional, so their order must match the FamilyGroupDetails constructor.
        return FamilyGroupDetails(
            members,
            memberShares,
            subscriptions,
            activity,
            share,
            archiveShared,
        )
    }

    override fun clearSensitiveState(state: FamilyGroupState): FamilyGroupState {
        // Drops member, subscription, activity and share data and resets loaded, but keeps group
        // and the request flags.
        return state.copy(
            loaded = false,
            members = emptyList(),
            memberShares = emptyMap(),
            subscriptions = emptyList(),
            activities = emptyList(),
            share = null,
        )
    }

    override fun FamilyGroupState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?,
    ): FamilyGroupState {
        return copy(
            loading = loading,
            error = error,
            errorMessage = errorMessage,
        )
    }

    private fun actionTipRes(action: String) =
        when (action) {
            "APPROVE" -> Res.string.family_tip_approved
            "REJECT" -> Res.string.family_tip_rejected
            "REVOKE" -> Res.string.family_tip_revoked
            else -> Res.string.family_tip_closed
        }
}
