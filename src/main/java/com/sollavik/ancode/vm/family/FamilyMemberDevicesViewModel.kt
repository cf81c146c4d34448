/*
 * Loads the devices that one family member shares in a group, plus each device's last sync time,
 * into state through the base class's intent and reduce. When the cache already holds the member's
 * devices, load shows them at once, fetches their sync times and then starts a background refresh
 * that rewrites both the cache and the state. Without a cache it calls the API while loading is
 * shown, and stores any failure as an error message.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.network.userMessage
import com.sollavik.ancode.network.isSuccess
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import kotlinx.datetime.LocalDateTime

/**
 * 家庭成员共享设备列表 ViewModel。
 *
 * 按成员 id 加载其共享的设备；对每一台设备并发查询最后同步时间。
 */
@KoinViewModel
class FamilyMemberDevicesViewModel(
    @InjectedParam
    val groupId: Long,
    @InjectedParam
    val memberId: Long
) : FamilyBaseViewModel<FamilyMemberDevicesState>(FamilyMemberDevicesState()) {

    fun load() = intent(true) {
        val cachedDevices = FamilyGroupCache.sharedDevices(groupId, memberId)
        if (cachedDevices != null) {
            // 有缓存时先展示缓存，再在后台刷新
            reduce {
                state.copy(loading = false, error = false, member = member(), devices = cachedDevices, loaded = true)
            }
            // fetchLastSync suspends until every device query ends, so the background refresh
            // starts only after the cached sync times are in state.
            val cachedLastSync = fetchLastSync(cachedDevices)
            reduce { state.copy(lastSyncMap = cachedLastSync) }
            refreshDevices()
            // Returns so the uncached network path below does not also run.
            return@intent
        }
        reduce { state.copy(loading = true, error = false, member = member()) }
        try {
            val devices = apiCallData { familyApi.sharedDevices(groupId, memberId) }
            FamilyGroupCache.putSharedDevices(groupId, memberId, devices)
            reduce { state.copy(loading = false, error = false, devices = devices, loaded = true) }
            val lastSync = fetchLastSync(devices)
            reduce { state.copy(lastSyncMap = lastSync) }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the intent is not shown as a load error.
            throw e
        } catch (e: Exception) {
            log.warn(e) { "家庭组请求失败" }
            reduce { state.copy(loading = false, error = true, errorMessage = e.userMessage) }
        }
    }

    private fun refreshDevices() = refreshInBackground {
        val devices = apiCallData { familyApi.sharedDevices(groupId, memberId) }
        FamilyGroupCache.putSharedDevices(groupId, memberId, devices)
        // Only devices are replaced; the loading and error flags stay as the cached path set them.
        reduce { state.copy(devices = devices) }
        val lastSync = fetchLastSync(devices)
        reduce { state.copy(lastSyncMap = lastSync) }
    }

    /** 并发查询每台共享设备的最后同步时间，key 为去空格并大写的 MAC；查询失败的设备不计入。 */
    private suspend fun fetchLastSync(devices: List<FamilyDeviceVO>): Map<String, LocalDateTime> =
        supervisorScope {
            // Each device gets its own async child, and any failure or missing recordTime becomes
            // null and is filtered out. For example, " aa:bb " is stored under "AA:BB". If two
            // devices normalize to the same key, toMap keeps the later one.
            devices.map { d ->
                async {
                    try {
                        val resp = api.getLastSync(d.deviceMacAddress)
                        val rt = resp.data?.recordTime
                        if (resp.isSuccess() && rt != null) {
                            d.deviceMacAddress.trim().uppercase() to rt
                        } else {
                            null
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        log.error(e) { "查询共享设备最后同步时间失败: ${d.deviceMacAddress}" }
                        null
                    }
                }
            }.awaitAll().filterNotNull().toMap()
        }

    /**
     * Null when the group details are not cached or no member's userId equals memberId.
     */
    private fun member(): FamilyMemberVO? =
        FamilyGroupCache.details(groupId)?.members?.firstOrNull { it.userId == memberId }

    /**
     * Clears member data and devices but leaves the loading and error fields as they are.
     */
    override fun clearSensitiveState(state: FamilyMemberDevicesState): FamilyMemberDevicesState =
        state.copy(member = null, devices = emptyList(), lastSyncMap = emptyMap(), loaded = false)

    /**
     * Lets the base class set the request flags without knowing the concrete state type.
     */
    override fun FamilyMemberDevicesState.copyRequest(loading: Boolean, error: Boolean, errorMessage: String?): FamilyMemberDevicesState =
        copy(loading = loading, error = error, errorMessage = errorMessage)
}
