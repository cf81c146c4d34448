/*
 * Drives a change-password screen through an Orbit container whose state holds three text fields,
 * their visibility flags, a load status and whether the account already has a password. On
 * creation it refreshes that flag from the user-info endpoint and also stores the returned user in
 * GlobalViewModel. Submitting validates input locally, then sends the change request. On success
 * it shows a message, waits briefly, clears the stored token and posts SubmitSuccess. Each toggle
 * intent flips one visibility flag.
 */
package com.sollavik.ancode.screen.person

import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.UiMessageDuration
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.data.dto.ChangePasswordDTO
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.password_change_failed

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay

import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.koin.core.component.inject

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@KoinViewModel
class EditPasswordViewModel(
  @InjectedParam private val initialHasSetPassword: Boolean = false,
) : BaseApiViewModel(), ContainerHost<EditPasswordState, EditPasswordSideEffect> {

  private val globalViewModel: GlobalViewModel by inject()

  override val container = container<EditPasswordState, EditPasswordSideEffect>(
    EditPasswordState(hasSetPassword = initialHasSetPassword),
  )

  init {
    refreshHasSetPassword()
  }

  fun onSubmit() = intent {
    val oldPassword = state.oldPasswordTextState.text.toString()
    val newPassword = state.newPasswordTextState.text.toString()
    val confirmPassword = state.confirmPasswordTextState.text.toString()

    // validatePassword yields an error message or null. A non-null result is shown, and the intent
    // stops before Loading is set or any request is sent.
    validatePassword(
      state.hasSetPassword,
      oldPassword,
      newPassword,
      confirmPassword,
    )?.let {
      enqueueMessage(it, UiMessageType.ERROR)
      return@intent
    }

    try {
      reduce { state.copy(initialLoad = InitialLoad.Loading) }

      // The old password is only sent when one has been set before
      val submitOldPassword = if (state.hasSetPassword) oldPassword else null
      val response = api.changePassword(ChangePasswordDTO(submitOldPassword, newPassword))
      // If requireSuccess throws, the catch below handles it and shows the exception message,
      // falling back to the password_change_failed resource.
      response.requireSuccess("修改密码失败")

      reduce { state.copy(initialLoad = InitialLoad.Ready) }

      enqueueMessage("密码修改成功，请使用新密码重新登录", UiMessageType.SUCCESS, UiMessageDuration.Long)
      // The pause gives the long success message time to show before the token is cleared and the
      // screen is told to leave.
      delay(1500.milliseconds)

      globalViewModel.removeToken()

      postSideEffect(EditPasswordSideEffect.SubmitSuccess)
    } catch (exception: Exception) {
      log.error(exception) { "修改密码失败" }
      enqueueMessage(exception.message, Res.string.password_change_failed, UiMessageType.ERROR)
    } finally {
      // Runs on both paths, so a failed request never leaves the form stuck in Loading.
      reduce { state.copy(initialLoad = InitialLoad.Ready) }
    }
  }

  fun onToggleOldPasswordVisible() = intent {
    reduce { state.copy(oldPasswordVisible = !state.oldPasswordVisible) }
  }

  fun onToggleNewPasswordVisible() = intent {
    reduce { state.copy(newPasswordVisible = !state.newPasswordVisible) }
  }

  fun onToggleConfirmPasswordVisible() = intent {
    reduce { state.copy(confirmPasswordVisible = !state.confirmPasswordVisible) }
  }

  fun refreshHasSetPassword() = intent {
    try {
      val response = api.userInfo()
      // A failed response or a missing user leaves the flag at its current value without any
      // message.
      if (!response.isSuccess()) return@intent
      val user = response.data?.user ?: return@intent
      globalViewModel.setUserInfo(user)
      // Reduces only when the server value differs from the current flag.
      if (state.hasSetPassword != user.hasSetPassword) {
        reduce { state.copy(hasSetPassword = user.hasSetPassword) }
      }
    } catch (exception: Exception) {
      log.warn(exception) { "刷新 hasSetPassword 失败" }
    }
  }
}
