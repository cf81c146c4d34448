/*
 * Drives the message-notification settings page with the backend rule's Koin, which supplies the
 * page's GlobalViewModel, then taps the sync-toast switch and finishes a device sync under
 * Robolectric's toast shadow. The rules run in order: backend first, then the host activity
 * registration, then the compose rule that launches that activity. Turning the switch off must
 * leave the preference disabled and a finished sync without a toast; turning it back on gives
 * exactly one toast that carries the device name.
 */
package com.sollavik.ancode.screen.person

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.sollavik.ancode.common.repository.DeviceSyncCompletionToastPreference
import com.sollavik.ancode.notification.SyncFeedback
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_sync_completion_toast
import com.sollavik.ancode.shared.R
import com.sollavik.ancode.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The "sync completed" toast switch silences and restores the toast a finished device sync shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageNotificationSettingsTest {
    // Koin with the app's GlobalViewModel, which the page resolves
    @get:Rule(order = 0)
    val backend = StandInBackend()

    // the app's manifest doesn't declare the compose rule's host activity
    @get:Rule(order = 1)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Reports a completed sync and idles the main looper so any toast it posts is shown before the
     * count is read.
     */
    private fun syncFinished() {
        SyncFeedback.showCompleted("AA:BB:CC:00:66:01", "手环")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun switchingTheToastOffSilencesTheSyncCompletedToast() {
        val app = RuntimeEnvironment.getApplication()
        // Set on first, so the first tap is known to switch it off.
        DeviceSyncCompletionToastPreference.setEnabled(true)
        SyncFeedback.initialize(app)
        rule.setContent { MessageNotificationSettingsScreen(onBack = {}) }
        val toggle = rule.onNodeWithText(runBlocking { getString(Res.string.device_sync_completion_toast) })

        toggle.performClick()
        rule.waitForIdle()
        assertFalse(DeviceSyncCompletionToastPreference.isEnabled())
        syncFinished()
        assertEquals(0, ShadowToast.shownToastCount())

        toggle.performClick()
        rule.waitForIdle()
        syncFinished()
        // A count of one means the silenced sync added none and this sync added one.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.device_sync_completed, "手环"), ShadowToast.getTextOfLatestToast())
    }
}
