/*
 * Checks GlobalViewModel's update-required flag and its logout path under Robolectric. The @Before
 * step sets AppContextHolder.contextRef to the application context before each test builds its
 * view models. The second test also builds a new GlobalViewModel to read back what the first one
 * stored, so the stored user and token outlive a single instance.
 */
package com.sollavik.ancode.common.repository

import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.data.vo.UserVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppContextHolder
import java.lang.ref.WeakReference

/** The update-required and logout rules of the app's global state, on the settings store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlobalViewModelTest {
    @Before
    fun context() {
        AppContextHolder.contextRef = WeakReference(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun serverVersionSetsUpdateRequiredOnlyWhenItDiffers() {
        val vm = GlobalViewModel()
        // The same version, the same version padded with spaces, a blank string and null all count
        // as no difference, so the flag is still false after all four calls.
        vm.onServerVersion(BuildKonfig.BUILD_VERSION)
        vm.onServerVersion(" ${BuildKonfig.BUILD_VERSION} ")
        vm.onServerVersion("  ")
        vm.onServerVersion(null)
        assertFalse(vm.updateRequiredState.value)

        // Appending ".1" makes the server version differ from BUILD_VERSION, which sets the flag.
        vm.onServerVersion(BuildKonfig.BUILD_VERSION + ".1")
        assertTrue(vm.updateRequiredState.value)
        // A later matching version does not clear it; only clearUpdateRequired does.
        vm.onServerVersion(BuildKonfig.BUILD_VERSION)
        assertTrue(vm.updateRequiredState.value)
        vm.clearUpdateRequired()
        assertFalse(vm.updateRequiredState.value)
    }

    @Test
    fun removeTokenLogsOutAndDropsTheStoredUser() {
        val vm = GlobalViewModel()
        // Setting token is reflected in tokenState straight away.
        vm.token = "t-1"
        vm.setUserInfo(UserVo(id = "7", phoneNo = "13800000000", nickname = "n", hasSetPassword = false))
        assertEquals("t-1", vm.tokenState.value)
        assertEquals("7", GlobalViewModel().getUserInfo()?.id) // read back from the settings store

        // removeToken clears three things at once: token becomes the empty string, tokenState
        // becomes null and the stored user is gone.
        vm.removeToken()
        assertEquals("", vm.token)
        assertNull(vm.tokenState.value)
        assertNull(vm.getUserInfo())
        // A fresh instance (as after a restart) starts logged out.
        assertNull(GlobalViewModel().tokenState.value)
    }
}
