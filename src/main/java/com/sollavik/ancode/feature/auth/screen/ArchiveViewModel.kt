/*
 * Drives the health archive edit screen through an Orbit container of EditUiState. Construction
 * starts loading the current user's archive; when none exists, the state holds defaultArchive and
 * is marked as initial setup. The screen changes the held archive through updateUiState and then
 * calls edit, which validates it, sends a DTO, reloads the archive and posts SaveSuccess. Both
 * archive loads also write the fetched value to PageDataCache. loadRegionList and locateRegion are
 * suspend helpers that return region lists and leave state untouched.
 */
package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.api_contract.HealthArchiveApi
import com.sollavik.ancode.api_contract.RegionApi
import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.dto.ResolveRegionByLocationDTO
import com.sollavik.ancode.api_contract.vo.RegionVO
import com.sollavik.ancode.common.permissions.location.LocationProvider
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.data.vo.BpPrivateModeDefaults
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.failureReason
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.archive_save_failed
import com.sollavik.ancode.resources.archive_save_success
import com.sollavik.ancode.resources.archive_weight_required
import com.sollavik.ancode.resources.region_select_title

import org.koin.core.annotation.KoinViewModel

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@KoinViewModel
class ArchiveViewModel(
    private val locationProvider: LocationProvider = LocationProvider(),
) : BaseApiViewModel(),
    ContainerHost<EditUiState, ArchiveSideEffect> {

    override val container = container<EditUiState, ArchiveSideEffect>(
        EditUiState(),
    )

    /**
     * Starts the fetch as soon as the view model is created, so the first state the screen sees
     * may still be loading.
     */
    init {
        loadMyArchiveAsync()
    }

    /**
     * Applies any copy-style transform to the current state; field edits reach state.archive this
     * way before edit reads it.
     */
    fun updateUiState(transform: EditUiState.() -> EditUiState) =
        intent(true) {
            reduce { state.transform() }
        }

    fun loadMyArchiveAsync() =
        intent(true) {
            reduce { state.copy(isLoading = true) }
            try {
                val api = getApi<HealthArchiveApi>()
                val resp = api.getMyArchive()
                val archive = resp.data
                // A null archive means none exists yet: the screen gets defaultArchive and isInit
                // true, which edit later reports in SaveSuccess.
                reduce { state.copy(archive = archive ?: defaultArchive, isInit = archive == null) }
                // Caches the raw response value, so the cache holds null rather than
                // defaultArchive when there is no archive.
                PageDataCache.archive = archive
            } finally {
                // Runs even if the request throws, so a failed fetch never leaves isLoading stuck
                // at true.
                reduce { state.copy(isLoading = false) }
            }
        }

    suspend fun loadRegionList(
        pid: Long,
        deep: Int,
    ): List<RegionVO> {
        val api = getApi<RegionApi>()
        val result = api.listRegion(pid, deep)
        // A failed call and a successful call with null data both give an empty list, so callers
        // cannot tell them apart.
        if (result.isSuccess()) {
            return result.data ?: emptyList()
        }
        return emptyList()
    }

    suspend fun locateRegion(): List<RegionVO>? {
        // If no location is available, the lookup returns null before any request is made.
        val coordinate = locationProvider.getCurrentLocation() ?: return null
        val api = getApi<RegionApi>()
        val result = api.resolveRegionByLocation(
            ResolveRegionByLocationDTO(
                latitude = coordinate.latitude,
                longitude = coordinate.longitude,
            ),
        )
        // Keeps at most the first three regions, so five returned becomes three; null data stays
        // null.
        return result.data?.take(3)
    }

    fun edit(medicalHistory: List<String>) =
        intent(true) {
            // Ignores the call while a load or another save is still running.
            if (state.isLoading) {
                return@intent
            }
            val vo = state.archive.copy(medicalHistory = medicalHistory)
            // Captured before the request because the reload after a successful save resets isInit
            // from whether that reload returned null.
            val isInit = state.isInit
            // Region is checked before weight, so when both are missing only the region message
            // appears.
            if (vo.regionIdList.isEmpty()) {
                enqueueMessage(Res.string.region_select_title, UiMessageType.ERROR)
                return@intent
            }
            if (vo.weightKg == null) {
                enqueueMessage(Res.string.archive_weight_required, UiMessageType.ERROR)
                return@intent
            }
            val dto = EditHealthArchiveDTO(
                gender = vo.gender,
                birthDate = vo.birthDate,
                height = vo.height,
                weightKg = vo.weightKg,
                dailyStepGoal = vo.dailyStepGoal,
                dailySleepGoalHours = vo.dailySleepGoalHours,
                regionIdList = vo.regionIdList,
                medicalHistory = vo.medicalHistory,
                habits = vo.habits,
                smokingYears = vo.smokingYears,
                drinkingYears = vo.drinkingYears,
                bpPrivateMode = vo.bpPrivateMode,
                bpPrivateSystolic = BpPrivateModeDefaults.normalizeSystolic(vo.bpPrivateSystolic),
                bpPrivateDiastolic = BpPrivateModeDefaults.normalizeDiastolic(vo.bpPrivateDiastolic),
            )
            reduce { state.copy(isLoading = true) }
            var saved = false
            try {
                val api = getApi<HealthArchiveApi>()
                val resp = api.editArchive(dto)
                if (resp.isSuccess()) {
                    enqueueMessage(
                        Res.string.archive_save_success,
                        UiMessageType.SUCCESS,
                    )
                    // Fetches the archive again instead of reusing the edited copy, so state and
                    // PageDataCache hold what the server returns.
                    val myResp = getApi<HealthArchiveApi>().getMyArchive()
                    val archive = myResp.data
                    reduce { state.copy(archive = archive ?: defaultArchive, isInit = archive == null) }
                    PageDataCache.archive = archive
                    saved = true
                } else {
                    // A non-blank server reason is shown as it is; otherwise the generic
                    // save-failed string is used.
                    val reason = resp.failureReason
                    if (!reason.isNullOrBlank()) {
                        enqueueMessage(reason, UiMessageType.ERROR)
                    } else {
                        enqueueMessage(
                            Res.string.archive_save_failed,
                            UiMessageType.ERROR,
                        )
                    }
                }
            } finally {
                reduce { state.copy(isLoading = false) }
            }
            // Posted only after isLoading is cleared; if editArchive or the reload throws, saved
            // is still false and no SaveSuccess is sent.
            if (saved) {
                postSideEffect(ArchiveSideEffect.SaveSuccess(isInit))
            }
        }
}
