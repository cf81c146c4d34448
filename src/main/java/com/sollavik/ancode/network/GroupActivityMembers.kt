package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyMemberVO

/**
 * 分组 `members(groupId)`，直接取出数据。
 */
suspend fun FamilyApi.groupActivityMembers(groupId: Long): List<FamilyMemberVO> =
    delegate.members(groupId).requireData()
