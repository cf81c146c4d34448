/*
 * Drives the family-group creation screen by holding the name, agreement, icon choice and notice
 * in FamilyCreateState and changing it through intent and reduce. The notice comes from
 * FamilyGroupCache when present and is otherwise fetched and cached. The icon is either a built-in
 * icon or an uploaded image URL. Choosing one clears the other. create checks the form, calls the
 * API, caches the new group, queues a success message, navigates to the group and resets the form.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.api_contract.isValidFamilyName
import com.sollavik.ancode.api_contract.sanitizeFamilyName
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.network.userMessage
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_icon_upload_failed
import com.sollavik.ancode.resources.family_tip_created

import java.util.concurrent.CancellationException

import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class FamilyCreateViewModel :
    FamilyBaseViewModel<FamilyCreateState>(FamilyCreateState()) {

    override fun FamilyCreateState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?
    ): FamilyCreateState = copy(loading, error, errorMessage)

    fun loadNotice() = intent {
        // Skips the call while a load is running, so repeated calls do not start parallel
        // requests.
        if (state.noticeLoading) return@intent
        reduce { state.copy(noticeLoading = true, noticeErrorMessage = null) }
        try {
            // The network is only hit when the cache holds no notice.
            val notice = FamilyGroupCache.notice.value
                ?: apiCallData { familyApi.notice() }.also { FamilyGroupCache.putNotice(it) }
            reduce { state.copy(notice = notice, noticeLoading = false) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a load error.
            throw e
        } catch (e: Exception) {
            log.error(e) { "家庭组须知加载失败" }
            reduce { state.copy(noticeLoading = false, noticeErrorMessage = e.userMessage) }
        }
    }

    /**
     * The name is sanitized on every edit, so state never holds unsanitized input.
     */
    fun setName(value: String) = intent { reduce { state.copy(name = sanitizeFamilyName(value)) } }

    fun setAgreed(value: Boolean) = intent { reduce { state.copy(agreed = value) } }

    fun setIcon(value: String?) = intent {
        // Picking a built-in icon drops any uploaded URL. Passing null keeps the current URL.
        reduce { state.copy(icon = value, iconUrl = if (value != null) null else state.iconUrl) }
    }

    /** 上传本地图片，创建请求中只回传 URL。 */
    fun uploadIcon(bytes: ByteArray) = intent {
        if (state.iconUploading) return@intent
        reduce { state.copy(iconUploading = true) }
        try {
            val url = uploadIconImage(bytes)
            // A successful upload replaces the built-in icon.
            reduce { state.copy(icon = null, iconUrl = url) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "家庭组图标上传失败" }
            enqueueMessage(Res.string.family_icon_upload_failed, UiMessageType.ERROR)
        } finally {
            // Runs on success, failure and cancellation, so the upload flag is always cleared.
            reduce { state.copy(iconUploading = false) }
        }
    }

    /** 清除已上传的图标 URL，后续创建请求只提交内置图标。 */
    fun removeIconImage() = intent { reduce { state.copy(iconUrl = null) } }

    fun create() = perform(onError = { state, _ -> state.copy(uncertain = true) }) { s ->
        val name = s.name.trim()
        // Invalid input returns the state unchanged. For example, a name of "  " trims to empty.
        if (!s.agreed || name.isEmpty() || !isValidFamilyName(name)) return@perform s
        val group = apiCallData { familyApi.create(FamilyCreate(name, true, s.icon, s.iconUrl)) }
        FamilyGroupCache.putGroup(group)
        enqueueMessage(Res.string.family_tip_created, UiMessageType.SUCCESS)
        postSideEffect(FamilySideEffect.Navigate(Route.FamilyGroupKey(group.id)))
        // Clears the form after success and resets the uncertain flag set by a failed attempt.
        s.copy(name = "", icon = null, iconUrl = null, agreed = false, uncertain = false)
    }
}
