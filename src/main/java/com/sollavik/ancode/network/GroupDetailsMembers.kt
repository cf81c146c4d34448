package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyMemberVO

/**
 * 分组详情 `members(groupId)`，直接取出数据。
 */
suspend fun FamilyApi.groupDetailsMembers(groupId: Long): List<FamilyMemberVO> =
    delegate.members(groupId).requireData()
