/*
 * Drives the login screen through an Orbit container. Each public function starts an intent that
 * reads the current LoginState, may call api, and writes new state through reduce. A successful
 * login leaves as a LoginSuccess side effect, and errors reach the user through enqueueMessage.
 * Login and code sending share initialLoad as their busy flag, and sending also runs a resend
 * countdown in countdownSeconds.
 */
package com.sollavik.ancode.feature.auth.screen

import kotlin.text.isBlank
import kotlin.text.toLongOrNull
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.dto.LoginType
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.FeedError
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.getFailureReason
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.auth_login_failed
import com.sollavik.ancode.resources.auth_verification_send_failed
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import org.koin.core.annotation.KoinViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@KoinViewModel
class LoginViewModel(
    inviteCode: String = "000000",
    partnerName: String = "",
    title: String = "",
    subTitle: String = "",
    isRegisterMode: Boolean = false,
) : ContainerHost<LoginState, LoginSideEffect>, BaseApiViewModel() {

    /**
     * Only these five values are taken from the constructor; every other LoginState field keeps
     * its default.
     */
    override val container = container<LoginState, LoginSideEffect>(
        LoginState(
            inviteCode = inviteCode,
            partnerName = partnerName,
            title = title,
            subTitle = subTitle,
            isRegisterMode = isRegisterMode,
        )
    )

    fun onChangeIsAgreed() = intent {
        reduce { state.copy(isAgreed = !state.isAgreed) }
    }

    fun onLogin() = intent {
        // When canLogin is false, the call is dropped without any message.
        if (!state.canLogin) {
            return@intent
        }

        // The when is used as a value, so it must cover every LoginType. The phone text must parse
        // as a Long, because toLong() throws on anything else, and that happens before the try
        // below.
        val loginDTO = when (state.loginType) {
            LoginType.VERIFY_CODE -> {
                LoginDTO(
                    phone = state.phoneNoTextState.text.toString().toLong(),
                    code = state.verificationCodeTextState.text.toString(),
                    inviteCode = state.inviteCode,
                    loginType = state.loginType,
                )
            }
            LoginType.PASSWORD -> {
                LoginDTO(
                    phone = state.phoneNoTextState.text.toString().toLong(),
                    password = state.passwordTextState.text.toString(),
                    inviteCode = state.inviteCode,
                    loginType = state.loginType,
                )
            }
        }

        try {
            // initialLoad goes back to Ready once any response arrives; only a thrown exception
            // leaves it Failed.
            reduce { state.copy(initialLoad = InitialLoad.Loading) }
            val response = api.login(loginDTO)
            reduce { state.copy(initialLoad = InitialLoad.Ready) }
            if (!response.isSuccess()) {
                // A failed response that has no reason shows no message.
                response.getFailureReason()?.let { enqueueMessage(it, UiMessageType.ERROR) }
                return@intent
            }
            // A successful response with null data throws here and ends in the catch. For an
            // exception without a message, the catch shows auth_login_failed.
            val data = response.data!!
            postSideEffect(LoginSideEffect.LoginSuccess(data))
        } catch (e: Exception) {
            log.error(e) { "登录出错" }
            val message = e.message
            if (message.isNullOrBlank()) {
                enqueueMessage(Res.string.auth_login_failed, UiMessageType.ERROR)
            } else {
                enqueueMessage(message, UiMessageType.ERROR)
            }
            reduce { state.copy(initialLoad = InitialLoad.Failed(FeedError.Unknown)) }
        }

    }

    fun onLoginTypeChange(loginType: LoginType) = intent {
        reduce { state.copy(loginType = loginType) }
    }

    fun onSendVerificationCode() = intent {
        if (!state.canSendVerificationCode) {
            return@intent
        }
        try {
            reduce { state.copy(initialLoad = InitialLoad.Loading) }
            val response = api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, state.phoneNoTextState.text.toString())
            if (!response.isSuccess()) {
                // The failure reason is passed together with the send-failed resource.
                enqueueMessage(response.getFailureReason(), Res.string.auth_verification_send_failed, UiMessageType.ERROR)
            } else {
                reduce { state.copy(countdownSeconds = 60, isAgreed = true) }
            }
        } catch (e: Exception) {
            log.error(e) { "发送验证码出错" }
            val message = e.message
            if (message.isNullOrBlank()) {
                enqueueMessage(Res.string.auth_verification_send_failed, UiMessageType.ERROR)
            } else {
                enqueueMessage(message, UiMessageType.ERROR)
            }
        } finally {
            // This runs on every outcome, so countdownSeconds is 60 and loading is cleared even
            // after an exception.
            reduce { state.copy(countdownSeconds = 60, initialLoad = InitialLoad.Ready) }
        }
        // The resend countdown runs whether or not sending succeeded
        var count = 60
        // Trace: count starts at 60, and each pass waits one second and then decrements. The state
        // shows 59, 58 … 0 and finally -1, after about 61 seconds.
        while (count > -1) {
            delay(1.seconds)
            count--
            reduce { state.copy(countdownSeconds = count) }
        }
    }
}

/**
 * Blank input gives "". Input longer than maxLength, or input that toLongOrNull rejects, gives
 * fallback, so ("12a", "0", 6) returns "0". A leading sign still parses, so "-5" is kept.
 */
private fun sanitizeDigits(value: String, fallback: String, maxLength: Int): String {
    if (value.isBlank()) return ""
    return if (value.length > maxLength || value.toLongOrNull() == null) fallback else value
}
