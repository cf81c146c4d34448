package com.sollavik.ancode.screen

import android.Manifest
import android.app.Application
import android.os.Looper
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.repository.CoachSettings
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.repository.NotificationPermissionSettings
import com.sollavik.ancode.common.repository.VoiceEngine
import com.sollavik.ancode.common.ui_components.AppTheme
import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.Gender
import com.sollavik.ancode.feature.chat.MessageContentBlock
import com.sollavik.ancode.feature.chat.toUiMessages
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.initKoin
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_default
import com.sollavik.ancode.resources.chat_guide_menu
import com.sollavik.ancode.resources.create_new_conversation
import com.sollavik.ancode.resources.hold_to_speak
import com.sollavik.ancode.resources.no_more
import com.sollavik.ancode.resources.send
import com.sollavik.ancode.resources.stop_generating
import com.sollavik.ancode.resources.switch_sound
import com.sollavik.ancode.resources.voice_input
import com.splendo.kaluga.base.ApplicationHolder
import io.ktor.client.HttpClient
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import stubs.server.StubServer
import unnamed.AppContextHolder

/**
 * The home screen as the app starts it (its Koin module, the signed-in session) against the
 * stand-in backend: a typed question gets the streamed reply, the side menu's history opens
 * an old conversation and starts a new one, a held voice note goes through the transcribe
 * endpoint, replies are spoken through the TTS endpoint when voice is on, and a tool
 * call is drawn as a card while its on-device action is run and reported back; the menu
 * guide is shown until it is dismissed once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the home screen alone, without the app's start chain
class HomeChatTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer(0).start()
            System.setProperty("ancode.server.url", server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        private val phones = AtomicInteger(6100)
    }

    // the app's manifest doesn't declare the compose rule's host activity
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private val savedLocale = Locale.getDefault()
    private lateinit var api: ServerApi
    private lateinit var global: GlobalViewModel
    private val routes = mutableListOf<Route>()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE)
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.contextRef = WeakReference(app)
        ApplicationHolder.applicationContext = app // the permission builders read it, as the app's start sets it
        val koin = initKoin { androidContext(app) }.koin
        api = koin.get()
        global = koin.get()
        // a returning user: the menu coach mark and the notification guide were seen before
        CoachSettings.finish("chat")
        NotificationPermissionSettings.markAsked()
        val phone = "1391234%04d".format(phones.incrementAndGet())
        runBlocking {
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
            val vo = api.login(LoginDTO(phone = phone.toLong(), code = server.lastCode(phone))).requireData()
            global.token = vo.token
            global.setUserInfo(vo.user)
        }
    }

    @After
    fun tearDown() {
        ShadowAudioRecord.clearSource()
        GlobalContext.get().get<HttpClient>().close()
        stopKoin()
        Locale.setDefault(savedLocale)
    }

    private fun text(res: StringResource) = runBlocking { getString(res) }

    private fun showHome() = rule.setContent {
        AppTheme(isInDarkTheme = false) { HomeScreen(onNavigate = { routes += it }) }
    }

    /**
     * Waits for [done], running the main looper's due tasks (the view models' coroutines) while the
     * screen is still; bounded for a slow, loaded machine.
     */
    private fun waitFor(done: () -> Boolean) = rule.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idle()
        done()
    }

    private fun awaitText(text: String, substring: Boolean = true): SemanticsNodeInteraction {
        try {
            waitFor { rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            throw AssertionError("no \"$text\" on the home screen: " + rule.onRoot().printToString(), e)
        }
        return rule.onAllNodes(hasText(text, substring))[0]
    }

    /** Types [question] into the input bar and sends it; returns the start of the stand-in model's reply. */
    private fun ask(question: String): String {
        // the first question opens the text field from the bar's placeholder
        if (rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty()) {
            rule.onNodeWithText(text(Res.string.chat_default)).performClick()
        }
        rule.onNode(hasSetTextAction()).performTextInput(question)
        // a question is sent only once the previous answer has ended (its stop button gone)
        waitFor { rule.onAllNodesWithContentDescription(text(Res.string.stop_generating)).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithContentDescription(text(Res.string.send)).performClick()
        return "你的问题是「$question」"
    }

    private fun openSideMenu() {
        rule.onRoot().performTouchInput { swipeRight(startX = 2f, endX = width * 0.9f) }
        rule.waitForIdle()
    }

    @Test
    fun typedQuestionGetsTheStreamedReplyAndFollowUps() {
        showHome()
        val reply = ask("睡前喝牛奶好吗")
        awaitText(reply).assertExists()
        // the follow-up prompts come from the conversation's recommendations
        awaitText("关于「睡前喝牛奶好吗」还有什么需要注意的？").assertExists()
    }

    @Test
    fun sideMenuStartsANewConversationAndReopensAnOldOne() {
        showHome()
        val reply = ask("午睡多久合适")
        awaitText("关于「午睡多久合适」")

        openSideMenu()
        // the whole history came in one load: the list ends with "no more"
        awaitText(text(Res.string.no_more)).assertExists()
        awaitText(text(Res.string.create_new_conversation)).performClick()
        waitFor { rule.onAllNodes(hasText(reply, substring = true)).fetchSemanticsNodes().isEmpty() }

        // the history lists the conversation under its first question; opening it loads its messages
        openSideMenu()
        awaitText("午睡多久合适", substring = false).performClick()
        awaitText(reply).assertExists()
        val sessions = runBlocking { api.sessions().requireData() }
        assertEquals(listOf("午睡多久合适"), sessions.map { it.title })
    }

    @Test
    fun heldVoiceNoteIsTranscribedAndAnswered() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the microphone: silence at its real pace (100 ms per 3200-byte read at 16 kHz)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInBytes / 32L)
                return sizeInBytes
            }
        })
        showHome()
        rule.onNodeWithContentDescription(text(Res.string.voice_input)).performClick()
        awaitText(text(Res.string.hold_to_speak))
        // the hint inside the press panel (the label above it says the same while idle)
        val panel = rule.onAllNodes(hasText(text(Res.string.hold_to_speak)), useUnmergedTree = true)
            .fetchSemanticsNodes().last().boundsInRoot
        rule.onRoot().performTouchInput { down(panel.center) }
        val pressed = System.currentTimeMillis()
        waitFor { System.currentTimeMillis() - pressed > 1_300 }
        rule.onRoot().performTouchInput { up() }

        // the stand-in transcribes to a note of the recording's length, which is then asked
        awaitText("你的问题是「（语音输入，时长").assertExists()
    }

    @Test
    fun replyIsSpokenThroughTheServerVoiceWhenVoiceIsOn() {
        // the app's settings outlive a test: start with voice off, on the server engine
        global.voiceEnabled = false
        global.ttsEngine = VoiceEngine.SERVER
        val played = AtomicInteger()
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played.addAndGet(data.size) }
        ShadowAudioTrack.addAudioDataListener(listener)
        try {
            showHome()
            rule.onNodeWithContentDescription(text(Res.string.switch_sound)).performClick()
            waitFor { global.voiceEnabled }
            awaitText(ask("多喝水"))
            // the stand-in's speech reaches the audio track: at least a second of 24 kHz 16-bit PCM
            waitFor { played.get() >= 48_000 }
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
            global.voiceEnabled = false
            global.ttsEngine = VoiceEngine.LOCAL
        }
    }

    @Test
    fun toolCallsShowAsCardsAndTheDeviceScanIsRunAndReported() {
        showHome()
        awaitText(ask("帮我添加设备"))
        // the server-side device lookup is drawn as its card
        awaitText("我的设备", substring = false)
        // the home screen runs the action: it opens the device scan and tells the server
        waitFor { Route.ScanDevice in routes }
        awaitText("已打开设备扫描页").assertExists()

        // a band sync with no band connected is reported as not done
        awaitText(ask("帮我同步数据"))
        awaitText("没有已连接的设备可同步").assertExists()
        // reopened from the history, each action card shows how it ended
        val session = runBlocking { api.sessions().requireData() }.single()
        val cards = runBlocking { api.history(session.sessionId).requireData() }.toUiMessages()
            .flatMap { it.contentBlocks }.filterIsInstance<MessageContentBlock.Tool>().associate { it.data.name to it.data.content["status"] }
        assertEquals(JsonPrimitive("success"), cards["scan_add_device"])
        assertEquals(JsonPrimitive("failed"), cards["sync_health_data"])
    }

    @Test
    fun weatherAndArchiveToolsAreDrawnFromTheirResults() {
        runBlocking { api.editArchive(EditHealthArchiveDTO(Gender.MAN, LocalDate(1980, 3, 1), 175, smokingYears = null, drinkingYears = null)) }
        showHome()
        awaitText(ask("今天天气怎么样，顺便看看我的档案"))
        // the archive card's height and the weather card's humidity (the reply's text only holds them inside a sentence)
        awaitText("175cm", substring = false)
        val session = runBlocking { api.sessions().requireData() }.single()
        val weather = runBlocking { api.history(session.sessionId).requireData() }.single { it.toolName == "get_weather" }
        val humidity = Json.parseToJsonElement(weather.toolResult!!).jsonObject["current"]!!.jsonObject["relativeHumidity"]!!.jsonPrimitive.content
        awaitText("湿度 $humidity%", substring = false)
    }

    @Test
    fun theMenuGuideIsShownUntilItIsDismissed() {
        CoachSettings.clear("chat")
        showHome()
        awaitText(text(Res.string.chat_guide_menu)).performClick()
        waitFor { rule.onAllNodes(hasText(text(Res.string.chat_guide_menu))).fetchSemanticsNodes().isEmpty() }
        // dismissed once, the guide isn't shown on the next start
        assertFalse(CoachSettings.get("chat"))
    }
}
