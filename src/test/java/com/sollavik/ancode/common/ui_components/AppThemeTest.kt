package com.sollavik.ancode.common.ui_components

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // no conscrypt native library on these machines
@Config(application = android.app.Application::class) // the component alone, without the app's start chain
class AppThemeTest {
    // the app's manifest doesn't declare the compose rule's host activity (ui-test-manifest isn't merged)
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    @Test
    fun schemeFollowsTheFlagAndIsClassifiedByBackgroundLuminance() {
        var light: Pair<ColorScheme, Colors>? = null
        var dark: Pair<ColorScheme, Colors>? = null
        rule.setContent {
            AppTheme(isInDarkTheme = false) { light = MaterialTheme.colorScheme to MiuixTheme.colorScheme }
            AppTheme(isInDarkTheme = true) { dark = MaterialTheme.colorScheme to MiuixTheme.colorScheme }
        }
        rule.waitForIdle()
        val (lightM3, lightMiuix) = light!!
        val (darkM3, darkMiuix) = dark!!
        // both layers see the same scheme, with the app's slate secondary in light mode
        assertEquals(lightMiuix.background, lightM3.background)
        assertEquals(Color(0xFF64748B), lightM3.secondary)
        assertEquals(darkMiuix.background, darkM3.background)
        // a bright background takes the light derivation, a dark one the dark derivation
        assertEquals(Color(0xFF313033), lightM3.inverseSurface)
        assertEquals(Color.White, lightM3.surfaceBright)
        assertEquals(Color(0xFFE6E1E5), darkM3.inverseSurface)
        assertEquals(Color(0xFF001E2F), darkM3.onPrimaryFixed)
        // tertiary reuses secondary
        assertEquals(darkM3.secondary, darkM3.tertiary)
    }
}
