/*
 * Runs a family group's sharing settings screen. It loads the caller's device, archive, location
 * and join-mode choices, lets the user edit draft copies of them, and sends only the changed ones
 * on save. load fills both the draft fields and their server mirrors (selfArchiveShared,
 * selfLocationShared, serverJoinMode, deviceState). The setters change only draft fields. save
 * compares drafts with mirrors and copies the drafts into the mirrors once its calls complete.
 * load must run first, because save returns the state unchanged while deviceState is null.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyArchiveChoice
import com.sollavik.ancode.api_contract.FamilyDeviceShareChoice
import com.sollavik.ancode.api_contract.FamilyJoinModeChoice
import com.sollavik.ancode.api_contract.FamilyLocationChoice
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.background.FamilyLocationReporter
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.apiCall
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_device_select_required
import com.sollavik.ancode.resources.family_share_saved

import kotlinx.coroutines.Job

import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class FamilyShareSettingsViewModel(
    @InjectedParam val groupId: Long
) : FamilyBaseViewModel<FamilyShareSettingsState>(FamilyShareSettingsState()) {

    /**
     * Device, archive, location and join-mode values are reset, while deviceMode, selectedDevices
     * and the request flags keep their values.
     */
    override fun clearSensitiveState(state: FamilyShareSettingsState): FamilyShareSettingsState =
        state.copy(
            deviceState = null,
            joinMode = "CUSTOM",
            serverJoinMode = "CUSTOM",
            draftArchiveShared = false,
            selfArchiveShared = false,
            draftLocationShared = false,
            selfLocationShared = false,
            hasSelf = false
        )

    override fun FamilyShareSettingsState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?
    ): FamilyShareSettingsState = copy(loading = loading, error = error, errorMessage = errorMessage)

    // Prefers the cached group members and falls back to the member list from the server.
    private suspend fun selfMember(): FamilyMemberVO? {
        // A null from the cache triggers the server fetch, whether no details are cached or no
        // cached member matches currentUserId.
        return FamilyGroupCache.details(groupId)?.members?.firstOrNull { it.userId == currentUserId }
            ?: apiCallData { familyApi.members(groupId) }.firstOrNull { it.userId == currentUserId }
    }

    /**
     * The exception itself is dropped and only uncertain is set; the success path of save clears
     * it again.
     */
    private fun markError(state: FamilyShareSettingsState, e: Exception): FamilyShareSettingsState =
        state.copy(uncertain = true)

    fun load() = perform(showLoading = false) { state ->
        val deviceState = apiCallData { familyApi.deviceShareState(groupId) }
        val currentMember = selfMember()
        // A missing or blank join mode from the server is derived from the archive flag and the
        // device mode.
        val joinMode = currentMember?.joinMode?.takeIf { it.isNotBlank() }
            ?: initialShareJoinMode(currentMember?.archiveShared == true, deviceState.mode)
        state.copy(
            deviceState = deviceState,
            joinMode = joinMode,
            serverJoinMode = joinMode,
            deviceMode = deviceState.mode,
            selectedDevices = deviceState.devices.filter { it.authorized }.map { it.deviceMacAddress }.toSet(),
            draftArchiveShared = currentMember?.archiveShared == true,
            selfArchiveShared = currentMember?.archiveShared == true,
            draftLocationShared = if (joinMode == "ELDER") true else currentMember?.locationShared == true,
            selfLocationShared = currentMember?.locationShared == true,
            hasSelf = currentMember != null
        )
    }

    fun setJoinMode(mode: String) = intent(true) {
        reduce {
            // The device, archive and location drafts are recomputed for the requested mode from
            // the current drafts.
            val next = joinModePermissions(
                mode,
                state.draftArchiveShared,
                state.deviceMode,
                state.selectedDevices,
                state.draftLocationShared
            )
            state.copy(
                joinMode = when (mode) {
                    "ELDER" -> "ELDER"
                    else -> "CUSTOM"
                },
                deviceMode = next.deviceMode,
                selectedDevices = next.selectedDevices,
                draftArchiveShared = next.archiveShared,
                draftLocationShared = next.locationShared
            )
        }
    }

    fun setDeviceMode(mode: String) = intent(true) { reduce { state.copy(deviceMode = mode) } }

    fun toggleDevice(mac: String) = intent(true) {
        reduce {
            state.copy(
                selectedDevices = if (mac in state.selectedDevices) state.selectedDevices - mac else state.selectedDevices + mac
            )
        }
    }

    fun setDraftArchiveShared(shared: Boolean) = intent(true) { reduce { state.copy(draftArchiveShared = shared) } }

    fun setDraftLocationShared(shared: Boolean) = intent(true) { reduce { state.copy(draftLocationShared = shared) } }

    fun save() = perform(onError = ::markError) { s ->
        val current = s.deviceState ?: return@perform s
        // The comparison is against the last device state read from the server, not against the
        // previous draft.
        val deviceChanged = current.deviceChoiceChanged(s.deviceMode, s.selectedDevices)
        val archiveChanged = s.draftArchiveShared != s.selfArchiveShared
        val locationChanged = s.draftLocationShared != s.selfLocationShared
        val joinChanged = s.joinMode != s.serverJoinMode
        // Nothing to send when no choice differs from the server.
        if (!deviceChanged && !archiveChanged && !locationChanged && !joinChanged) return@perform s
        if (archiveChanged) {
            // Archive and location are sent before the device choice is validated, so they are
            // applied even if the device step stops early.
            apiCall { familyApi.setArchive(groupId, FamilyArchiveChoice(s.draftArchiveShared, true)) }
            currentUserId?.let { FamilyGroupCache.putMyArchiveShared(groupId, it, s.draftArchiveShared) }
        }
        if (locationChanged) {
            apiCall { familyApi.setLocationSharing(groupId, FamilyLocationChoice(s.draftLocationShared, true)) }
            currentUserId?.let { FamilyGroupCache.putMyLocationShared(groupId, it, s.draftLocationShared) }
        }
        val validChoice = validDeviceChoice(s.deviceMode, s.selectedDevices)
        if (deviceChanged && validChoice) {
            apiCall {
                familyApi.setDeviceSharing(
                    groupId,
                    FamilyDeviceShareChoice(
                        s.deviceMode,
                        if (s.deviceMode == "SELECTED") s.selectedDevices.sorted() else emptyList(),
                        true
                    )
                )
            }
        }
        // Only archive and location are marked saved here. deviceMode, selectedDevices and
        // serverJoinMode keep their draft values, so the next save sees the same differences
        // again. The join mode, device reload, location refresh and success message are skipped.
        if (deviceChanged && !validChoice) {
            enqueueMessage(Res.string.family_device_select_required, UiMessageType.INFO)
            return@perform s.copy(
                selfArchiveShared = s.draftArchiveShared,
                selfLocationShared = s.draftLocationShared
            )
        }
        if (joinChanged) apiCall { familyApi.setJoinMode(groupId, FamilyJoinModeChoice(s.joinMode)) }
        // Reload the device share state from the server after the device choice was sent.
        val deviceState = if (deviceChanged) {
            apiCallData { familyApi.deviceShareState(groupId) }
        } else {
            current
        }
        if (deviceChanged) {
            FamilyGroupCache.putMyDeviceShare(groupId, deviceState)
        }
        if (locationChanged) {
            // A failing refresh is swallowed, so the save still reports success.
            runCatching { FamilyLocationReporter.refresh() }
        }
        enqueueMessage(Res.string.family_share_saved, UiMessageType.SUCCESS)
        // Device fields are rebuilt from the reloaded state, so the drafted selection is replaced
        // by the devices the server reports as authorized.
        s.copy(
            deviceState = deviceState,
            serverJoinMode = s.joinMode,
            deviceMode = deviceState.mode,
            selectedDevices = deviceState.devices.filter { it.authorized }.map { it.deviceMacAddress }.toSet(),
            selfArchiveShared = s.draftArchiveShared,
            selfLocationShared = s.draftLocationShared,
            uncertain = false
        )
    }
}
