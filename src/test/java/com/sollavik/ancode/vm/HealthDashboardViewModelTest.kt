/*
 * Drives the health view models and screens against a StubServer over real HTTP. Each test logs in
 * with the code the server recorded and binds one band, then uploads records through
 * uploadDeviceData and waits for a view model's Orbit state to show the server's totals. Koin is
 * started per test with one GlobalViewModel, the hand-built ServerApi and factories for the view
 * models the screens resolve themselves; tearDown stops it together with the server and the
 * collecting scope. await is the synchronisation point: it subscribes to the state and idles
 * Robolectric's main looper until a predicate holds or 15 s pass. Compose tests host their screens
 * in the ComponentActivity that the order-0 rule registers.
 */
package com.sollavik.ancode.vm

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import com.sollavik.ancode.common.ui_components.AppTheme
import com.sollavik.ancode.screen.HealthDashboardScreen
import com.sollavik.ancode.screen.HeartRateDetailScreen
import com.sollavik.ancode.screen.SleepDetailContent
import com.sollavik.ancode.screen.SleepDetailScreen
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.api_contract.vo.SleepDayItem
import com.sollavik.ancode.api_contract.vo.SleepDetailVO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.core.bluethooth.data.SleepData
import com.sollavik.ancode.screen.component.minuteToSecond
import com.sollavik.ancode.screen.trendPoints
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Gender
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.ServerApiConverterFactory
import com.sollavik.ancode.network.createServerApi
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.reference_bar_current_percentage
import de.jensklingenberg.ktorfit.Ktorfit
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.jetbrains.compose.resources.getString
import org.koin.dsl.module
import org.orbitmvi.orbit.ContainerHost
import androidx.paging.PagingSource
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AppContextHolder

