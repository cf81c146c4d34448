/*
 * Edits one family group's name and icon, using the shared FamilyGroupCache and the family API.
 * load fills the editable fields from the cache and fetches the full group list when the group is
 * not cached. Later edits change only the state until save sends them. save skips the request when
 * nothing differs from the loaded group; on success it refreshes the cache, shows a tip and
 * navigates back.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyUpdate
import com.sollavik.ancode.api_contract.sanitizeFamilyName
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_icon_upload_failed
import com.sollavik.ancode.resources.family_tip_saved
import java.util.concurrent.CancellationException
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class FamilyGroupEditViewModel(
    @InjectedParam val groupId: Long
) : FamilyBaseViewModel<FamilyGroupEditState>(FamilyGroupEditState()) {

    override fun FamilyGroupEditState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?
    ): FamilyGroupEditState = copy(loading = loading, error = error, errorMessage = errorMessage)

    fun load() = perform { s ->
        // Use the cached group if present, otherwise refresh the whole group list
        val cached = FamilyGroupCache.group(groupId) ?: fetchGroup()
        s.copy(
            group = cached,
            name = cached?.name.orEmpty(),
            icon = cached?.icon,
            iconUrl = cached?.iconUrl
        )
    }

    fun setName(value: String) = intent { reduce { state.copy(name = sanitizeFamilyName(value)) } }

    fun removeIconImage() = intent { reduce { state.copy(iconUrl = null) } }

    // Choosing a preset icon clears any uploaded icon image
    fun setIcon(value: String?) = intent {
        reduce { state.copy(icon = value, iconUrl = if (value != null) null else state.iconUrl) }
    }

    fun uploadIcon(bytes: ByteArray) = intent {
        // The iconUploading flag blocks a second upload while one is in flight; finally clears it
        // after success, failure and cancellation alike.
        if (state.iconUploading) return@intent
        reduce { state.copy(iconUploading = true) }
        try {
            val url = uploadIconImage(bytes)
            reduce { state.copy(icon = null, iconUrl = url) }
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown so it ends the intent rather than logging an error and
            // showing the upload-failed message.
            throw cancel
        } catch (error: Exception) {
            log.error(error) { "家庭组图标上传失败" }
            enqueueMessage(Res.string.family_icon_upload_failed, UiMessageType.ERROR)
        } finally {
            reduce { state.copy(iconUploading = false) }
        }
    }

    /**
     * Reads the live container state rather than a state passed in, and compares its name and
     * icons with the given group.
     */
    fun changed(group: FamilyGroupVO?): Boolean =
        groupEditChanged(
            container.stateFlow.value.name,
            container.stateFlow.value.icon,
            container.stateFlow.value.iconUrl,
            group
        )

    fun save() = perform(
        onError = { s, _ -> s.copy(uncertain = true) }
    ) { s ->
        val current = s.group ?: return@perform s
        if (!changed(current)) return@perform s
        val updated = apiCallData {
            familyApi.update(
                groupId,
                FamilyUpdate(
                    name = s.name.trim(),
                    icon = s.icon,
                    iconUrl = s.iconUrl
                )
            )
        }
        FamilyGroupCache.putGroup(updated)
        enqueueMessage(Res.string.family_tip_saved, UiMessageType.SUCCESS)
        postSideEffect(FamilySideEffect.Back)
        s.copy(group = updated, uncertain = false)
    }

    private suspend fun fetchGroup(): FamilyGroupVO? {
        val groups = apiCallData { familyApi.groups() }
        // The whole fetched list replaces the cache, not just this group's entry.
        FamilyGroupCache.replaceGroups(groups)
        return groups.find { it.id == groupId }
    }
}
