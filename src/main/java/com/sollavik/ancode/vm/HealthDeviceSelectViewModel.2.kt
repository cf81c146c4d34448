package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.FamilyApi
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.vm.family.FamilyGroupCache

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import org.koin.core.annotation.KoinViewModel
import org.koin.core.component.inject

import unnamed.IntentScope
import unnamed.Logging
import unnamed.MviViewModel
import unnamed.ViewModelFlows
import unnamed.createContainer
import unnamed.viewModelScope

@KoinViewModel
class HealthDeviceSelectViewModel : BaseApiViewModel(), MviViewModel<HealthDeviceSelectState> {

    override val log = Logging.factory.create("\u9009\u62e9\u5065\u5eb7\u8bbe\u5907")
    private val globalViewModel: GlobalViewModel by inject()
    private val familyApi: FamilyApi by inject()

    /**
     * Loading shows only when no device list is cached yet; with a cached list the first load runs
     * quietly behind it.
     */
    override val container: ViewModelFlows<HealthDeviceSelectState> = createContainer(
        initialState = HealthDeviceSelectState(
            allDevices = PageDataCache.getDevices() ?: emptyList(),
            familyGroups = FamilyGroupCache.groups.value.map { HealthFamilyGroup(it.id, it.name) },
            selectedDeviceMac = PageDataCache.selectedDeviceMac,
            isLoading = PageDataCache.getDevices() == null,
        ),
        onSubscribed = { loadDevices(quiet = PageDataCache.getDevices() != null) },
    )

    init {
        // Mirror every change of the shared family group cache into the state.
        viewModelScope.launch {
            FamilyGroupCache.groups.collect { groups ->
                intent(true) {
                    reduce { state.copy(familyGroups = groups.map { HealthFamilyGroup(it.id, it.name) }) }
                }
            }
        }
    }

    private fun getCurrentUserId(): String? = globalViewModel.getUserInfo()?.id

    fun selectFilter(filter: HealthDeviceFilter) = intent(true) {
        reduce { state.copy(filter = filter) }
    }

    fun selectDevice(mac: String) = intent(true) {
        // Kept in the page cache so a later instance starts with the same selection.
        PageDataCache.selectedDeviceMac = mac
        reduce { state.copy(selectedDeviceMac = mac) }
    }

    fun refresh() = loadDevices(quiet = true)

    private fun loadDevices(quiet: Boolean) = intent(true) {
        if (!quiet) {
            reduce { state.copy(isLoading = true) }
        }

        // Family groups load in their own coroutine, so a slow or failed group call never holds
        // back the device list.
        viewModelScope.launch { refreshFamilyGroups() }

        val devices = apiCallData { apiManager.api.user.userDeviceList(null, null, null, null) }
        // The selection is read again after the request so that a device picked while it was in
        // flight is the one saved.
        val currentSelected = PageDataCache.selectedDeviceMac
        PageDataCache.saveDevices(devices, currentSelected)
        reduce { state.copy(allDevices = devices, isLoading = false) }
        loadLastSync(devices)
    }

    private suspend fun IntentScope<HealthDeviceSelectState>.loadLastSync(devices: List<UserDeviceVO>) {
        val lastSyncMap = supervisorScope {
            // Devices without a mac or without a stored sync time are left out, so the map only
            // holds known times.
            val snapshotTimes = devices
                .mapNotNull { device -> device.mac?.let { mac -> mac to HealthDeviceLastSyncStore.get(mac) } }
                .filter { (_, syncedAt) -> syncedAt != null }
                .associate { (mac, syncedAt) -> mac to syncedAt!! }
            snapshotTimes
        }
        reduce { state.copy(lastSync = lastSyncMap) }
    }

    private suspend fun refreshFamilyGroups() {
        try {
            val groups = apiCallData { familyApi.groups() }
            FamilyGroupCache.replaceGroups(groups)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.warn(e) { "\u540e\u53f0\u5237\u65b0\u5bb6\u5ead\u7ec4\u6e05\u5355\u5931\u8d25\uff0c\u4fdd\u7559\u7f13\u5b58\u5185\u5bb9" }
        }
    }
}
