package com.sollavik.ancode.common.permissions.keepalive

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The vendor guide page; a maker with no guide of its own gets the generic Android steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// conscrypt-android's classes are on the class path without its native library
@ConscryptMode(ConscryptMode.Mode.OFF)
class KeepAliveGuideTest {
    private val app: Application = RuntimeEnvironment.getApplication()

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
