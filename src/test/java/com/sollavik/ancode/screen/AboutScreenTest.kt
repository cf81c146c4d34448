/*
 * Renders the About screen in a Robolectric-hosted ComponentActivity, with a UriHandler that
 * records every URI it is given and a navigation callback that records every route. It then checks
 * the version label and clicks the three entries. The order-0 rule runs before the compose rule
 * launches its activity: it registers that activity with the package manager and fills
 * AppContextHolder. Labels are looked up through text, so the test searches for the same localized
 * strings the screen shows.
 */
package com.sollavik.ancode.screen

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.about_wechat_service
import com.sollavik.ancode.resources.about_website
import com.sollavik.ancode.resources.contact_customer_service
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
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

/** The About page shows the app's version and opens the website, customer service and the WeChat account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class AboutScreenTest {
    // the app's manifest doesn't declare the compose rule's host activity
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        // This runs before the order-1 rule launches its activity, so the launch can resolve
        // ComponentActivity.
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // AppContextHolder is filled before any composable runs, because this rule is first in
            // the chain.
            AppContextHolder.contextRef = WeakReference(app)
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * Order 1 puts this rule inside hostActivity, so its activity starts only after the
     * registration above.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * getString suspends, so it is run blocking here to get the text the screen shows in the
     * current locale.
     */
    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    @Test
    fun showsTheVersionAndOpensEachLink() {
        // Every URI handed to the handler, in click order.
        val opened = mutableListOf<String>()
        val routes = mutableListOf<Route>()
        val uriHandler = object : UriHandler {
            override fun openUri(uri: String) {
                opened += uri
            }
        }
        // Providing the recording handler through LocalUriHandler keeps link clicks inside the
        // test.
        rule.setContent {
            CompositionLocalProvider(LocalUriHandler provides uriHandler) {
                AboutScreen(onNavigate = { routes += it })
            }
        }
        // The label is the BuildKonfig version with a leading v. For example, a version of 1.2.0
        // must show as v1.2.0.
        rule.onNodeWithText("v${BuildKonfig.BUILD_VERSION}").assertExists()
        rule.onNodeWithText(text(Res.string.about_website)).performClick()
        rule.onNodeWithText(text(Res.string.about_wechat_service)).performClick()
        rule.onNodeWithText(text(Res.string.contact_customer_service)).performClick()
        // Lets the effects of the three clicks settle before the two lists are read.
        rule.waitForIdle()

        // Only two of the three clicks open a URI, the website and then WeChat. The
        // customer-service entry navigates instead.
        assertEquals(listOf("https://company.example", "weixin://"), opened)
        // Exactly one route is expected: the one from the customer-service entry.
        assertEquals(listOf<Route>(Route.ContactKey), routes)
    }
}
