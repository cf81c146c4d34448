/*
 * Lazily fills the family group list by calling familyGroupsRequest through apiCallData, keeping
 * cancellation apart from ordinary errors.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.vm.family.FamilyGroupCache
import java.util.concurrent.CancellationException

/**
 * 缓存为空时从服务端加载家庭组并写入 [FamilyGroupCache]；失败或已有缓存时返回 null。
 */
internal suspend fun DeviceViewModel.loadFamilyGroupsDeferred(
    cached: List<FamilyGroupVO>,
): List<FamilyGroupVO>? {
    if (cached.isNotEmpty()) {
        return null
    }
    return try {
        val groups = apiCallData<List<FamilyGroupVO>> { familyGroupsRequest() }
        // Replaced only after a successful call, so a failure leaves earlier cache contents
        // untouched.
        FamilyGroupCache.replaceGroups(groups)
        groups
    } catch (e: CancellationException) {
        // Rethrown so a cancelled coroutine stops, instead of being logged and returned as null.
        throw e
    } catch (e: Exception) {
        log.error(e) { "加载家庭组列表失败" }
        null
    }
}
