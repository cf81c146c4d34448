package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO

/**
 * 分组详情 `deviceShareState(groupId)`，经 [attempt] 调用，结果可能为 null。
 */
suspend fun FamilyApi.groupDetailsShare(groupId: Long): FamilyDeviceShareStateVO? =
    attempt { groupDetailsShareBlock(groupId) }
