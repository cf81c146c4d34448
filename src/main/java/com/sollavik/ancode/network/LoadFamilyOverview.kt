/*
 * Fetches all groups in groupIds concurrently and folds the results, in input order, into one
 * FamilyOverview with the user's pending and handled subscriptions, members by group and an
 * incomplete flag.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.FamilySubscriptionVO
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// 网络辅助：并发拉取多群数据并聚合为概览，订阅按 userId 过滤

internal suspend fun loadFamilyOverview(
    groupIds: List<Long>,
    includeMembers: Boolean,
    api: FamilyApi,
    userId: Long?,
): FamilyOverview = coroutineScope {
    // UNDISPATCHED runs each fetch on the caller's thread until it first suspends, so requests
    // begin in list order.
    val start = CoroutineStart.UNDISPATCHED
    // If any fetch throws, coroutineScope cancels the others and rethrows.
    val fetches = groupIds
        .map { gid ->
            async(start = start) {
                api.fetchGroup(this, start, includeMembers, gid)
            }
        }
        .awaitAll()
    val pending = mutableListOf<FamilySubscriptionVO>()
    val handled = mutableListOf<FamilySubscriptionVO>()
    val summaries = mutableMapOf<Long, FamilyGroupSummary>()
    val members = mutableMapOf<Long, List<FamilyMemberVO>>()
    var hadIncomplete = false
    fetches.forEach { f ->
        if (f.subscriptions != null) {
            pending += pendingForUser(f.subscriptions, f.groupId, userId)
            handled += handledForUser(f.subscriptions, f.groupId, userId)
        } else {
            // Null subscriptions mark the overview incomplete, but the group's members are still
            // recorded.
            hadIncomplete = true
        }
        members[f.groupId] = f.members ?: emptyList()
    }
    FamilyOverview(pending, handled, summaries, hadIncomplete, members)
}
