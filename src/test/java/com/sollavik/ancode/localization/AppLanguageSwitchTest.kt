/*
 * Drives AppViewModel's language choice through a Compose screen and checks both where the choice
 * is stored and what is shown. A first rule registers the application context and a
 * ComponentActivity with the package manager, and only then does the compose rule start its host.
 * The test then gets the view model from a ViewModelStore and renders two texts inside
 * ProvideAppLocalization, keyed on the state's locale tag. For each language it waits for the
 * state, then for the text, then reads the stored preference.
 */
package com.sollavik.ancode.localization

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.AppViewModel
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.repository.AppLanguage
import com.sollavik.ancode.common.repository.AppLanguagePreferences
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.network.createServerApi
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.report_ai_notice_content
import com.sollavik.ancode.resources.view
import com.splendo.kaluga.base.ApplicationHolder
import de.jensklingenberg.ktorfit.Ktorfit
import java.lang.ref.WeakReference
import org.jetbrains.compose.resources.stringResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContextHolder

/** The language picked in the app is stored and the texts on screen follow it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view model alone, without the app's start chain
class AppLanguageSwitchTest {
    /**
     * Order 0 makes this run before the compose rule at order 1, so the ComponentActivity that
     * rule launches is already registered with the package manager.
     */
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // AppContextHolder keeps only a weak reference, so it finds the app only while
            // Robolectric holds the Application.
            AppContextHolder.contextRef = WeakReference(app)
            ApplicationHolder.applicationContext = app // the Application sets it on start
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    /**
     * The test owns the view models in this store, and clearing it after each test calls their
     * onCleared.
     */
    private val viewModels = ViewModelStore()

    @After
    fun clearViewModels() = viewModels.clear()

    /**
     * Polls for up to 10 seconds until at least one semantics node shows exactly this text; if
     * time runs out, waitUntil throws and the test fails.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun chosenLanguageIsStoredAndTheScreenTextsFollowIt() {
        // nothing is requested from this address: signed out, the view model only routes to login
        val api = Ktorfit.Builder().baseUrl("http://127.0.0.1:9/").build().createServerApi()
        // The single initializer builds AppViewModel from a fresh GlobalViewModel and a
        // DeviceConnectionCoordinator on the API above.
        val factory = viewModelFactory { initializer { AppViewModel(GlobalViewModel(), DeviceConnectionCoordinator(api)) } }
        val vm = ViewModelProvider.create(viewModels, factory)[AppViewModel::class]
        rule.setContent {
            // Collecting the state flow recomposes the content whenever appLanguage changes, which
            // changes the locale tag passed below.
            val state by vm.container.stateFlow.collectAsState()
            // as App does: the state's language tag drives the resource environment
            ProvideAppLocalization(languageTag = state.appLanguage.localeTag) {
                // One short label and one long sentence, so each language has a string of its own
                // to wait for.
                Text(stringResource(Res.string.view))
                Text(stringResource(Res.string.report_ai_notice_content))
            }
        }

        // The three checks run in order: the state must hold the choice, then the screen must show
        // the expected text, then AppLanguagePreferences.get() must return the same language,
        // which shows the choice was stored and not only held in state.
        fun choose(language: AppLanguage, shown: String) {
            vm.selectAppLanguage(language)
            rule.waitUntil(10_000) { vm.container.stateFlow.value.appLanguage == language }
            waitForText(shown)
            assertEquals(language, AppLanguagePreferences.get())
        }
        choose(AppLanguage.SIMPLIFIED_CHINESE, "查看")
        // The English and Traditional Chinese steps each switch away from the language before
        // them, so their texts can only appear after a recomposition with the new tag.
        choose(AppLanguage.ENGLISH, "View")
        choose(AppLanguage.TRADITIONAL_CHINESE, "本報告由AI生成，僅供參考，不能替代醫生的診斷和治療。")
    }
}
