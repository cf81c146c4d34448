/*
 * Loads a group's subscriptions and, when asked, its members as async tasks in the given scope,
 * then packs both with the group id into a GroupFetch.
 */
package com.sollavik.ancode.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

internal suspend fun FamilyApi.fetchGroup(
    scope: CoroutineScope,
    start: CoroutineStart,
    includeMembers: Boolean,
    groupId: Long
): FamilyApi.GroupFetch {
    val subscriptionsDeferred = scope.async(start = start) { loadOverviewSubscriptions(groupId) }
    // Without includeMembers no task starts and GroupFetch gets null members.
    val membersDeferred = if (includeMembers) {
        scope.async(start = start) { loadOverviewMembers(groupId) }
    } else {
        null
    }
    // With CoroutineStart.LAZY each await starts its own task, so the two loads run one after
    // another.
    return FamilyApi.GroupFetch(
        groupId,
        subscriptionsDeferred.await(),
        membersDeferred?.await()
    )
}
