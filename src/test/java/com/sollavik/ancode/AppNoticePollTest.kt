package com.sollavik.ancode

import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveController
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.vm.notice.NoticeCenter
import com.splendo.kaluga.base.ApplicationHolder
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** While App is shown to a signed-in user, the unread notice count is refreshed at once and then every minute. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // App alone, without the start chain's SDKs
class AppNoticePollTest {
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

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theUnreadCountIsPolledEveryMinute() {
        val app = RuntimeEnvironment.getApplication()
        ApplicationHolder.applicationContext = app
        KeepAliveController.initialize(app)
        // App's view models from the app's own module, on the signed-in session of the stand-in backend
        val global = GlobalContext.get().get<GlobalViewModel>()
        loadKoinModules(listOf(MyApp().module(), module { single { global }; single<Context> { app } }))
        NoticeCenter.reset(true)
        val userId = backend.login("13800007501")
        // the welcome notice of a new account is unread, so the first refresh shows up in the count
        val first = backend.server.store.notices.count { it.userId == userId && !it.read }.toLong()
        assertTrue(first > 0)

        rule.mainClock.autoAdvance = false
        rule.setContent { App() }
        framesUntil { NoticeCenter.unreadCount.value == first }

        // a notice arrives; the next poll, a minute on, counts it
        backend.server.store.notify(userId, "日报已生成", "点击查看")
        rule.mainClock.advanceTimeBy(60_000)
        framesUntil { NoticeCenter.unreadCount.value == first + 1 }
    }

    /** Moves App's clock on frame by frame, letting the requests answer in between, until [done]. */
    private fun framesUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "unread count stayed ${NoticeCenter.unreadCount.value}" }
            rule.mainClock.advanceTimeByFrame()
            Thread.sleep(10)
        }
    }
}
