package com.sollavik.ancode.screen.family

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_cancel
import com.splendo.kaluga.base.ApplicationHolder
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Family controls behind a permission: without camera permission the scan page (J40) shows only the
 * permission panel, whose cancel leaves the page; the location-sharing switch (J41/J45) turns off at
 * once but turns on only once location is granted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FamilyScanScreenTest {
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            ApplicationHolder.applicationContext = app // the permission builders read it, as the app's start sets it
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun permissionPanelCancelGoesBack() {
        var backs = 0
        val scanned = mutableListOf<String>()
        rule.setContent { FamilyScanScreen(onBack = { backs++ }, onScanSuccess = { scanned += it }) }
        val cancel = runBlocking { getString(Res.string.family_cancel) }
        rule.onNodeWithText(cancel).performClick()
        rule.waitForIdle()
        assertEquals(1, backs)
        assertEquals(emptyList<String>(), scanned)
    }

    @Test
    fun locationSwitchTurnsOnOnlyWithThePermission() {
        val changes = mutableListOf<Boolean>()
        var checked by mutableStateOf(true)
        rule.setContent { FamilyLocationShareSwitch(checked, true) { changes += it; checked = it } }
        rule.onNode(isToggleable()).performClick()
        rule.waitForIdle()
        assertEquals(listOf(false), changes)
        // Location is not granted and the system prompt gets no answer here: the switch stays off.
        rule.onNode(isToggleable()).performClick()
        rule.waitForIdle()
        assertEquals(listOf(false), changes)
        assertFalse(checked)
    }
}
