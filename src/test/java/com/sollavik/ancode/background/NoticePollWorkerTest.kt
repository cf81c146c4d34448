/*
 * Tests NoticePollWorker and NoticePollScheduler against a StubServer that each test starts on a
 * free port. setUp points the app's network module at it through the "ancode.server.url" system
 * property. It then adds a user and a token to the server's store and signs a GlobalViewModel in
 * with that token before Koin starts. Most tests build the worker by hand and run it with
 * runBlocking, then read its notifications back from the NotificationManager shadow. The chain
 * test instead loads the app's own Koin module and lets a KoinWorkerFactory build the worker.
 * tearDown stops Koin and the server so the next test can start both again.
 */
package com.sollavik.ancode.background

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sollavik.ancode.MyApp
import com.splendo.kaluga.base.ApplicationHolder
import com.sollavik.ancode.module
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.loadKoinModules
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.module
import com.sollavik.ancode.notification.NoticeNotifier
import com.sollavik.ancode.vm.notice.NoticeCenter
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import stubs.server.User
import unnamed.AppContextHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticePollWorkerTest {

    private lateinit var app: Application
    private lateinit var server: StubServer
    private lateinit var globalViewModel: GlobalViewModel
    private var userId = 0L

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.contextRef = WeakReference(app)
        // Port 0 lets the server pick a free port; baseUrl carries the chosen port, so the
        // property can only be set after start().
        server = StubServer(0).start()
        System.setProperty("ancode.server.url", server.baseUrl)
        // The store maps the token "t-<id>" to this user, so requests sent with globalViewModel's
        // token act as this user.
        userId = server.store.nextId()
        server.store.users[userId] = User(userId, "13800000000", "测试", LocalDateTime.now())
        server.store.tokens["t-$userId"] = userId
        globalViewModel = GlobalViewModel()
        globalViewModel.token = "t-$userId"
        // Koin serves this same GlobalViewModel instance, so the network module and the test share
        // one token.
        startKoin { modules(module { single { globalViewModel } }, NetworkModule.module()) }
        NoticeNotifier.initialize(app)
        // Clears NoticeCenter, including any pending notice, so a baseline recorded by an earlier
        // test does not carry over.
        NoticeCenter.reset(clearPendingNotice = true)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Builds WorkerParameters by hand: a random id, no input data, no tags, run attempt 0,
     * generation 0, and executors of its own. The factory returns null, and the progress and
     * foreground updaters throw, so a worker that calls either one fails the test.
     */
    private fun params() = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        },
        ProgressUpdater { _, _, _ -> error("no progress") },
        ForegroundUpdater { _, _, _ -> error("no foreground") },
    )

    /**
     * Each call builds a fresh worker, but all of them share app and globalViewModel. State kept
     * outside the worker, such as NoticeCenter's baseline, therefore carries from one run to the
     * next.
     */
    private fun runWorker(): ListenableWorker.Result = runBlocking { NoticePollWorker(app, params(), globalViewModel).doWork() }

    private fun postedNoticeIds(): List<Long> {
        // Idling first counts notifications that are posted through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent.getLongExtra("ancode_open_notice_id", -1) }
    }

    @Test
    fun aNewUnreadNoticeIsNotifiedAnOldOneIsNot() {
        server.store.notify(userId, "旧消息", "登录前已有")
        // the first poll after sign-in records the unread notices as the baseline
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(emptyList<Long>(), postedNoticeIds())

        server.store.notify(userId, "日报已生成", "点击查看", link = "ancode://health-report/daily?id=3")
        val newId = server.store.notices.last().id
        // Only the notice added after the baseline is posted, so the result is exactly one id.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(listOf(newId), postedNoticeIds())
        // on the notice channel; a tap relaunches the app with the notice and its link
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("notice_messages_v3", posted.channelId)
        // The tap intent's extra carries the link given to notify() above, unchanged.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(app.packageName, tap.component?.packageName)
        assertEquals("ancode://health-report/daily?id=3", tap.getStringExtra("ancode_open_notice_link"))
    }

    @Test
    fun theChainIsQueuedFifteenMinutesOutAndEachPollQueuesTheNext() {
        // the app's own module builds the workers that WorkManager names (as Application sets up the factory)
        loadKoinModules(MyApp().module())
        loadKoinModules(module { single { globalViewModel }; single<Context> { app } })
        // WorkManager can only be initialized once per process, and an earlier test may already
        // have done it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).build())
        val work = WorkManager.getInstance(app)
        fun chain() = work.getWorkInfosForUniqueWork("ancode-notice-poll").get(10, TimeUnit.SECONDS)
        NoticePollScheduler.initialize(app)
        // Calling stop() right after initialize clears any chain left by an earlier test before
        // the checks below.
        NoticePollScheduler.stop()

        // signed in, one poll is queued 15 minutes out on a connected network; starting again keeps it
        NoticePollScheduler.start()
        // A second start must not add work: single { ENQUEUED } would fail if two entries were
        // queued.
        NoticePollScheduler.start()
        val first = chain().single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(TimeUnit.MINUTES.toMillis(15), first.initialDelayMillis)
        assertEquals(NetworkType.CONNECTED, first.constraints.requiredNetworkType)
        NoticePollScheduler.stop()
        // stop() cancels the unique work, so no entry is left in the ENQUEUED state.
        assertEquals(emptyList<WorkInfo>(), chain().filter { it.state == WorkInfo.State.ENQUEUED })

        // a poll, run by the worker the app's factory makes, queues the next round 15 minutes out
        val factory = KoinWorkerFactory()
        // The cast fails if the app's Koin module cannot make a NoticePollWorker by its class
        // name.
        val worker = factory.createWorker(app, NoticePollWorker::class.java.name, params()) as NoticePollWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // The chain was stopped above, yet a successful signed-in poll queues the unique work
        // again with the same 15-minute delay.
        assertEquals(TimeUnit.MINUTES.toMillis(15), chain().single { it.state == WorkInfo.State.ENQUEUED }.initialDelayMillis)
        NoticePollScheduler.stop()
        // the background sync's worker is made by the same factory (its coordinator asks Kaluga for the context, as Application sets it)
        ApplicationHolder.applicationContext = app
        assertTrue(factory.createWorker(app, ScheduledSyncWorker::class.java.name, params()) is ScheduledSyncWorker)
    }

    @Test
    fun aSignedOutPollEndsTheChainAndAFailedPollRetries() {
        globalViewModel.removeToken()
        // With no token the poll returns success rather than retry, so the worker does not ask
        // WorkManager to run it again.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        globalViewModel.token = "t-$userId"
        server.stop()
        // The token is valid but the server is down, so the request fails and the result is retry.
        assertEquals(ListenableWorker.Result.retry(), runWorker())
    }
}
