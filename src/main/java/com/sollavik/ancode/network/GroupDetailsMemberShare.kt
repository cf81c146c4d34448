/*
 * Fetches the devices one member shares in a group and pairs them with the member's userId, so a
 * failed lookup still yields a pair instead of throwing.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import java.util.concurrent.CancellationException

/** 取消异常照常抛出，其他异常时设备列表为 null。 */
internal suspend fun FamilyApi.groupDetailsMemberShare(
    member: FamilyMemberVO,
    groupId: Long,
): Pair<Long, List<FamilyDeviceVO>?> {
    val userId = member.userId
    val deviceList =
        try {
            delegate.sharedDevices(groupId, member.userId).requireData()
        } catch (e: CancellationException) {
            // Rethrown first so coroutine cancellation still propagates rather than becoming a
            // null list.
            throw e
        } catch (_: Exception) {
            null
        }
    return userId to deviceList
}
