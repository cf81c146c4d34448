/*
 * Selects one user's subscriptions within one group, split by status: exactly "PENDING" goes to
 * pendingForUser and any other status to handledForUser, so each match lands in one list. A null
 * userId gives empty lists.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilySubscriptionVO
import kotlin.time.Duration.Companion.seconds

internal val FAMILY_REQUEST_TIMEOUT = 20.seconds

/**
 * Example: groupId 3 and userId 5 keep a PENDING sub with subjectId 5, but drop it if subjectId is
 * 6 or groupId is 4.
 */
fun pendingForUser(
    subscriptions: List<FamilySubscriptionVO>,
    groupId: Long,
    userId: Long?,
): List<FamilySubscriptionVO> =
    subscriptions.mapNotNull { sub ->
        if (
            sub.groupId == groupId &&
            sub.status == "PENDING" &&
            userId != null &&
            sub.subjectId == userId
        ) {
            sub
        } else {
            null
        }
    }

fun handledForUser(
    subscriptions: List<FamilySubscriptionVO>,
    groupId: Long,
    userId: Long?,
): List<FamilySubscriptionVO> =
    subscriptions.mapNotNull { sub ->
        if (
            sub.groupId == groupId &&
            sub.status != "PENDING" &&
            userId != null &&
            sub.subjectId == userId
        ) {
            sub
        } else {
            null
        }
    }
