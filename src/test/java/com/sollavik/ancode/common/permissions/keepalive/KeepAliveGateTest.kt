package com.sollavik.ancode.common.permissions.keepalive

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.PowerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// conscrypt-android's classes are on the class path without its native library
@ConscryptMode(ConscryptMode.Mode.OFF)
class KeepAliveGateTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun setBatteryExempt(exempt: Boolean) {
        val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        shadowOf(power).setIgnoringBatteryOptimizations(app.packageName, exempt)
    }

    @Test
    fun gateHoldsUntilBatteryExemptionAndNotificationsAreBothAllowed() {
        KeepAliveController.initialize(app)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        setBatteryExempt(false)
        assertFalse(KeepAliveController.check().isReady)

        setBatteryExempt(true)
        val notificationsOff = KeepAliveController.check()
        assertTrue(notificationsOff.batteryOptimizationAllowed)
        assertFalse(notificationsOff.notificationAllowed)
        assertFalse(notificationsOff.isReady)

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(KeepAliveController.check().isReady)

        setBatteryExempt(false)
        assertFalse(KeepAliveController.check().isReady)
    }

    @Test
    fun unknownAutoStartDoesNotHoldTheGate() {
        assertTrue(KeepAliveStatus(batteryOptimizationAllowed = true, notificationAllowed = true, autoStartAllowed = null).isReady)
        assertTrue(KeepAliveStatus(true, true, autoStartAllowed = false).isReady)
    }

    @Test
    fun guideFallsBackToTheGenericAndroidStepsWithBatteryFirst() {
        KeepAliveController.initialize(app)
        // Robolectric reports manufacturer "robolectric", which matches no vendor branch
        val guides = KeepAliveController.guides()
        assertEquals(1, guides.size)
        assertEquals(listOf(KeepAliveSetting.BatteryOptimization, KeepAliveSetting.AutoStart), guides[0].settings)
        assertEquals(3, guides[0].steps.size)
    }
}
