/*
 * Composes H5WebViewScreen for a URL that has a query and a fragment. It finds the single WebView
 * the screen creates by walking the activity's view tree, then checks the last URL loaded and the
 * JavaScript and file-access settings. It then drives the floating back button: a click must call
 * onBack once, while a long swipe to the left must move the button without counting as a click.
 * After that swipe, the horizontal bias in H5FloatButtonSettings must read 0. The bias is first
 * reset to its defaults, so the drag starts from the default position whatever was stored before.
 */
package com.sollavik.ancode.screen

import android.app.Application
import android.content.ComponentName
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.sollavik.ancode.common.repository.H5FloatButtonSettings
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContextHolder
import java.lang.ref.WeakReference

/** The H5 page loads its url with JavaScript on, and its floating back button goes back and keeps where it was dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class H5WebViewScreenTest {
    // the app's manifest doesn't declare the compose rule's host activity
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            AppContextHolder.contextRef = WeakReference(app)
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun loadsThePageAndTheBackButtonSnapsToTheEdgeItIsDraggedTo() {
        H5FloatButtonSettings.setBias(H5FloatButtonSettings.DEFAULT_BIAS_X, H5FloatButtonSettings.DEFAULT_BIAS_Y)
        val url = "https://partner.example/apply?token=t1#/form"
        var backs = 0
        rule.setContent { H5WebViewScreen(url, null, onBack = { backs++ }) }
        rule.waitForIdle()

        // A level-by-level walk: each step maps the current level to the children of its
        // ViewGroups and stops at an empty level. Flattening then yields every view, and single()
        // fails if there is no WebView or more than one.
        val webView = generateSequence(listOf(rule.activity.window.decorView)) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().single()
        // The URL must reach the WebView unchanged, with its token query and fragment included.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // JavaScript must be enabled while file access stays off.
        assertTrue(webView.settings.javaScriptEnabled)
        assertFalse(webView.settings.allowFileAccess)

        // The button has no text, so it is found by its localized back content description.
        val button = rule.onNodeWithContentDescription(runBlocking { getString(Res.string.back) })
        // A plain click on the button counts as one back.
        button.performClick()
        assertEquals(1, backs)

        // Dropped left of the middle, the button settles on the left edge and the place is stored.
        button.performTouchInput { swipeLeft(startX = centerX, endX = centerX - 2000f) }
        // Waits for the button to settle after the swipe, so the stored bias is final before it is
        // read.
        rule.waitForIdle()
        // The swipe ends 2000 px left of the button's centre, which is left of the middle, so the
        // bias is 0 (the left edge).
        assertEquals(0f, H5FloatButtonSettings.biasX, 0.001f)
        // Still 1: the drag must not also fire a click.
        assertEquals(1, backs)
    }
}