/**
 * The health view models against the stand-in backend: a band's records go up through the app's own
 * API (upload-data), and the view models show what the server computed from them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view models alone, without the app's start chain
class HealthDashboardViewModelTest {
    /**
     * Started in each setUp on the port taken from the ancode.server.url property, and stopped in
     * tearDown.
     */
    private lateinit var server: StubServer
    private lateinit var api: ServerApi
    /**
     * Runs the state and side-effect collectors a screen would run; it is cancelled in tearDown so
     * no collector outlives its test's server.
     */
    private val screen = MainScope()
    /**
     * MAC of the band bound in setUp; uploads and view models use it, and tests that need an
     * unknown device pass a different address.
     */
    private val mac = "C1:22:33:44:55:66"
    /**
     * JUnit builds a new instance for each test, so this is the date the test runs on.
     */
    private val today = LocalDate.now()

    // the app's manifest doesn't declare the compose rule's host activity (ui-test-manifest isn't merged)
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // Lets createComposeRule launch ComponentActivity under Robolectric; order 0 makes
            // this run before the compose rule at order 1.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Before
    fun setUp() {
        // Points AppContextHolder at the Robolectric application before any client or view model
        // below is built.
        AppContextHolder.contextRef = WeakReference(ApplicationProvider.getApplicationContext())
        PageDataCache.clear() // a page cache left by another test would answer before the server
        // BuildKonfig reads the server address once per run (the app's HTTP client loads it), so the
        // first test to start a stand-in server fixes the address for the later ones.
        val url = System.getProperty("ancode.server.url")
            ?: "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}".also { System.setProperty("ancode.server.url", it) }
        server = StubServer(url.substringAfterLast(':').trimEnd('/').toInt()).start()
        // The same GlobalViewModel goes into the HTTP client, the converter factory's callbacks
        // and Koin, so the token and user set after login are held in one place.
        val global = GlobalViewModel()
        val json = NetworkModule.provideJson()
        // Built by hand so baseUrl is the running server's; the converter factory gets the
        // global's removeToken and onServerVersion as callbacks.
        api = Ktorfit.Builder()
            .baseUrl(server.baseUrl)
            .httpClient(NetworkModule.provideHttpClient(json, global))
            .converterFactories(ServerApiConverterFactory(global::removeToken, global::onServerVersion))
            .build()
            .createServerApi()
        // Only the screens resolve view models through Koin; the parameterised factories take an
        // optional MAC and date, and report detail and trend also take a required last parameter.
        startKoin { modules(module { single { global }; single<ServerApi> { api }; viewModel { HealthDashboardViewModel() }; viewModel { p -> SleepDetailViewModel(p.getOrNull<String>(), p.getOrNull<LocalDate>()) }; viewModel { p -> ReportDailyDetailViewModel(p.get()) }; viewModel { p -> TrendDetailViewModel(p.getOrNull<String>(), p.getOrNull<LocalDate>(), p.get()) } }) }
        // The verification code is read back from the server with lastCode rather than received by
        // SMS. Binding the band afterwards gives the dashboard a device to select.
        runBlocking {
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, "13800000001")
            val login = api.login(LoginDTO(13800000001L, code = server.lastCode("13800000001"))).data!!
            global.token = login.token
            global.setUserInfo(login.user)
            api.bindDevice(BindDeviceDTO(mac, "Band", DeviceType.WATCH, Manufacturer.VEEPOO))
        }
    }

    @After
    fun tearDown() {
        // Cancelling ends every collector launched by await before Koin and the server go away.
        screen.cancel()
        stopKoin()
        server.stop()
    }

    /**
     * Each triple is date, steps and heart rate. The records get times 08:00, 08:01, … by index,
     * so a 61st record would ask for LocalTime(8, 60), which throws.
     */
    private fun upload(vararg records: Triple<LocalDate, Int, Int>) = runBlocking {
        val list = records.mapIndexed { i, (date, steps, rate) ->
            OriginData3().apply {
                time = date.atTime(LocalTime(8, i))
                stepValue = steps
                rateValue = rate
            }
        }
        // A non-200 code fails the test here rather than later as a state that never settles.
        assertEquals(200, api.uploadDeviceData(UploadDeviceDataDTO(mac, list)).code)
    }

    /** Subscribes to the state as a screen does (which starts the container), then runs the main looper until [done]. */
    private fun <S : Any> await(vm: ContainerHost<S, *>, done: (S) -> Boolean): S {
        // The collector never finishes by itself, so each await call leaves one running until
        // screen is cancelled in tearDown.
        screen.launch { vm.container.stateFlow.collect {} }
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // Idling runs the work posted to the main looper; state set off the main thread is
            // picked up on a later pass after the 10 ms sleep.
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.container.stateFlow.value
            if (done(state)) return state
            Thread.sleep(10)
        }
        // After 15 s of real time the last state goes into the message, so the failing field can
        // be seen.
        throw AssertionError("state never settled: ${vm.container.stateFlow.value}")
    }

    /**
     * Both loads must be finished and a device selected; a null MAC means no device has been
     * picked yet.
     */
    private fun HealthDashboardState.settled() = !devicesLoading && !dashboardLoading && selectedDeviceMac != null

    @Test
    fun dashboardShowsWhatTheBandUploaded_emptyDayAndFailure() {
        // Two records today: steps add up to 300 + 500 = 800, and heart rate is expected to be 80,
        // which is both the later and the higher reading.
        upload(Triple(today, 300, 70), Triple(today, 500, 80))
        val vm = HealthDashboardViewModel()

        val loaded = await(vm) { it.settled() && it.dashboardData.sportDashboardData != null }
        assertEquals(mac, loaded.selectedDeviceMac)
        assertEquals(listOf(mac), loaded.devices.map { it.deviceMacAddress })
        assertEquals(800, loaded.dashboardData.sportDashboardData!!.step)
        assertEquals(80, loaded.dashboardData.heartRateData!!.value)
        assertNull(loaded.dashboardError)
        // A successful load is stored in PageDataCache under the MAC and the date.
        assertNotNull(PageDataCache.dashboard(mac, today))

        // A day without records: the cards go empty and no error is shown.
        val yesterday = today.minus(DatePeriod(days = 1))
        vm.selectDate(yesterday)
        // Waiting on selectedDate as well stops today's already-settled state from passing the
        // check.
        val empty = await(vm) { it.selectedDate == yesterday && !it.dashboardLoading }
        assertFalse(empty.dashboardData.hasAnyData)
        assertNull(empty.dashboardError)

        // A device the server does not know: the server's message becomes the dashboard error.
        vm.loadDashboardData("00:00:00:00:00:99", today)
        // The MAC is taken as selected even though its load fails, and the wait ends only once the
        // error is set.
        val failed = await(vm) { it.selectedDeviceMac == "00:00:00:00:00:99" && it.dashboardError != null }
        assertFalse(failed.dashboardLoading)
        assertFalse(failed.dashboardData.hasAnyData)
        // A failed load leaves nothing in the cache.
        assertNull(PageDataCache.dashboard("00:00:00:00:00:99", today))
    }

    @Test
    fun dashboardScreenShowsTheBandsSteps() {
        // 1234 + 4321 = 5555; the substring match lets the number sit inside longer text.
        upload(Triple(today, 1234, 70), Triple(today, 4321, 80))
        compose.setContent { AppTheme { HealthDashboardScreen(onBack = {}, onNavigate = {}) } }
        // The screen gets its view model from Koin, so this passes only if the module above
        // resolves HealthDashboardViewModel.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("5555", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun stepDetailRangeSwitchLoadsTheWeek() {
        // 1200 steps on the week's first day and 300 today. When today is that first day, both
        // fall on one date and the day view shows 1500.
        val weekStart = StepRange.WEEK.startOf(today)
        upload(Triple(weekStart, 1200, 0), Triple(today, 300, 0))
        val vm = StepDetailViewModel(mac, today)

        val day = await(vm) { !it.isLoading && it.detail != null }
        assertEquals(today, day.detail!!.startDate)
        assertEquals(if (weekStart == today) 1500 else 300, day.detail!!.totalStep)

        vm.selectRange(StepRange.WEEK)
        // Waiting for startDate == weekStart stops the earlier day state from passing the check.
        val week = await(vm) { !it.isLoading && it.detail?.startDate == weekStart }
        assertEquals(today, week.detail!!.endDate) // capped at today, not the week's last day
        assertEquals(1500, week.detail!!.totalStep)
        // All day items lie in weekStart..today, so the week lists no days after today.
        assertTrue(week.detail!!.dayItems.all { it.date in weekStart..today })
    }

    @Test
    fun sleepDetailShowsTheNightTheBandUploaded() {
        // A night from 23:00 yesterday to 07:00 today, 480 minutes in all and dated today.
        // sleepLine has ten characters, which the stage count below relies on.
        val night = SleepData(today).apply {
            deepSleepTime = 120
            lowSleepTime = 300
            allSleepTime = 480
            wakeCount = 1
            sleepLine = "0011112233"
            sleepDown = today.minus(DatePeriod(days = 1)).atTime(LocalTime(23, 0))
            sleepUp = today.atTime(LocalTime(7, 0))
        }
        // Sleep goes up through the same upload call, in sleepDataList, with no step records.
        runBlocking { assertEquals(200, api.uploadDeviceData(UploadDeviceDataDTO(mac, sleepDataList = listOf(night))).code) }
        // the screen (stage timeline, composition, charts) shows the night's span
        compose.setContent { AppTheme { SleepDetailScreen(deviceMacAddress = mac, date = today.toString()) } }
        // SleepDetailScreen resolves its own view model from Koin; the one built next is separate.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("23:00 - 07:00").fetchSemanticsNodes().isNotEmpty() }
        val vm = SleepDetailViewModel(mac, today)

        val day = await(vm) { !it.isLoading && it.detail != null }.detail!!
        // single() fails if the server split or duplicated the night.
        val item = day.dayItems.single()
        assertEquals(today, item.date)
        assertEquals(480, item.totalMinutes)
        assertEquals(120, item.deepMinutes)
        assertEquals(1, item.wakeCount)
        // one night, shown as one segment starting at 23:00 with the band's stage line
        assertEquals(23 * 60, day.segments.single().bedTimeMinute)
        assertEquals(10, day.segments.single().stages.size)
    }

    @Test
    fun sleepWeekShowsABedtimeAfterMidnightAsLatestAndTheNightItsAwakeShare() {
        // bedTimeMinute and wakeTimeMinute count minutes from midnight: 23 * 60 = 1380 is 23:00,
        // 30 is 00:30 and 420 is 07:00.
        fun night(date: LocalDate, bed: Int, awake: Int) =
            SleepDayItem(date, 480, 92, 340, 0, awake, wakeCount = 1, bedTimeMinute = bed, wakeTimeMinute = 420)
        val yesterday = today.minus(DatePeriod(days = 1))
        val week = SleepDetailVO(yesterday, today, dayItems = listOf(night(yesterday, 23 * 60, 0), night(today, 30, 0)))
        // No server is involved: the content composable gets this state directly, and because it
        // is Compose state, assigning it below recomposes without setting the content again.
        var state by mutableStateOf(SleepDetailState(range = StepRange.WEEK, anchorDate = today, detail = week))
        compose.setContent { AppTheme { SleepDetailContent(state, {}, {}, {}) } }
        // 00:30 is later than 23:00 the evening before
        compose.onNodeWithText("00:30", substring = true).assertExists()

        // 48 awake minutes of 480 fill a tenth of the awake bar
        state = SleepDetailState(anchorDate = today, detail = SleepDetailVO(today, today, dayItems = listOf(night(today, 30, 48))))
        // 48 / 480 = 0.1, so the bar's description carries 10 as its percentage. The text comes
        // from the same resource, so the check does not depend on its wording.
        val tenPercent = runBlocking { getString(Res.string.reference_bar_current_percentage, 10) }
        compose.onNodeWithContentDescription(tenPercent, substring = true).assertExists()
    }

    @Test
    fun heartRateTrendAveragesTheBandsReadingsPerHalfHour() {
        // Steps are 0 and only heart rate counts: 70 at 08:00 and 80 at 08:01 give an average of
        // 75 and a maximum of 80.
        upload(Triple(today, 0, 70), Triple(today, 0, 80))
        val vm = TrendDetailViewModel(mac, today, TrendMetric.HEART_RATE)

        val state = await(vm) { !it.isLoading && it.heartRate != null }
        assertEquals(75, state.heartRate!!.averageValue)
        assertEquals(80, state.heartRate!!.maxValue)
        // the screen's day chart: both readings (08:00, 08:01) fall in one half-hour point
        val point = trendPoints(state, TrendMetric.HEART_RATE).single()
        assertEquals(75f, point.value)
        // xValue is minuteToSecond of minute 480, the 08:00 start of that half hour.
        assertEquals(minuteToSecond(8 * 60), point.xValue, 0.0)
        // the screen's overview card shows the average under the chart
        compose.setContent { AppTheme { HeartRateDetailScreen(deviceMacAddress = mac, date = today.toString()) } }
        // Exact text 75 here, not a substring match.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("75").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun dailyPreviewTheServerRefusesShowsItsReason() {
        val preview = ReportDailyDataPreviewViewModel(today)
        // The server refuses the unknown MAC, and errorMessage carries the server's text as
        // received.
        preview.refresh(today, "00:00:00:00:00:99")
        val failed = await(preview) { !it.isLoading }
        assertNull(failed.data)
        assertEquals("设备 不存在", failed.errorMessage)
    }

    @Test
    fun dailyReportGeneratedFromThePreviewReadsBack() {
        // Records with steps and heart rates give the preview data to build a report from.
        upload(Triple(today, 4000, 72), Triple(today, 2000, 76))
        val preview = ReportDailyDataPreviewViewModel(today)
        val effects = mutableListOf<ReportDailyDataPreviewSideEffect>()
        // Collecting starts before refresh so no effect is missed; the list is only read after an
        // await.
        screen.launch { preview.container.sideEffectFlow.collect { effects += it } }
        preview.refresh(today, mac)
        val loaded = await(preview) { !it.isLoading }
        assertNull(loaded.errorMessage)
        assertTrue(loaded.data!!.hasData)
        // No report exists yet for today, so the first generate does not ask to overwrite.
        assertFalse(loaded.reportExists)

        // The server builds a report only for a user with a health archive: its refusal is shown
        // and nothing counts as generated.
        preview.tryGenerateReport(emptyMap())
        // The refusal arrives as submitMessage with the server's own text, and reportExists stays
        // false.
        val refused = await(preview) { !it.isGenerating && it.submitMessage != null }
        assertEquals("请先完善健康档案", refused.submitMessage)
        assertFalse(refused.reportExists)
        // Creating the health archive is what lets the next generate succeed.
        runBlocking { api.editArchive(EditHealthArchiveDTO(Gender.WOMAN, LocalDate(1990, 5, 1), 165, smokingYears = null, drinkingYears = null)) }

        preview.tryGenerateReport(emptyMap())
        val generated = await(preview) { it.reportExists && !it.isGenerating }
        assertFalse(generated.showOverwriteDialog)
        // the effect is posted after the state settles: wait for it as a screen would
        await(preview) { effects.isNotEmpty() }
        assertEquals(listOf(ReportDailyDataPreviewSideEffect.ReportGenerated(today)), effects)

        // A second generate for the same day asks before overwriting.
        preview.tryGenerateReport(emptyMap())
        // The test checks only that pendingExceptionData is set along with the dialog flag; the
        // overwrite is never confirmed.
        assertTrue(await(preview) { it.showOverwriteDialog }.pendingExceptionData != null)

        // The report manager's list holds it, and the detail view model reads it back.
        val page = runBlocking {
            // Loaded as a refresh of 20; the cast fails the test if the source returns an error
            // instead of a page.
            ReportManagerViewModel.ReportManagerPagingSource(api, 1, 0)
                .load(PagingSource.LoadParams.Refresh(null, 20, false))
        } as PagingSource.LoadResult.Page
        // single() shows that the unconfirmed second generate did not save another report.
        val record = page.data.single()
        assertEquals(today, record.startDate)
        val detail = ReportDailyDetailViewModel(record.id)
        detail.load()
        // The predicate accepts either outcome, so a failure shows up as a non-null errorMessage
        // rather than as a timeout.
        val shown = await(detail) { !it.isLoading && (it.report != null || it.errorMessage != null) }
        assertNull(shown.errorMessage)
        assertEquals(record.id, shown.report!!.id)
        assertEquals(today, shown.report!!.startDate)
        // Reading a report stores it in PageDataCache under its id.
        assertNotNull(PageDataCache.dailyReport(record.id))
    }
}
