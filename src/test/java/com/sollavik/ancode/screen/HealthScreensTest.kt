/*
 * Runs the health detail, trend, device-list and report screens against a StubServer that is
 * created for each test. Each test works with a signed-in session and one bound band, set up
 * through the ServerApi instance taken from Koin. setUp keeps a fixed order: clear shared page
 * data and pending UI messages, start the server and publish its URL in a system property, start
 * Koin, then log in and bind the band. tearDown stops Koin and the server, so the next setUp can
 * start both again. Tests push band readings with upload, can create reports with
 * archiveAndReport, compose a screen, and use awaitText because the screens load asynchronously.
 * Assertions check figures the screens compute from the uploaded readings, routes recorded by
 * callbacks, or what the server holds afterwards.
 */
package com.sollavik.ancode.screen

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import com.splendo.kaluga.base.ApplicationHolder
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.dto.HealthReportDataDTO
import com.sollavik.ancode.api_contract.dto.HealthReportListDTO
import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.AppTheme
import com.sollavik.ancode.common.ui_components.GlobalUiMessageBus
import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Gender
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.initKoin
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.calendar_today
import com.sollavik.ancode.resources.daily_average_calories
import com.sollavik.ancode.resources.generate_daily_report
import com.sollavik.ancode.resources.period_week
import com.sollavik.ancode.resources.report_ai_notice_confirm
import com.sollavik.ancode.resources.report_all
import com.sollavik.ancode.resources.report_delete_title
import com.sollavik.ancode.resources.report_empty
import com.sollavik.ancode.resources.report_exception_reason_required
import com.sollavik.ancode.resources.report_regenerate
import com.sollavik.ancode.resources.report_weekly
import com.sollavik.ancode.resources.select_date
import com.sollavik.ancode.resources.today_calories
import com.sollavik.ancode.resources.trend_max_high_pressure
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewScreen
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreen
import com.sollavik.ancode.screen.healthreport.ReportManagerScreen
import com.sollavik.ancode.testing.AndroidProcess
import com.sollavik.ancode.testing.awaitMessage
import com.sollavik.ancode.testing.awaitState
import com.sollavik.ancode.vm.StepRange
import com.sollavik.ancode.vm.TrendDetailViewModel
import com.sollavik.ancode.vm.TrendMetric
import java.lang.ref.WeakReference
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import stubs.band.BandRadio
import stubs.server.StubServer
import unnamed.AppContextHolder

