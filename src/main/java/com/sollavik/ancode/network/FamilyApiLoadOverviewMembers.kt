/*
 * Loads a group's members from delegate inside attempt, so the result is nullable.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyMemberVO

internal suspend fun FamilyApi.loadOverviewMembers(groupId: Long): List<FamilyMemberVO>? =
    attempt { delegate.members(groupId).requireData() }
