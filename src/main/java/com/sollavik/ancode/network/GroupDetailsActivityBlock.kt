package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyActivityVO

/**
 * Unwraps the delegate's activity response for a group; groupDetailsActivities runs it through
 * attempt.
 */
internal suspend fun FamilyApi.groupDetailsActivityBlock(groupId: Long): List<FamilyActivityVO> =
    delegate.activity(groupId).requireData()
