/*
 * Drives joining a family group by invite code. The setter intents edit form fields in
 * FamilyJoinState. load normalizes the code and gets the notice, from cache or from the server. It
 * then fetches a join preview, and if the preview fails it shows the invite status instead. join
 * submits the form, then caches the group, shows a success message, navigates to the group and
 * resets the form. load must succeed first, because join returns the state unchanged when no
 * preview is set.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyJoin
import com.sollavik.ancode.api_contract.FamilyJoinMode
import com.sollavik.ancode.api_contract.FamilyJoinPreviewRequest
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.background.FamilyLocationReporter
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_tip_joined

import kotlin.coroutines.cancellation.CancellationException

import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class FamilyJoinViewModel(
    @InjectedParam val code: String,
) : FamilyBaseViewModel<FamilyJoinState>(FamilyJoinState()) {

    /**
     * Maps the base class's request flags onto this state's loading, error and errorMessage
     * fields.
     */
    override fun FamilyJoinState.copyRequest(loading: Boolean, error: Boolean, errorMessage: String?) =
        copy(loading = loading, error = error, errorMessage = errorMessage)

    fun setAgreed(value: Boolean) = intent(true) {
        reduce { state.copy(agreed = value) }
    }

    fun setJoinMode(mode: String) = intent(true) {
        reduce {
            // Permissions are derived from the requested mode and the current choices. Only
            // "ELDER" is stored as-is: any other mode, say "X", is saved as "CUSTOM", while
            // permissions are still computed from "X".
            val permissions = joinModePermissions(
                mode,
                state.archiveShared,
                state.deviceMode,
                state.selectedDevices,
                state.locationShared,
            )
            state.copy(
                joinMode = if (mode == "ELDER") "ELDER" else "CUSTOM",
                archiveShared = permissions.archiveShared,
                deviceMode = permissions.deviceMode,
                selectedDevices = permissions.selectedDevices,
                locationShared = permissions.locationShared,
            )
        }
    }

    fun setLocationShared(value: Boolean) = intent(true) {
        reduce { state.copy(locationShared = value) }
    }

    fun setArchiveShared(value: Boolean) = intent(true) {
        reduce { state.copy(archiveShared = value) }
    }

    fun setDeviceMode(mode: String) = intent(true) {
        reduce { state.copy(deviceMode = mode) }
    }

    fun toggleDevice(mac: String) = intent(true) {
        reduce {
            // A MAC already in the set is removed, otherwise added, so calling twice restores the
            // original selection.
            val updated = if (mac in state.selectedDevices) state.selectedDevices - mac else state.selectedDevices + mac
            state.copy(selectedDevices = updated)
        }
    }

    fun load() = perform(notifyFailure = false) { s ->
        val normalized = normalizeFamilyInviteCode(code)
        // A notice found in the cache skips the network call. A fetched notice is stored in the
        // cache. It is fetched before the blank-code check, so even the invalid-code state carries
        // it.
        val cachedNotice = FamilyGroupCache.notice.value ?: apiCallData { familyApi.notice() }.also(FamilyGroupCache::putNotice)
        // A code that normalizes to blank is flagged invalid without calling the preview endpoint.
        if (normalized.isBlank()) return@perform s.copy(
            code = normalized,
            invalidCode = true,
            notice = cachedNotice,
        )
        try {
            val result = apiCallData { familyApi.previewJoin(FamilyJoinPreviewRequest(normalized)) }
            s.copy(
                code = normalized,
                invalidCode = false,
                preview = result,
                notice = cachedNotice,
            )
        } catch (e: Exception) {
            // The preview failed: show the invite status instead, unless the invite is still valid.
            val status = try {
                apiCallData { familyApi.inviteStatus(normalized) }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
                null
            }
            // If the status lookup failed or the invite is still "VALID", the original preview
            // error is rethrown for perform to handle. Otherwise the status is kept as expired.
            if (status == null || status.state == "VALID") {
                throw e
            } else s.copy(
                code = normalized,
                invalidCode = false,
                expired = status,
                notice = cachedNotice,
            )
        }
    }

    /**
     * On failure only the uncertain flag is set, so the form values stay in place.
     */
    fun join() = perform(onError = { state, _ -> state.copy(uncertain = true) }) { s ->
        val p = s.preview
        // Returns the state unchanged when there is no preview, no agreement, a blank code, an
        // existing membership, or a device choice rejected by validDeviceChoice.
        if (p == null || !s.agreed || s.code.isBlank() || p.alreadyMember ||
            !validDeviceChoice(s.deviceMode, s.selectedDevices)
        ) return@perform s
        // Devices are sent only in "SELECTED" mode, in sorted order, so {"b","a"} goes out as
        // ["a","b"].
        val devices = if (s.deviceMode == "SELECTED")
            s.selectedDevices.sorted() else emptyList()
        // The same effective value is sent to the server and decides whether the location reporter
        // is refreshed.
        val locationShared = FamilyJoinMode.effectiveLocationShared(
            s.joinMode,
            s.locationShared,
        )
        val group = apiCallData {
            familyApi.join(
                FamilyJoin(
                    s.code.trim(),
                    true,
                    s.archiveShared,
                    s.deviceMode,
                    devices,
                    s.joinMode,
                    locationShared,
                ),
            )
        }
        if (locationShared) {
            // A refresh failure is swallowed so it cannot fail a join the server already accepted.
            runCatching { FamilyLocationReporter.refresh() }
        }
        FamilyGroupCache.putGroup(group)
        enqueueMessage(Res.string.family_tip_joined, UiMessageType.SUCCESS)
        postSideEffect(FamilySideEffect.Navigate(Route.FamilyGroupKey(group.id)))
        // Reset the join form after a successful join.
        s.copy(
            preview = null,
            archiveShared = FamilyJoinState().archiveShared,
            joinMode = "CUSTOM",
            deviceMode = "ALL",
            selectedDevices = emptySet(),
            locationShared = false,
            agreed = false,
            uncertain = false,
        )
    }
}
