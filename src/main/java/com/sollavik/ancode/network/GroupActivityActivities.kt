package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyActivityVO

/**
 * 分组 `activity(groupId)`，直接取出数据。
 */
suspend fun FamilyApi.groupActivityActivities(groupId: Long): List<FamilyActivityVO> =
    delegate.activity(groupId).requireData()
