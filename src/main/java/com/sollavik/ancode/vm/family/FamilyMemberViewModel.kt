/*
 * Backs a screen about one member of a family group, chosen by groupId and memberId. load takes
 * group details from FamilyGroupCache and fetches them from familyApi only when the cache has
 * none; fetchDetails writes each fetch back into the cache. The details become the member, a
 * shared-item count, subscription flags and creator status. requestSubscription and removeMember
 * run through perform, queue a success message, and set uncertain if they fail.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_tip_member_removed
import com.sollavik.ancode.resources.family_tip_subscribed
import com.sollavik.ancode.resources.family_tip_subscribed_approved
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class FamilyMemberViewModel(
    @InjectedParam val groupId: Long,
    @InjectedParam val memberId: Long,
) : FamilyBaseViewModel<FamilyMemberState>(FamilyMemberState()) {

    /**
     * Only member-specific fields are reset; isCreator, subjectElderMode and uncertain keep their
     * values.
     */
    override fun clearSensitiveState(state: FamilyMemberState): FamilyMemberState = state.copy(
        member = null,
        sharedItemCount = null,
        activeSubscription = false,
        reportSubscriptionApproved = false,
        loaded = false,
    )

    override fun FamilyMemberState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?,
    ): FamilyMemberState = copy(loading = loading, error = error, errorMessage = errorMessage)

    fun load() = perform(action = { state ->
        val cached = FamilyGroupCache.details(groupId) ?: fetchDetails()
        val m = cached.members.firstOrNull { it.userId == memberId }
        val group = FamilyGroupCache.group(groupId)
        state.copy(
            member = m,
            // shared devices plus the archive and location shares
            sharedItemCount = cached.memberShares[memberId]?.let {
                // Counts devices plus one each for the archive and location flags: two devices
                // with the archive shared and location not gives 3. The count is null when
                // memberShares has no entry for the member, even if the archive or location is
                // shared.
                it.size + (if (m?.archiveShared == true) 1 else 0) + (if (m?.locationShared == true) 1 else 0)
            },
            activeSubscription = cached.subscriptions.any {
                // A PENDING or APPROVED request from the current user counts as active, so the
                // request stays visible before approval.
                it.subscriberId == currentUserId && it.subjectId == memberId && it.status in listOf("PENDING", "APPROVED")
            },
            reportSubscriptionApproved = cached.subscriptions.any {
                // Only APPROVED sets this flag, so a pending request sets activeSubscription
                // alone.
                it.subscriberId == currentUserId && it.subjectId == memberId && it.status == "APPROVED"
            },
            subjectElderMode = m?.joinMode?.let { mode -> familySubscriptionAutoApproved(mode,
                familySubscriptionPreviouslyRefused(
                    cached.subscriptions,
                    currentUserId ?: 0L,
                    memberId,
                )
            ) },
            isCreator = group?.creatorId == currentUserId,
            loaded = true,
        )
    })

    /**
     * The tip depends on the returned status: APPROVED picks the approved text, any other status
     * the plain one. Details are then refetched rather than read from the cache.
     */
    fun requestSubscription() = perform(
        action = { state ->
            val record = apiCallData { familyApi.requestSubscription(groupId, memberId) }
            enqueueMessage(
                message = if (record.status == "APPROVED") Res.string.family_tip_subscribed_approved else Res.string.family_tip_subscribed,
                type = UiMessageType.SUCCESS,
            )
            loadAfterMutation(state)
        },
        onError = { s, _ -> s.copy(uncertain = true) },
    )

    /**
     * With no cached group, the state is returned unchanged and no removal is attempted.
     */
    fun removeMember() = perform(
        action = { state ->
            val group = FamilyGroupCache.group(groupId) ?: return@perform state
            when (removeFamilyMember(group, memberId)) {
                // Only MEMBER_REMOVED shows the tip and navigates back; member is cleared for
                // every result.
                FamilyRemovalResult.MEMBER_REMOVED -> {
                    enqueueMessage(Res.string.family_tip_member_removed, UiMessageType.SUCCESS)
                    postSideEffect(FamilySideEffect.BackToFamilyHome)
                }

                else -> Unit
            }
            state.copy(member = null)
        },
        onError = { s, _ -> s.copy(uncertain = true) },
    )

    /**
     * Repeats load's derivations from a fresh fetch and clears uncertain after a successful
     * mutation; isCreator is not recomputed.
     */
    private suspend fun loadAfterMutation(s: FamilyMemberState): FamilyMemberState {
        val cached = fetchDetails()
        val m = cached.members.firstOrNull { it.userId == memberId }
        // sharedItemCount is not recomputed here and keeps its previous value.
        return s.copy(
            member = m,
            activeSubscription = cached.subscriptions.any {
                it.subscriberId == currentUserId && it.subjectId == memberId && it.status in listOf("PENDING", "APPROVED")
            },
            reportSubscriptionApproved = cached.subscriptions.any {
                it.subscriberId == currentUserId && it.subjectId == memberId && it.status == "APPROVED"
            },
            subjectElderMode = m?.joinMode?.let { mode -> familySubscriptionAutoApproved(mode,
                familySubscriptionPreviouslyRefused(
                    cached.subscriptions,
                    currentUserId ?: 0L,
                    memberId,
                )
            ) },
            uncertain = false,
            loaded = true,
        )
    }

    /**
     * Members are sorted by joinedAt. myArchiveShared is true only when the current user is listed
     * and has archiveShared true.
     */
    private suspend fun fetchDetails(): FamilyGroupDetails {
        val data = familyApi.groupDetails(groupId)
        val details = FamilyGroupDetails(
            members = data.members.sortedBy { it.joinedAt },
            memberShares = data.memberShares,
            subscriptions = data.subscriptions,
            activities = data.activity,
            share = data.share,
            myArchiveShared = data.members.firstOrNull { it.userId == currentUserId }?.archiveShared == true,
        )
        // Caching here lets later load calls skip the network for this group.
        FamilyGroupCache.putDetails(groupId, details)
        return details
    }
}
