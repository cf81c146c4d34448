package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyActivityVO

/** 分组详情 `activity(groupId)`，经 [attempt] 调用；结果为 null 时返回空列表。 */
suspend fun FamilyApi.groupDetailsActivities(groupId: Long): List<FamilyActivityVO> =
    attempt { groupDetailsActivityBlock(groupId) } ?: emptyList()
