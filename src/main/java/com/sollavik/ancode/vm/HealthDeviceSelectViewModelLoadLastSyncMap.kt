/*
 * Starts one async last-sync query per device, all at once, and keeps only the non-null results.
 * If two devices share a normalized MAC, the later one in the list wins in toMap.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.data.vo.UserDeviceVO

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import kotlinx.datetime.LocalDateTime

internal suspend fun HealthDeviceSelectViewModel.loadLastSyncMap(
    list: List<UserDeviceVO>,
): Map<String, LocalDateTime> = coroutineScope {
    list.map { vo -> async { loadLastSyncItem(vo) } }
        .awaitAll()
        .filterNotNull()
        .toMap()
}
