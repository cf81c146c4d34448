package com.sollavik.ancode.vm.family

import com.sollavik.ancode.network.apiCall
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

/**
 * 成员档案 ViewModel（family archive）。
 *
 * - [load]：拉取指定家庭成员的档案快照。
 */
@KoinViewModel
class FamilyArchiveViewModel(
    @InjectedParam val groupId: Long,
    @InjectedParam val memberId: Long,
) : FamilyBaseViewModel<FamilyArchiveState>(FamilyArchiveState()) {

    /**
     * Drops the member data and resets loaded so no stale member shows, but keeps the request
     * flags unchanged.
     */
    override fun clearSensitiveState(state: FamilyArchiveState): FamilyArchiveState =
        state.copy(
            loading = state.loading,
            error = state.error,
            errorMessage = state.errorMessage,
            member = null,
            archive = null,
            elderMode = false,
            editable = false,
            loaded = false,
        )

    override fun FamilyArchiveState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?,
    ): FamilyArchiveState = copy(loading = loading, error = error, errorMessage = errorMessage)

    fun load() = perform(
        action = { state ->
            val data = apiCall {
                // Null data still counts as loaded: member and archive become null, and elderMode
                // and editable fall back to false.
                familyApi.archive(groupId = groupId, userId = memberId)
            }.data
            // 即使返回数据为空，也标记为已拉取（loaded=true）。
            state.copy(
                member = data?.member,
                archive = data?.archive,
                elderMode = data?.elderMode == true,
                editable = data?.editable == true,
                loaded = true,
            )
        },
    )
}
