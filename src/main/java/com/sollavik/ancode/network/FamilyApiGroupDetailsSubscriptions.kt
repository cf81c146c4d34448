/*
 * Fetches a group's subscriptions from delegate and returns what requireData yields.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilySubscriptionVO

internal suspend fun FamilyApi.groupDetailsSubscriptions(groupId: Long): List<FamilySubscriptionVO> =
    delegate.subscriptions(groupId).requireData()
