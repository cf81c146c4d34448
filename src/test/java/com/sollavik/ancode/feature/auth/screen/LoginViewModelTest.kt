/*
 * Walks LoginViewModel through sending a code, then logging in with a wrong code and then the
 * right one, against the StandInBackend rule. Side effects are collected on an unconfined scope
 * started before any action, so none emitted during the test is missed. The finally block cancels
 * that scope. The phone and code fields are filled through text states held in the view model's
 * state.
 */
package com.sollavik.ancode.feature.auth.screen

import android.app.Application
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitMessage
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign in with an SMS code through the login view model, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {

    @get:Rule
    val backend = StandInBackend()

    @Test
    fun aWrongCodeIsRefusedAndTheSentCodeSignsIn() {
        val phone = "13800000021"
        val vm = LoginViewModel()
        val effects = mutableListOf<LoginSideEffect>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.container.sideEffectFlow.collect { effects += it } }
        try {
            vm.container.stateFlow.value.phoneNoTextState.setTextAndPlaceCursorAtEnd(phone)
            vm.onSendVerificationCode()
            // A sent code starts the resend countdown and ticks the agreement.
            val sent = vm.awaitState { it.countdownSeconds in 0..60 && it.isAgreed }
            assertTrue(!sent.canSendVerificationCode)

            // Picks a code that differs from the one the server sent: "000000" unless that happens
            // to be the sent code, in which case "111111".
            sent.verificationCodeTextState.setTextAndPlaceCursorAtEnd("000000".takeIf { it != backend.server.lastCode(phone) } ?: "111111")
            vm.onLogin()
            awaitMessage("验证码错误或已失效")
            // A refused login emits no side effect; only the error message is shown.
            assertTrue(effects.isEmpty())

            sent.verificationCodeTextState.setTextAndPlaceCursorAtEnd(backend.server.lastCode(phone)!!)
            vm.onLogin()
            // Waits until the collector has received the success effect.
            vm.awaitState { effects.isNotEmpty() }
            val success = effects.single() as LoginSideEffect.LoginSuccess
            assertEquals(phone, success.loginVO.user.phoneNo)
            assertTrue(success.loginVO.token.isNotBlank())
        } finally {
            scope.cancel()
        }
    }
}
