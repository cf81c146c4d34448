/*
 * Compose tests, run under Robolectric, for the personal center and the password page, backed by
 * the StandInBackend rule. The rules run in order: backend first, then registration of the host
 * activity, then the compose rule that launches it. The global property reads GlobalViewModel from
 * the global Koin context on every access. showPersonCenter renders PersonCenterScreen for the
 * logged-in user and records each navigation route into a list. The tests cover the masked phone
 * and setting entries, the partner apply URL carrying the token, and the password page changing
 * its title once a password is set.
 */
package com.sollavik.ancode.screen

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import androidx.compose.ui.test.onAllNodesWithText
import com.sollavik.ancode.data.dto.ChangePasswordDTO
import com.sollavik.ancode.resources.change_password_title
import com.sollavik.ancode.resources.set_password_title
import com.sollavik.ancode.screen.person.EditPasswordScreen
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import com.sollavik.ancode.MyApp
import com.sollavik.ancode.module
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.repository.AppLanguage
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.about
import com.sollavik.ancode.resources.apply_partner
import com.sollavik.ancode.resources.confirm
import com.sollavik.ancode.resources.logout
import com.sollavik.ancode.resources.my_plan
import com.sollavik.ancode.resources.not_set
import com.sollavik.ancode.testing.StandInBackend
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The personal center shows the signed-in user and opens each setting; the partner portal opens with the token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class PersonCenterScreenTest {
    /**
     * Order 0, so the backend is ready before the activity is registered and the compose rule
     * starts.
     */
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

    /**
     * Launches ComponentActivity, which has to be registered by the rule before it.
     */
    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * A getter, so each use looks up whatever GlobalViewModel Koin holds at that moment.
     */
    private val global get() = GlobalContext.get().get<GlobalViewModel>()
    /**
     * Resolves a string in the current locale, so assertions match the text the screen shows.
     */
    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    /** The server's config list, stored as the app's session start stores it. */
    private fun loadServerConfig() = global.setGlobalConfig(runBlocking { backend.api.getAppConfigs() }.data!!)

    /**
     * Every onNavigate route is appended to routes, and the other callbacks default to doing
     * nothing.
     */
    private fun showPersonCenter(routes: MutableList<Route>, onLogout: () -> Unit = {}, onRefreshConfig: () -> Unit = {}) {
        // Throws unless a login has already filled userInfoState, so tests call backend.login
        // first.
        val user = global.userInfoState.value!!
        rule.setContent {
            // The config passed is the current value of the collected state, so the screen
            // recomposes when the config changes.
            PersonCenterScreen(
                user, global.getGlobalConfigState().collectAsState().value, global.token, AppLanguage.SYSTEM_DEFAULT,
                onBack = {}, onNavigate = { routes += it }, onLogout = onLogout, onRefreshConfig = onRefreshConfig,
            )
        }
    }

    @Test
    fun showsTheMaskedUserAndOpensEachSetting() {
        backend.login("13800000121")
        loadServerConfig()
        val routes = mutableListOf<Route>()
        var refreshed = 0
        var loggedOut = 0
        showPersonCenter(routes, onLogout = { loggedOut++ }, onRefreshConfig = { refreshed++ })

        // The masked phone keeps the first three and last four digits, with four stars between
        // them.
        rule.onNodeWithText("138****0121").assertExists()
        // The not_set entry is expected to open EditPassword(false), the first of the three routes
        // asserted below.
        rule.onNodeWithText(text(Res.string.not_set)).performClick()
        rule.onNodeWithText(text(Res.string.my_plan)).performClick()
        rule.onNodeWithText(text(Res.string.about)).performClick()
        // The partner entry is off in the server's default config.
        rule.onNodeWithText(text(Res.string.apply_partner)).assertDoesNotExist()
        // Logout asks for confirmation, and the confirm click is what the loggedOut count of 1
        // reflects.
        rule.onNodeWithText(text(Res.string.logout)).performClick()
        rule.onNodeWithText(text(Res.string.confirm)).performClick()
        rule.waitForIdle()

        // Routes arrive in click order, and logging out adds none.
        assertEquals(listOf(Route.EditPassword(false), Route.PlanCenterKey, Route.About), routes)
        // onRefreshConfig is expected to have run exactly once by this point.
        assertEquals(1, refreshed)
        assertEquals(1, loggedOut)
    }

    @Test
    fun partnerEntryOpensTheApplyPageInTheWebViewWithTheToken() {
        // These properties override the named server config keys, switching on the partner
        // redirect and setting its apply URL, which carries a query and a fragment.
        val props = mapOf(
            "ancode.server.config.ENABLE_B_SIDE_REDIRECT" to "true",
            "ancode.server.config.B_SIDE_COOPERATION_APPLY_URL" to "https://partner.example/apply?from=app#/form",
        )
        // Set before login and loadServerConfig, so the fetched config already includes them.
        props.forEach { (k, v) -> System.setProperty(k, v) }
        // The finally block clears the properties, so later tests see the default config again.
        try {
            backend.login("13800000122")
            loadServerConfig()
            val routes = mutableListOf<Route>()
            showPersonCenter(routes)
            // A user without a B account gets the apply page.
            rule.onNodeWithText(text(Res.string.apply_partner)).performClick()
            rule.waitForIdle()

            // Fails unless the only navigation was to H5WebView.
            val page = routes.single() as Route.H5WebView
            assertNull(page.title)
            // The token is cut out from between "&token=" and the '#'.
            val token = page.url.substringAfter("&token=").substringBefore('#')
            // The token is appended to the existing query with '&' and placed before the fragment.
            // For example, "?from=app#/form" becomes "?from=app&token=<token>#/form".
            assertEquals("https://partner.example/apply?from=app&token=$token#/form", page.url)
            // The token is URL-encoded in the link, and decoding it gives the session token back.
            assertEquals(global.token, URLDecoder.decode(token, "UTF-8"))
        } finally {
            props.keys.forEach(System::clearProperty)
        }
    }

    @Test
    fun passwordPageReadsTheAccountAgainOnceItsPasswordIsSet() {
        backend.login("13800000123")
        // The logged-in instance is captured before modules load. It is listed after the app
        // module, so it replaces that module's GlobalViewModel definition.
        val kept = global
        loadKoinModules(listOf(MyApp().module(), module { single { kept } }))
        // the page as App.kt's NavDisplay shows it, an entry with view models of its own
        val backStack = mutableStateListOf<NavKey>(Route.EditPassword(false))
        rule.setContent {
            // The decorators give each entry its own saveable state and ViewModelStore, so
            // replacing the key brings up a new entry with fresh view models.
            NavDisplay(backStack, onBack = {}, entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator(), rememberViewModelStoreNavEntryDecorator()),
                entryProvider = entryProvider { entry<Route.EditPassword> { EditPasswordScreen(it.hasSetPassword) } })
        }
        // With hasSetPassword false, the page is expected to show the set-password title.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text(Res.string.set_password_title)).fetchSemanticsNodes().isNotEmpty() }

        // Set on the server (as the page does before signing out), then opened again with the flag the
        // person center now passes: the page asks for the old password.
        runBlocking { backend.api.changePassword(ChangePasswordDTO(newPassword = "abc12345")) }
        // Swapping the only key in the back stack makes NavDisplay show the page for the new key.
        backStack[0] = Route.EditPassword(true)
        // The title switching to change-password shows the new entry reads the flag, with the
        // password now set on the server.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text(Res.string.change_password_title)).fetchSemanticsNodes().isNotEmpty() }
    }
}
