/*
 * Backs a device picker: state starts from PageDataCache and FamilyGroupCache, then an Orbit
 * intent fetches the device list, stores it back in the cache and loads each device's last sync
 * time. Family groups refresh in the background, and replaceGroups pushes the new groups through
 * the cache flow, which init copies into state. Selection and filter changes go through small
 * extension functions that reduce the same state.
 */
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

import androidx.lifecycle.viewModelScope
import io.github.oshai.kotlinlogging.KotlinLogging
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@KoinViewModel
class HealthDeviceSelectViewModel : BaseApiViewModel(), ContainerHost<HealthDeviceSelectState, Nothing> {

    override val log = KotlinLogging.logger("\u9009\u62e9\u5065\u5eb7\u8bbe\u5907")
    private val globalViewModel: GlobalViewModel by inject()
    private val familyApi: FamilyApi by inject()

    /**
     * With cached devices the list shows at once and reloads quietly. Without them, devices is
     * empty and loading starts true until the first fetch finishes.
     */
    override val container: Container<HealthDeviceSelectState, Nothing> = container(
        initialState = HealthDeviceSelectState(
            devices = PageDataCache.devices ?: emptyList(),
            familyGroups = FamilyGroupCache.groups.value.map { HealthFamilyGroup(it.id, it.name) },
            selectedMac = PageDataCache.selectedDeviceMac,
            loading = PageDataCache.devices == null,
        ),
        onCreate = { loadDevices(quiet = PageDataCache.devices != null) },
    )

    init {
        // Mirror every change of the shared family group cache into the state.
        viewModelScope.launch {
            FamilyGroupCache.groups.collect { groups ->
                intent {
                    reduce { state.copy(familyGroups = groups.map { HealthFamilyGroup(it.id, it.name) }) }
                }
            }
        }
    }

    /**
     * Null when getUserInfo returns null; selectDevice passes it to SelectedDeviceSettings.set.
     */
    internal val currentUserId: String? get() = globalViewModel.getUserInfo()?.id

    fun selectFilter(filter: HealthDeviceFilter) = intent {
        selectFilter(filter)
    }

    fun selectDevice(mac: String) = intent {
        // Kept in the page cache and the per-user setting so a later instance starts with the
        // same selection.
        selectDevice(this, mac)
    }

    /**
     * Quiet, so the current list stays on screen and loading is not set.
     */
    fun refresh() = loadDevices(quiet = true)

    private fun loadDevices(quiet: Boolean) = intent {
        if (!quiet) {
            reduce { state.copy(loading = true) }
        }

        // Launched on viewModelScope and not awaited, so the device fetch runs alongside it and a
        // group failure never holds up the list.
        viewModelScope.launch { refreshFamilyGroups() }

        val devices = apiCallData { api.list() }
        // Cached before the reduce so a new instance of this view model starts from this list.
        PageDataCache.devices = devices
        reduce { state.copy(devices = devices, loading = false) }
        // Runs after the list is shown, so sync times fill in later.
        loadLastSync(devices)
    }

    private suspend fun Syntax<HealthDeviceSelectState, Nothing>.loadLastSync(devices: List<UserDeviceVO>) {
        // Devices whose last sync time cannot be read are left out, so the map only holds known
        // times.
        val lastSyncMap = supervisorScope { loadLastSyncMap(devices) }
        reduce { state.copy(lastSyncMap = lastSyncMap) }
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
