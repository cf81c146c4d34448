/*
 * Edits the user's profile with Orbit state seeded from the injected user: picking an avatar
 * uploads its bytes and stores the returned URL in state. Submitting validates the trimmed
 * nickname and sends it with whatever avatar URL state holds at that moment. On success it writes
 * the returned user into the global view model and posts a success side effect. Each operation
 * sets a busy flag, uploading or initialLoad, and clears it in finally.
 */
package com.sollavik.ancode.screen.person

import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.network.uploadAvatarImage
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.data.dto.UpdateProfileDTO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.profile_avatar_upload_failed
import com.sollavik.ancode.resources.profile_avatar_upload_success
import com.sollavik.ancode.resources.profile_save_failed
import com.sollavik.ancode.resources.profile_username_required
import com.sollavik.ancode.resources.profile_username_too_long

import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.koin.core.component.inject

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 编辑个人资料 ViewModel
 */
@KoinViewModel
class EditProfileViewModel(
    @InjectedParam private val user: UserVo
) : BaseApiViewModel(), ContainerHost<EditProfileState, EditProfileSideEffect> {

    /**
     * Resolved lazily from Koin on first use; holds the app-wide user that a successful save
     * replaces.
     */
    private val globalViewModel: GlobalViewModel by inject()

    override val container = container<EditProfileState, EditProfileSideEffect>(
        EditProfileState(user = user)
    )

    /**
     * Uploads the picked bytes under a fixed file name; the returned URL replaces avatarUri so a
     * later onSubmit sends it.
     */
    fun onPickAvatar(bytes: ByteArray) = intent {
        // 上传完成前禁止重复点击
        if (state.uploading) return@intent

        reduce { state.copy(uploading = true) }

        try {
            val avatarUrl = api.uploadAvatarImage(bytes, "avatar.png", "avatar")

            reduce { state.copy(avatarUri = avatarUrl) }

            enqueueMessage(message = Res.string.profile_avatar_upload_success, type = UiMessageType.SUCCESS)
        } catch (e: Exception) {
            log.error(e) { "头像上传失败" }
            enqueueMessage(e.message, Res.string.profile_avatar_upload_failed, UiMessageType.ERROR)
        } finally {
            // Runs on success and failure alike, so the guard at the top never stays locked.
            reduce { state.copy(uploading = false) }
        }
    }

    fun onSubmit() = intent {
        // Trimming comes first, so "  ab  " is both checked and saved as "ab", length 2.
        val nickname = state.nicknameTextState.text.toString().trim()

        if (nickname.isBlank()) {
            enqueueMessage(message = Res.string.profile_username_required, type = UiMessageType.ERROR)
            return@intent
        }
        // The limit applies to the trimmed length: 10 characters pass, while 11 are rejected
        // before any network call.
        if (nickname.length > 10) {
            enqueueMessage(message = Res.string.profile_username_too_long, type = UiMessageType.ERROR)
            return@intent
        }

        try {
            reduce { state.copy(initialLoad = InitialLoad.Loading) }

            val resp = api.updateProfile(UpdateProfileDTO(nickname = nickname, avatar = state.avatarUri))
            val vo = resp.requireData("保存个人资料失败")

            // 写回全局用户
            globalViewModel.setUserInfo(vo.user)
            postSideEffect(EditProfileSideEffect.SubmitSuccess)
        } catch (e: Exception) {
            log.error(e) { "保存个人资料失败" }
            enqueueMessage(e.message, Res.string.profile_save_failed, UiMessageType.ERROR)
        } finally {
            // Reset even after a failure so loading never sticks; on success this runs after
            // SubmitSuccess is posted.
            reduce { state.copy(initialLoad = InitialLoad.Ready) }
        }
    }

}
