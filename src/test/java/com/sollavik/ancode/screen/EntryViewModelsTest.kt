package com.sollavik.ancode.screen

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.AppTheme
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.initKoin
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.screen.family.FamilyGroupScreen
import com.sollavik.ancode.screen.notice.NoticeDetailScreen
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AppContextHolder

/**
 * App.kt's NavDisplay keeps the pages' view models in the activity's store: a page opened again for
 * another notice or family must get a view model of its own, not the one of the page shown before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the pages alone, without the app's start chain
class EntryViewModelsTest {
    private lateinit var server: StubServer

    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.contextRef = WeakReference(app)
        server = StubServer(0).start()
        System.setProperty("ancode.server.url", server.baseUrl)
        initKoin { modules(module { single<Context> { app }; single { app } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun awaitText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSecondNoticeOrFamilyShowsItsOwnPage() {
        val api = GlobalContext.get().get<ServerApi>()
        val (userId, groups) = runBlocking {
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, "13800000061")
            val login = api.login(LoginDTO(13800000061L, code = server.lastCode("13800000061"))).data!!
            GlobalContext.get().get<GlobalViewModel>().token = login.token
            login.user.id.toLong() to listOf("爷爷家", "外婆家").map { api.create(FamilyCreate(it, true)).data!!.id }
        }
        server.store.notify(userId, "日报已生成", "昨日日报")
        server.store.notify(userId, "周报已生成", "上周周报")
        val notices = server.store.notices.takeLast(2).map { it.id }

        val backStack = mutableStateListOf<NavKey>(Route.NoticeDetailKey(notices[0]))
        compose.setContent {
            AppTheme {
                NavDisplay(backStack, onBack = { backStack.removeLastOrNull() }, entryProvider = entryProvider {
                    entry<Route.NoticeDetailKey> { NoticeDetailScreen(it.noticeId, onBack = {}) }
                    entry<Route.FamilyGroupKey> { FamilyGroupScreen(it.groupId, userId, null, {}, {}, {}) }
                })
            }
        }
        awaitText("日报已生成")
        // back to the list, then the next notice
        backStack[0] = Route.NoticeDetailKey(notices[1])
        awaitText("周报已生成")

        backStack[0] = Route.FamilyGroupKey(groups[0])
        awaitText("爷爷家")
        backStack[0] = Route.FamilyGroupKey(groups[1])
        awaitText("外婆家")
    }
}
