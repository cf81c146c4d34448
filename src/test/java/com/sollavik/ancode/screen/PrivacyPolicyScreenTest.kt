/*
 * Opens PrivacyPolicyScreen for AI_TALK, walks the activity's view tree to find its only WebView,
 * and checks that the last URL loaded into it ends with the ai-talk asset path. It then reads
 * every PrivacyPolicyType's document from Res and checks that each has an h1 with that type's
 * desc.
 */
package com.sollavik.ancode.screen

import android.content.ComponentName
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.api_contract.PrivacyPolicyType
import com.sollavik.ancode.resources.Res
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each agreement opens its bundled document in the page's web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacyPolicyScreenTest {
    // the app's manifest doesn't declare the compose rule's host activity
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * Order 1, after the rule that registers its activity.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theAiAgreementLoadsItsBundledDocument() {
        rule.setContent { PrivacyPolicyScreen(PrivacyPolicyType.AI_TALK) }
        rule.waitForIdle()
        // Walks the tree breadth-first, each level being the children of the level before. takeIf
        // returns null on an empty level, which ends the sequence, and single() fails unless
        // exactly one WebView is found.
        val webView = generateSequence(listOf(rule.activity.window.decorView)) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().single()
        // Robolectric's shadow records the URL handed to the WebView.
        val url = shadowOf(webView).lastLoadedUrl
        // The URL is the failure message, so a mismatch shows what was actually loaded.
        assertTrue(url, url.endsWith("files/privacyPolicy/ai-talk.html"))
        // Every agreement type has its document in the app's assets.
        for (type in PrivacyPolicyType.entries) {
            // Each document's path is built from type.filename, and its bytes are decoded as
            // UTF-8.
            val html = runBlocking { Res.readBytes("files/privacyPolicy/${type.filename}") }.decodeToString()
            // The type name is the failure message, so a failure names the document missing its
            // heading.
            assertTrue(type.name, html.contains("<h1>${type.desc}</h1>"))
        }
    }
}
