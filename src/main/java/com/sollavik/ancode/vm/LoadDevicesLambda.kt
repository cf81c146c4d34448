/*
 * Loads the health device list into HealthDeviceSelectState through a series of reducer emissions
 * on the collector. It first shows any cached family groups and launches the view model's
 * device-loading block. It then awaits loadFamilyGroupsPair for the device result and the fetched
 * groups, publishes the group list, and picks a selected MAC that it stores in PageDataCache and
 * SelectedDeviceSettings. Next it checks the current filter, emits the final state and hands the
 * devices to loadLastSync. Failures other than cancellation are logged and turned into an error
 * message with loading cleared.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.SelectedDeviceSettings
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.vm.family.FamilyGroupCache
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatEffectCollector
import unnamed.ColorTokens
import unnamed.StateUpdate
import java.util.concurrent.CancellationException

internal class LoadDevicesLambda(private val quiet: Boolean, private val viewModel: HealthDeviceSelectViewModel) : suspend (ChatEffectCollector) -> Unit {
  override suspend operator fun invoke(collector: ChatEffectCollector) {
    // When quiet is true, the loading flag and the previous error are left as they were.
    if (!quiet) {
      collector.emit { ei ->
        (ei.state as HealthDeviceSelectState).copy(isLoading = true, errorMessage = null)
      }
    }
    try {
      val groups = FamilyGroupCache.groups.value
      // Cached groups are emitted at once only when the cache holds any; with an empty cache the
      // extra launch is skipped as well.
      if (groups.isNotEmpty()) {
        collector.emit { ei ->
          (ei.state as HealthDeviceSelectState).copy(
            familyGroups = groups.map { HealthFamilyGroup(it.id, it.name) },
            familyGroupsFailed = false
          )
        }
        ColorTokens.scopeOf(viewModel).launch {
          viewModel.loadDevicesLaunchBlock()
        }
      }
      val pair = coroutineScope { viewModel.loadFamilyGroupsPair(groups) }
      val devicesResult = pair.first
      val fetchedGroups = pair.second
      // Groups come from the fresh fetch, else from the cache, else from the current state, so a
      // failed fetch with an empty cache keeps the list already shown.
      val familyGroups: List<HealthFamilyGroup> = when {
        fetchedGroups != null -> fetchedGroups.map { HealthFamilyGroup(it.id, it.name) }
        groups.isNotEmpty() -> groups.map { HealthFamilyGroup(it.id, it.name) }
        else -> (collector.currentState() as HealthDeviceSelectState).familyGroups
      }
      // Groups are flagged as failed only when neither the fetch nor the cache produced any.
      val groupsUnavailable = fetchedGroups == null && groups.isEmpty()
      collector.emit { ei ->
        (ei.state as HealthDeviceSelectState).copy(familyGroups = familyGroups, familyGroupsFailed = groupsUnavailable)
      }
      val devicesError = devicesResult.exceptionOrNull()
      // Rethrowing here lands in the generic catch below, which clears loading and shows the
      // message, while the group state emitted above stays.
      if (devicesError != null) {
        throw devicesError
      }
      val resp = devicesResult.getOrThrow()
      val devices: List<UserDeviceVO> = requireData(resp, "设备列表加载失败")
      PageDataCache.devices = devices
      val savedMac = SelectedDeviceSettings.get(viewModel.currentUserId)
      val selectedMac = (collector.currentState() as HealthDeviceSelectState).selectedMac
      // Prefer the current selection, then the saved one, then the cached one, else the first device.
      val deviceMacAddress: String? = run {
        if (selectedMac != null) {
          // MACs are compared ignoring case, and a MAC that is missing from the new list falls
          // through to the next source.
          val match = devices.firstOrNull { it.deviceMacAddress.equals(selectedMac, ignoreCase = true) }
          val mac = match?.deviceMacAddress
          if (mac != null) return@run mac
        }
        if (savedMac != null) {
          val match = devices.firstOrNull { it.deviceMacAddress.equals(savedMac, ignoreCase = true) }
          if (match != null) return@run match.deviceMacAddress
        }
        val selectedDeviceMac = PageDataCache.selectedDeviceMac
        if (selectedDeviceMac != null) {
          val match = devices.firstOrNull { it.deviceMacAddress.equals(selectedDeviceMac, ignoreCase = true) }
          val mac = match?.deviceMacAddress
          if (mac != null) return@run mac
        }
        devices.firstOrNull()?.deviceMacAddress
      }
      // With an empty device list nothing is stored, so the previously cached and saved MAC
      // remain.
      if (deviceMacAddress != null) {
        PageDataCache.selectedDeviceMac = deviceMacAddress
        SelectedDeviceSettings.set(viewModel.currentUserId, deviceMacAddress)
      }
      val filterState = (collector.currentState() as HealthDeviceSelectState).filter
      // Fall back to all devices when the filtered family group is no longer known.
      val filter: HealthDeviceFilter = if (filterState is HealthDeviceFilter.FamilyGroup) {
        // A group filter survives if the group is a known family or is named by any device's
        // share; for example, group 7 with no family entry but one shared device keeps the filter.
        val inFamilies = familyGroups.any { it.id == filterState.groupId }
        val inDevices = devices.any { it.share?.groupId == filterState.groupId }
        if (inFamilies || inDevices) filterState else HealthDeviceFilter.All
      } else {
        filterState
      }
      // Devices, groups, selection and filter are set together, and loading and error are cleared
      // in one update.
      val reducer: (StateUpdate) -> HealthDeviceSelectState = { ei ->
        (ei.state as HealthDeviceSelectState).copy(
          devices,
          familyGroups,
          fetchedGroups == null,
          deviceMacAddress,
          filter,
          isLoading = false,
          errorMessage = null
        )
      }
      collector.emit(reducer)
      viewModel.loadLastSync(collector, devices)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      viewModel.log.error(e) { "加载设备列表失败" }
      // A missing or blank exception message becomes null, so an empty error text is never set.
      collector.emit { ei ->
        val message = e.message
        (ei.state as HealthDeviceSelectState).copy(
          isLoading = false,
          errorMessage = if (message != null && !message.isBlank()) message else null
        )
      }
    }
  }
}
