/*
 * Checks ScreenBackHandler against a real ComponentActivity's back dispatcher. The tracking flag
 * lives in Compose state, so changing it recomposes the handler. While it is true, a back press
 * reaches the handler's callbacks, which record their events in order. Once it is false, no
 * enabled callback remains on the dispatcher.
 */
package com.sollavik.ancode.common.ui_components

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The track screen's back rule: while recording, back goes to the handler (save prompt), otherwise it passes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenBackHandlerTest {
    /**
     * Registers ComponentActivity with the shadow package manager before the Android compose rule
     * launches it.
     */
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun backIsTakenOnlyWhileEnabled() {
        val events = mutableListOf<String>()
        var tracking by mutableStateOf(true)
        rule.setContent {
            ScreenBackHandler(tracking, { events += "started" }, { events += "back" }, { events += "cancelled" })
        }
        // The press goes through the activity's dispatcher on the idle main thread; the recorded
        // list shows a completed press reports no "cancelled".
        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        assertEquals(listOf("started", "back"), events)

        // not recording: nothing holds back, so it would leave the screen
        tracking = false
        // Waits for the recomposition that hands false to the handler before the dispatcher is
        // checked.
        rule.waitForIdle()
        rule.runOnIdle { assertFalse(rule.activity.onBackPressedDispatcher.hasEnabledCallbacks()) }
    }
}
