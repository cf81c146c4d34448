/*
 * Runs the profile and password view models against the backend rule's server, reading the
 * signed-in user from the GlobalViewModel in Koin. The nickname test sends an over-long name and
 * expects the too-long message, then sends a padded short name and polls until the trimmed name
 * reaches both the app's user and the server. The password test sends a mismatched confirmation
 * and checks that the server still has no password. It then sends a matching one, polls until the
 * session token is cleared, and signs in with the new password.
 */
package com.sollavik.ancode.screen.person

import android.app.Application
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.dto.LoginType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.profile_username_too_long
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitMessage
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing the nickname and setting a login password from the person center's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonAccountTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * Looked up on each use, so it reads the Koin context the rule started for the current test.
     */
    private val global get() = GlobalContext.get().get<GlobalViewModel>()

    @Test
    fun nicknameOverTenCharactersIsRefusedThenSaved() {
        backend.login("13800000071")
        val vm = EditProfileViewModel(global.getUserInfo()!!)
        // Eleven letters once trimmed, one over the ten-character limit.
        vm.container.stateFlow.value.nicknameTextState.setTextAndPlaceCursorAtEnd(" abcdefghijk ")
        vm.onSubmit()
        awaitMessage(Res.string.profile_username_too_long)

        vm.container.stateFlow.value.nicknameTextState.setTextAndPlaceCursorAtEnd("  小明  ")
        vm.onSubmit()
        val deadline = System.currentTimeMillis() + 15_000
        // Polls by idling the main looper through awaitState with an always-true check, until the
        // saved name appears or 15 seconds pass.
        while (global.getUserInfo()?.nickname != "小明" && System.currentTimeMillis() < deadline) vm.awaitState { true }.also { Thread.sleep(20) }
        // The trimmed name is saved on the server and written back to the app's user.
        assertEquals("小明", global.getUserInfo()?.nickname)
        assertEquals("小明", runBlocking { backend.api.userInfo() }.data!!.user.nickname)
    }

    @Test
    fun settingAPasswordSignsOutAndTheNewPasswordSignsIn() {
        backend.login("13800000072")
        val vm = EditPasswordViewModel(false)
        val state = vm.awaitState { !it.hasSetPassword }
        state.newPasswordTextState.setTextAndPlaceCursorAtEnd("abc12345")
        state.confirmPasswordTextState.setTextAndPlaceCursorAtEnd("abc12346")
        vm.onSubmit()
        // A mismatch is refused before any request: the password stays unset on the server.
        awaitMessage("两次输入的密码不一致")
        assertTrue(!runBlocking { backend.api.userInfo() }.data!!.user.hasSetPassword)

        state.confirmPasswordTextState.setTextAndPlaceCursorAtEnd("abc12345")
        vm.onSubmit()
        // On success the token is dropped (back to login) after the success message.
        val deadline = System.currentTimeMillis() + 15_000
        while (global.token.isNotBlank() && System.currentTimeMillis() < deadline) vm.awaitState { true }.also { Thread.sleep(20) }
        assertTrue(global.token.isBlank())
        // A password login with the new password; code 200 means the server accepted it.
        val login = runBlocking { backend.api.login(LoginDTO(phone = 13800000072L, password = "abc12345", loginType = LoginType.PASSWORD)) }
        assertEquals(200, login.code)
    }
}
