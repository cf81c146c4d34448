/*
 * Loads a family member's health archive into an editable form, serves region lists by parent id
 * or by current location, and checks and submits the edited form. The form lives in
 * FamilyArchiveEditState: load fills it, updateForm rewrites it through caller transforms, and
 * save reads it, builds a DTO and holds the loading flag around the request. The region helpers
 * return lists to the caller and leave state untouched. Check failures and errors appear as queued
 * messages, and a successful save posts a Back side effect.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.dto.ResolveRegionByLocationDTO
import com.sollavik.ancode.api_contract.vo.RegionVO
import com.sollavik.ancode.common.permissions.location.LocationProvider
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.data.vo.BpPrivateModeDefaults
import com.sollavik.ancode.feature.auth.screen.EditUiState
import com.sollavik.ancode.feature.auth.screen.emptyArchiveUiState
import com.sollavik.ancode.network.apiCall
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.archive_weight_required
import com.sollavik.ancode.resources.family_archive_save_success
import com.sollavik.ancode.resources.region_select_title

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job

import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

/**
 * 家庭成员健康档案编辑 ViewModel：加载档案、区域列表与定位解析、保存编辑表单。
 */
@KoinViewModel
class FamilyArchiveEditViewModel(
    @param:InjectedParam val groupId: Long,
    @param:InjectedParam val memberId: Long
) : FamilyBaseViewModel<FamilyArchiveEditState>(FamilyArchiveEditState()) {

    /**
     * Sets only the loading, error and errorMessage fields of this state through copy.
     */
    override fun FamilyArchiveEditState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?
    ) = copy(loading = loading, error = error, errorMessage = errorMessage)

    /**
     * Puts back the empty form, drops the member name and clears loaded, so the cleared state
     * looks as if nothing was loaded.
     */
    override fun clearSensitiveState(state: FamilyArchiveEditState) =
        state.copy(form = emptyArchiveUiState(), memberName = null, loaded = false)

    private val locationProvider = LocationProvider()

    /**
     * The block returns the new state. If the response has no data or no archive, the form falls
     * back to the empty archive, but loaded still becomes true.
     */
    fun load(): Job = perform(showLoading = false) { state ->
            val resp = apiCall { familyApi.archive(groupId, memberId) }
            val data = resp.data
            state.copy(
                form = data?.archive?.let { EditUiState(it, false, false) } ?: emptyArchiveUiState(),
                memberName = data?.member?.nickname,
                loaded = true
            )
        }

    suspend fun loadRegionList(pid: Long, deep: Int): List<RegionVO> {
        val resp = api.listRegion(pid, deep)
        // A failed response and a successful one with null data both give an empty list, so the
        // caller cannot tell failure from no regions.
        return if (resp.isSuccess()) resp.data ?: emptyList() else emptyList()
    }

    /** 按当前定位解析区域，最多返回前 3 项。 */
    suspend fun locateRegion(): List<RegionVO>? {
        // Gives null both when no location is found and when the response has no data; the
        // response status is not checked here.
        val coord = locationProvider.getCurrentLocation() ?: return null
        val resp = api.resolveRegionByLocation(
            ResolveRegionByLocationDTO(coord.latitude, coord.longitude)
        )
        return resp.data?.take(3)
    }

    fun save(medicalHistory: List<String>): Job =
        intent(true) {
            // Ignores a second save while one is in flight, because loading is set to true below
            // before the request.
            if (state.loading) return@intent
            // The given medical history replaces the form's value only in this local copy; the
            // state keeps its old value.
            val form = state.form.archive.copy(medicalHistory = medicalHistory)
            // The region is checked before the weight, so each attempt queues at most one error
            // message.
            if (form.regionIdList.isEmpty()) {
                enqueueMessage(Res.string.region_select_title, UiMessageType.ERROR)
                return@intent
            }
            if (form.weightKg == null) {
                enqueueMessage(Res.string.archive_weight_required, UiMessageType.ERROR)
                return@intent
            }
            // The two blood-pressure values pass through the BpPrivateModeDefaults normalizers;
            // every other field is sent as the form holds it.
            val dto = EditHealthArchiveDTO(
                gender = form.gender,
                birthDate = form.birthDate,
                height = form.height,
                weightKg = form.weightKg,
                dailyStepGoal = form.dailyStepGoal,
                dailySleepGoalHours = form.dailySleepGoalHours,
                regionIdList = form.regionIdList,
                medicalHistory = form.medicalHistory,
                habits = form.habits,
                smokingYears = form.smokingYears,
                drinkingYears = form.drinkingYears,
                bpPrivateMode = form.bpPrivateMode,
                bpPrivateSystolic = BpPrivateModeDefaults.normalizeSystolic(form.bpPrivateSystolic),
                bpPrivateDiastolic = BpPrivateModeDefaults.normalizeDiastolic(form.bpPrivateDiastolic)
            )
            reduce { state.copyRequest(loading = true, error = false) }
            try {
                apiCall { familyApi.editMemberArchive(groupId, memberId, dto) }
                enqueueMessage(Res.string.family_archive_save_success, UiMessageType.SUCCESS)
                postSideEffect(FamilySideEffect.Back)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log.error(e) { "家庭组成员档案保存失败" }
                enqueueFamilyError(e)
            } finally {
                // 无论成功、失败或取消都结束加载状态
                reduce { state.copyRequest(loading = false, error = false) }
            }
        }

    fun updateForm(transform: (EditUiState) -> EditUiState): Job =
        intent(true) {
            // The transform runs on the current form inside reduce, so it always works on the
            // latest state.
            reduce { state.copy(form = transform(state.form)) }
        }
}
