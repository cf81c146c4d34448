/*
 * Holds the login screen's form state as an immutable value and derives from it whether login and
 * verification-code sending are allowed. The derived properties read the text holders' current
 * contents, so they follow typing without a new copy of the state. Companion lenses pair a getter
 * with a copy-based setter for each constructor field, so a caller can change one field and
 * receive a new LoginState.
 */
package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.data.dto.LoginType
import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad
import androidx.compose.foundation.text.input.TextFieldState
import arrow.optics.PLens

data class LoginState(
    val inviteCode: String = "000000",
    val partnerName: String = "",
    val title: String = "",
    val subTitle: String = "",
    val isRegisterMode: Boolean = false,
    val phoneNoTextState: TextFieldState = TextFieldState(""),
    val verificationCodeTextState: TextFieldState = TextFieldState(""),
    val passwordTextState: TextFieldState = TextFieldState(""),
    val countdownSeconds: Int = -1,
    val isAgreed: Boolean = false,
    val loginType: LoginType = LoginType.VERIFY_CODE,
    override val initialLoad: InitialLoad = InitialLoad.Ready,
) : BaseApiState() {
    /**
     * Requires all three: exactly 11 characters of phone text, agreement ticked, and a credential
     * for the chosen mode. Example: 11-character phone, agreed, VERIFY_CODE mode with 5 code
     * characters gives false; typing a 6th gives true. In PASSWORD mode any non-blank password
     * passes, and a LoginType other than these two never passes.
     */
    val canLogin: Boolean
        get() = phoneNoTextState.text.length == 11
                && isAgreed
                && ((loginType == LoginType.VERIFY_CODE && verificationCodeTextState.text.length == 6)
                || (loginType == LoginType.PASSWORD && passwordTextState.text.isNotBlank()))

    /**
     * Ignores isAgreed and loginType, so a code can be requested before the terms are accepted.
     */
    val canSendVerificationCode: Boolean
        get() = phoneNoTextState.text.length == 11 && !isTimerRunning()

    // -1 means no countdown is active
    fun isTimerRunning(): Boolean {
        return countdownSeconds != -1
    }

    // Getter/setter pairs for each field of the state
    companion object {
        /**
         * Each get() builds a new PLens on every access; setters go through copy, so the state
         * passed in is left unchanged.
         */
        val inviteCode
            get() = PLens(
                { state: LoginState -> state.inviteCode },
                { state: LoginState, value: String -> state.copy(inviteCode = value) },
            )
        val partnerName
            get() = PLens(
                { state: LoginState -> state.partnerName },
                { state: LoginState, value: String -> state.copy(partnerName = value) },
            )
        val title
            get() = PLens(
                { state: LoginState -> state.title },
                { state: LoginState, value: String -> state.copy(title = value) },
            )
        val subTitle
            get() = PLens(
                { state: LoginState -> state.subTitle },
                { state: LoginState, value: String -> state.copy(subTitle = value) },
            )
        val isRegisterMode
            get() = PLens(
                { state: LoginState -> state.isRegisterMode },
                { state: LoginState, value: Boolean -> state.copy(isRegisterMode = value) },
            )
        /**
         * copy is shallow, so a new state shares every TextFieldState it does not replace, and
         * text typed into a shared holder shows up in both states.
         */
        val phoneNoTextState
            get() = PLens(
                { state: LoginState -> state.phoneNoTextState },
                { state: LoginState, value: TextFieldState -> state.copy(phoneNoTextState = value) },
            )
        val verificationCodeTextState
            get() = PLens(
                { state: LoginState -> state.verificationCodeTextState },
                { state: LoginState, value: TextFieldState -> state.copy(verificationCodeTextState = value) },
            )
        val passwordTextState
            get() = PLens(
                { state: LoginState -> state.passwordTextState },
                { state: LoginState, value: TextFieldState -> state.copy(passwordTextState = value) },
            )
        val countdownSeconds
            get() = PLens(
                { state: LoginState -> state.countdownSeconds },
                { state: LoginState, value: Int -> state.copy(countdownSeconds = value) },
            )
        val isAgreed
            get() = PLens(
                { state: LoginState -> state.isAgreed },
                { state: LoginState, value: Boolean -> state.copy(isAgreed = value) },
            )
        val loginType
            get() = PLens(
                { state: LoginState -> state.loginType },
                { state: LoginState, value: LoginType -> state.copy(loginType = value) },
            )
        /**
         * Targets the property overridden from BaseApiState; the setter can use copy because that
         * property is also a constructor parameter here.
         */
        val initialLoad
            get() = PLens(
                { state: LoginState -> state.initialLoad },
                { state: LoginState, value: InitialLoad -> state.copy(initialLoad = value) },
            )
    }
}
