/*
 * Loads a group's subscriptions inside attempt, so unlike groupDetailsSubscriptions the result may
 * be null.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilySubscriptionVO

internal suspend fun FamilyApi.loadOverviewSubscriptions(groupId: Long): List<FamilySubscriptionVO>? =
    attempt { delegate.subscriptions(groupId).requireData() }