/**
 * The health detail and report screens and the device list with the app's own Koin module, against
 * the stand-in backend holding what a band uploaded. Detail pages sit in a NavDisplay with the
 * entries and entry decorators App.kt gives them, so going from one page to the next runs as it does in the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the screens alone, without the app's start chain
class HealthScreensTest {
    /**
     * Created in each setUp and stopped in each tearDown.
     */
    private lateinit var server: StubServer
    /**
     * Resolved from Koin after initKoin. It is used outside the UI to seed data and to check it
     * afterwards.
     */
    private lateinit var api: ServerApi
    /**
     * The band bound in setUp; every upload and every detail route uses this address.
     */
    private val mac = "C1:22:33:44:55:77"
    /**
     * Readings default to this day, and detail routes receive it as an ISO string.
     */
    private val today = LocalDate.now()

    // the app's manifest doesn't declare the compose rule's host activity
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // Registers the host activity of createComposeRule before that rule launches it.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * Order 1 places this rule inside hostActivity.
     */
    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Filled before Koin starts and before any screen is composed.
        AppContextHolder.contextRef = WeakReference(app)
        // Clears page data from an earlier test, so the screens load from this test's server.
        PageDataCache.clear()
        // Marks every queued global message as shown, so a message left by an earlier test can't
        // be mistaken for this test's.
        GlobalUiMessageBus.messages.value.forEach { GlobalUiMessageBus.markShown(it.id) }
        server = StubServer(0).start()
        // Set before initKoin, so the client built there points at this test's server.
        System.setProperty("ancode.server.url", server.baseUrl)
        // Adds the test application as both Context and Application, alongside the app's own
        // modules.
        initKoin { modules(module { single<Context> { app }; single { app } }) }
        // The same ServerApi the screens use.
        api = GlobalContext.get().get()
        runBlocking {
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, "13800000055")
            // The code is the one the server recorded for this number. data!! fails the test if
            // login returned no data.
            val login = api.login(LoginDTO(13800000055L, code = server.lastCode("13800000055"))).data!!
            val global = GlobalContext.get().get<GlobalViewModel>()
            // Token and user stored in GlobalViewModel give the screens a signed-in session.
            global.token = login.token
            global.setUserInfo(login.user)
            // Binds the band named "Band" that the device-list test clicks.
            api.bindDevice(BindDeviceDTO(mac, "Band", DeviceType.WATCH, Manufacturer.VEEPOO))
        }
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next setUp call initKoin again.
        stopKoin()
        server.stop()
    }

    /**
     * Resolves a resource string synchronously, in the current locale.
     */
    private fun text(res: StringResource) = runBlocking { getString(res) }

    /**
     * Builds one band reading at hour:minute of day, then lets set fill in its values. For
     * example, reading(8, 10) { rateValue = 74 } is a heart rate of 74 at 08:10 today.
     */
    private fun reading(hour: Int, minute: Int = 0, day: LocalDate = today, set: OriginData3.() -> Unit) =
        OriginData3().apply { time = day.atTime(hour, minute); set() }

    private fun upload(vararg readings: OriginData3) = runBlocking {
        // Fails unless the server answers with code 200.
        assertEquals(200, api.uploadDeviceData(UploadDeviceDataDTO(mac, readings.toList())).code)
    }

    private fun archiveAndReport(day: LocalDate) = runBlocking {
        // Saves the archive first: a man born 1980-03-01, 175 cm tall.
        api.editArchive(EditHealthArchiveDTO(Gender.MAN, LocalDate(1980, 3, 1), 175, smokingYears = null, drinkingYears = null))
        // Requests the day's report for the bound band, with an empty map as its second field.
        assertEquals(200, api.generateDailyReport(HealthReportDataDTO(day, emptyMap(), mac)).code)
    }

    /**
     * Polls for up to 15 seconds until some node shows exactly this text, and throws on timeout.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The paging list hands its pages over on Compose's main-thread dispatcher (a process-wide
     * object). A test that ended with a dispatch pending leaves it waiting on a looper callback
     * that Robolectric's reset dropped, and no page would ever show: drop that stale state.
     */
    private fun clearComposeMainDispatcher() {
        // Main's context holds the dispatcher under the ContinuationInterceptor key.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        // Opens a private field of the dispatcher by name through reflection.
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        // Holds the dispatcher's own lock, so no dispatch runs between the three resets.
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
            // With both flags false, the next dispatch schedules a fresh looper callback instead
            // of counting on one already pending.
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }

    /** The detail routes as App.kt shows them, with the calendar page they open. */
    private fun showDetails(backStack: MutableList<NavKey>) = compose.setContent {
        // Popping the last key serves both as the detail pages' back action and as the calendar's
        // way out.
        val back = { backStack.removeLastOrNull(); Unit }
        // The calendar is opened by pushing a StepCalendar key with the range name and the date as
        // strings.
        val calendar = { scope: StepRange, date: LocalDate -> backStack.add(Route.StepCalendar(scope.name, date.toString())); Unit }
        AppTheme {
            // The same two decorators as the app: saved state for each entry and a ViewModelStore
            // for each entry.
            NavDisplay(backStack, onBack = back, entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator(), rememberViewModelStoreNavEntryDecorator()), entryProvider = entryProvider {
                entry<Route.CalorieDetail> { CalorieDetailScreen(it.deviceMacAddress, it.date, back, calendar) }
                entry<Route.HeartRateDetail> { HeartRateDetailScreen(it.deviceMacAddress, it.date, back, calendar) }
                entry<Route.BloodPressureDetail> { BloodPressureDetailScreen(it.deviceMacAddress, it.date, back, calendar) }
                // Parses the strings back, so scope must be a StepRange name and date an ISO date.
                entry<Route.StepCalendar> { StepCalendarScreen(StepRange.valueOf(it.scope), LocalDate.parse(it.date), back) }
            })
        }
    }

    @Test
    fun calorieDetailFollowsTheRangeTabsAndTheCalendarsChoice() {
        upload(reading(9) { stepValue = 1000; calValue = 35.6 }, reading(10) { stepValue = 500; calValue = 20.0 })
        // A state list, so NavDisplay recomposes when the test changes the stack.
        val backStack = mutableStateListOf<NavKey>(Route.CalorieDetail(mac, today.toString()))
        showDetails(backStack)
        // the day's total, rounded as shown (55.6 kcal)
        awaitText("56")
        // The day range labels its figure as today's calories.
        compose.onNodeWithText(text(Res.string.today_calories)).assertExists()

        // Switching to the week tab replaces that label with a daily average.
        compose.onNodeWithText(StepRange.WEEK.label).performClick()
        awaitText(text(Res.string.daily_average_calories))

        // the calendar's "today" comes back to the detail page as the day range
        compose.onNodeWithContentDescription(text(Res.string.select_date)).performClick()
        // Choosing today in the calendar pops it and hands the day range back to the detail page.
        compose.onNodeWithText(text(Res.string.calendar_today)).performClick()
        awaitText(text(Res.string.today_calories))
        // Still one entry: the calendar was popped, and the detail page was not pushed a second
        // time.
        assertEquals(1, backStack.size)
    }

    @Test
    fun bloodPressureDetailOpenedAfterHeartRateShowsThePressureReadings() {
        // Heart rates 70 and 74, systolic 120 and 130, diastolic 80 and 84, ten minutes apart.
        upload(reading(8) { rateValue = 70; highValue = 120; lowValue = 80 }, reading(8, 10) { rateValue = 74; highValue = 130; lowValue = 84 })
        val backStack = mutableStateListOf<NavKey>(Route.HeartRateDetail(mac, today.toString()))
        showDetails(backStack)
        // (70 + 74) / 2 = 72, the day's average heart rate.
        awaitText("72")

        // back to the dashboard, then its blood-pressure card
        backStack[0] = Route.BloodPressureDetail(mac, today.toString())
        // Replacing the only key swaps the page in place. 125 is (120 + 130) / 2.
        awaitText("125") // average systolic over the day
        // (80 + 84) / 2 = 82.
        compose.onNodeWithText("82").assertExists() // average diastolic

        compose.onNodeWithText(text(Res.string.period_week)).performClick()
        // The week view adds a maximum-systolic figure.
        awaitText(text(Res.string.trend_max_high_pressure))
        // 130, from the 08:10 reading.
        compose.onNodeWithText("130").assertExists()
    }

    @Test
    fun trendDetailOfADeviceTheServerDoesNotKnowShowsTheServersReason() {
        // Built directly for an address that was never bound, so the server rejects the request.
        val vm = TrendDetailViewModel("00:00:00:00:00:99", today, TrendMetric.SPO2)
        // The server's own reason text must reach the global message bus unchanged.
        awaitMessage("设备 不存在")
        // Loading must finish with no SpO2 data rather than stay loading.
        assertEquals(null, vm.awaitState { !it.isLoading }.spo2)
    }

    @Test
    fun deviceListCardOpensTheDevicesDetail() {
        // the list's view model starts the BLE side (Kable, Kaluga permissions) as the app does
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Kaluga's permission code reads this application.
        ApplicationHolder.applicationContext = app
        AndroidProcess.start()
        // Routes the list asks to open through onNavigate.
        val opened = mutableListOf<Route>()
        // the adapter on and the permissions granted, with no band on the air
        BandRadio().use {
            // Starts on the device list. The scan route only draws the text "scan", so the test
            // can see when it is on top.
            val backStack = mutableStateListOf<NavKey>(Route.DeviceManageKey)
            compose.setContent {
                AppTheme {
                    NavDisplay(backStack, onBack = {}, entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator(), rememberViewModelStoreNavEntryDecorator()), entryProvider = entryProvider {
                        entry<Route.DeviceManageKey> { DeviceManageScreen(onNavigate = { opened += it }) }
                        entry<Route.ScanDevice> { androidx.compose.material3.Text("scan") }
                    })
                }
            }
            // The band bound in setUp.
            awaitText("Band")
            compose.onNodeWithText("Band").performClick()
            // a band bound while the scan page is on top shows on the list once it is back (its ON_RESUME refresh)
            backStack += Route.ScanDevice
            // The scan entry is now on top and the list is underneath.
            awaitText("scan")
            // Bound through the API while the list is not showing.
            runBlocking { api.bindDevice(BindDeviceDTO("C1:22:33:44:55:78", "Band 2", DeviceType.WATCH, Manufacturer.VEEPOO)) }
            // Popping brings the list entry back to the front, which triggers the refresh the
            // comment above relies on.
            backStack.removeLastOrNull()
            awaitText("Band 2")
        }
        // Only the card click went through onNavigate. The stack changes were made by the test
        // itself.
        assertEquals(listOf<Route>(Route.DeviceDetailKey(mac)), opened)
    }

    @Test
    fun reportManagerListsFiltersOpensAndDeletesTheServersReports() {
        val yesterday = today.minus(DatePeriod(days = 1))
        // One reading today and one yesterday, so each day can get its own daily report.
        upload(reading(8) { rateValue = 72; stepValue = 300 }, reading(8, day = yesterday) { rateValue = 70; stepValue = 200 })
        archiveAndReport(today)
        archiveAndReport(yesterday)
        // Report ids in server order. ids[0] is expected to match the screen's first card.
        val ids = runBlocking { api.healthReportList(HealthReportListDTO(reportType = null)).data!!.list.map { it.id } }
        val opened = mutableListOf<Route>()
        // Must run before setContent, so the paging list starts on a fresh dispatcher.
        clearComposeMainDispatcher()
        compose.setContent { AppTheme { ReportManagerScreen(onNavigateBack = {}, onNavigate = { opened += it }) } }
        // Waits up to 15 seconds until exactly n cards show, counted by their "v1" text.
        val cards = { n: Int -> compose.waitUntil(15_000) { compose.onAllNodesWithText("v1").fetchSemanticsNodes().size == n } }
        cards(2)

        // The weekly filter shows the empty state, since only daily reports exist.
        compose.onNodeWithText(text(Res.string.report_weekly)).performClick()
        awaitText(text(Res.string.report_empty))
        // Switching back to all brings both cards back.
        compose.onNodeWithText(text(Res.string.report_all)).performClick()
        cards(2)

        // each card's actions, newest report first: view, delete
        val actions = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))
        // The first card's view action opens today's report.
        actions[0].performClick()
        assertEquals(listOf<Route>(Route.HealthReportDailyDetailKey(ids[0])), opened)
        // The second action is delete. The dialog's confirm is the first clickable node carrying
        // the delete title text.
        actions[1].performClick()
        compose.onAllNodesWithText(text(Res.string.report_delete_title)).filter(hasClickAction()).onFirst().performClick()
        cards(1)
        // The server keeps only yesterday's report.
        assertEquals(listOf(ids[1]), runBlocking { api.healthReportList(HealthReportListDTO(reportType = null)).data!!.list.map { it.id } })
    }

    @Test
    fun previewAsksAReasonForTheFlaggedStretchAndTheReportCarriesIt() {
        // A 09:00 and a 12:00 reading. No report exists yet, only the archive saved next.
        upload(reading(9) { rateValue = 120 }, reading(12) { rateValue = 72; stepValue = 300 })
        runBlocking { api.editArchive(EditHealthArchiveDTO(Gender.MAN, LocalDate(1980, 3, 1), 175, smokingYears = null, drinkingYears = null)) }
        var generated = 0
        // generated counts the calls to onReportGenerated.
        compose.setContent { AppTheme { ReportDailyDataPreviewScreen(today.toString(), mac, onReportGenerated = { generated++ }) } }
        val generate = text(Res.string.generate_daily_report)
        awaitText(generate)
        // the 09:00 stretch (heart rate 120) needs a reason before the report can be made
        compose.onNodeWithText(generate).assertIsNotEnabled()
        // The reason is typed into the field labelled with the reason-required text.
        compose.onNodeWithText(text(Res.string.report_exception_reason_required)).performTextInput("跑步")
        // Scrolls the button into view, then it must be enabled before the click.
        compose.onNodeWithText(generate).performScrollTo().assertIsEnabled().performClick()
        // The callback fires once the server has made the report.
        compose.waitUntil(15_000) { generated == 1 }

        val report = runBlocking {
            // single() requires that exactly one report exists.
            val id = api.healthReportList(HealthReportListDTO(reportType = null)).data!!.list.single().id
            api.dailyReport(id).data!!
        }
        // The heart-rate entry of the abnormal-data analysis, picked by its index name 心率.
        val heart = report.abnormalDataAnalysisData!!.indexAnalysisList.single { it.indexName == "心率" }
        // The typed reason must appear in that entry's analysis. The failure message prints the
        // analysis text.
        assertTrue(heart.reasonAnalysis, heart.reasonAnalysis.contains("跑步"))
    }

    @Test
    fun dailyReportWhoseDayChangedOffersRegeneratingFromThePreview() {
        upload(reading(8) { rateValue = 72; stepValue = 300 })
        // Today's report, made from the single 08:00 reading.
        archiveAndReport(today)
        val id = runBlocking { api.healthReportList(HealthReportListDTO(reportType = null)).data!!.list.single().id }
        // the band uploads more of that day after the report was made
        upload(reading(15) { rateValue = 76; stepValue = 900 })
        // Each regenerate request, as a date and a MAC address.
        val regenerate = mutableListOf<Pair<String, String?>>()
        compose.setContent { AppTheme { ReportDailyDetailScreen(id = id, onRegenerate = { d, m -> regenerate += d to m }) } }
        awaitText(text(Res.string.report_ai_notice_confirm))
        // The AI notice must be confirmed before the report's actions show.
        compose.onNodeWithText(text(Res.string.report_ai_notice_confirm)).performClick()
        awaitText(text(Res.string.report_regenerate))
        compose.onNodeWithText(text(Res.string.report_regenerate)).performClick()
        // Regenerating passes back the report's day and band: today and the bound MAC address.
        assertEquals(listOf(today.toString() to mac), regenerate)
    }
}
