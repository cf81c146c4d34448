/*
 * Drives ChatScreen and its parts under Robolectric against a StubServer started once for the
 * class, with a Koin graph from NetworkModule and a token obtained by logging in with the code the
 * server issued. Each test builds ChatViewModel from its own ViewModelStore, acts through the UI
 * or the view model, and checks the view model's state, what the server stored, or the intent the
 * app started. Coroutines on the main dispatcher run on a single-thread executor, so view model
 * delays keep running while the compose rule waits. The locale is set to Simplified Chinese and
 * restored afterwards.
 */
package com.sollavik.ancode.feature.chat

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.mohamedrejeb.calf.io.KmpFile
import com.sollavik.ancode.feature.chat.components.AttachmentUploadState
import com.sollavik.ancode.feature.chat.components.DislikeReasonSheet
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.AppTheme
import com.sollavik.ancode.common.ui_components.ThirdPageNavigate
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.dislike_off_topic
import com.sollavik.ancode.resources.feedback_negative
import com.sollavik.ancode.resources.feedback_submit
import com.sollavik.ancode.resources.feedback_what_wrong
import io.ktor.client.HttpClient
import java.lang.ref.WeakReference
import java.io.File
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AppContextHolder

/**
 * The chat screen as the home screen wires it to ChatViewModel, against the stand-in backend: a
 * streamed reply is drawn, and a dislike goes through the reason sheet to the server; the
 * chat's contact request opens the service page outside the app; a sent photo is stored once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the chat screen alone, without the app's start chain
class ChatScreenTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port; the server's base URL is published in the
            // ancode.server.url property before any test builds its network clients.
            server = StubServer(0).start()
            System.setProperty("ancode.server.url", server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    // the app's manifest doesn't declare the compose rule's host activity
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Registers ComponentActivity so the compose rule can launch its host; order 0 makes
            // this run before the compose rule at order 1.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private val savedLocale = Locale.getDefault()
    // the view model's own main thread: Robolectric's paused main looper runs no delays while the rule waits
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Owns the test's view models; clearing it in tearDown calls their onCleared and cancels their
     * viewModelScope.
     */
    private val viewModels = ViewModelStore()
    private lateinit var api: ServerApi

    @Before
    fun setUp() {
        // The reason assertions below expect the Chinese text, so resources must resolve in
        // Simplified Chinese.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE)
        Dispatchers.setMain(main)
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.contextRef = WeakReference(app)
        // Kept in a local so the token set after login lands on the same instance Koin hands to
        // the view model.
        val global = GlobalViewModel()
        val koin = startKoin {
            androidContext(app)
            modules(
                module {
                    single { global }
                    single { NetworkModule.provideJson() }
                    single { NetworkModule.provideHttpClient(get(), get()) }
                    single { NetworkModule.provideServerApi(NetworkModule.provideKtorfit(get(), get())) }
                },
            )
        }.koin
        api = koin.get()
        val phone = "13912340023"
        // Logs in as a test user: request a code, read it back from the server with lastCode and
        // store the returned token on the global view model; runBlocking because setUp is not
        // suspending.
        runBlocking {
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
            global.token = api.login(LoginDTO(phone = phone.toLong(), code = server.lastCode(phone))).requireData().token
        }
    }

    @After
    fun tearDown() {
        // View models are cleared first so their work stops, the HttpClient is closed while Koin
        // can still hand it out, and the main dispatcher is reset before its executor closes.
        viewModels.clear()
        GlobalContext.get().get<HttpClient>().close()
        stopKoin()
        Locale.setDefault(savedLocale)
        Dispatchers.resetMain()
        main.close()
    }

    private fun newViewModel(): ChatViewModel {
        val koin = GlobalContext.get()
        // The three constructor arguments are resolved by type from the graph built in setUp.
        val factory = viewModelFactory { initializer { ChatViewModel(koin.get(), koin.get(), koin.get()) } }
        return ViewModelProvider.create(viewModels, factory)[ChatViewModel::class]
    }

    /**
     * getString suspends, so it is run blocking to yield plain text for node lookups.
     */
    private fun text(res: org.jetbrains.compose.resources.StringResource) = runBlocking { getString(res) }

    @Test
    fun dislikedReplyTakesAReasonFromTheSheetToTheServer() {
        val vm = newViewModel()
        rule.setContent {
            AppTheme(isInDarkTheme = false) {
                val state by vm.container.stateFlow.collectAsState()
                // Wired as the home screen does: the sheet opens for state.dislikeTargetUiKey and
                // shows the reason already stored on that message.
                ChatScreen(
                    state,
                    onFeedback = vm::sendFeedback,
                    dislikeSheetUiKey = state.dislikeTargetUiKey,
                    dislikeSelectedReason = state.messages.firstOrNull { it.uiKey == state.dislikeTargetUiKey }?.feedback?.dislikeReason,
                    onDislikeDismiss = vm::dismissDislikeSheet,
                    onDislikeSubmit = vm::submitDislikeFeedback,
                )
            }
        }
        vm.sendText("你好")
        try {
            // Waits up to 30 s for the last message to be a completed assistant text reply; on
            // timeout the whole state is put into the error.
            rule.waitUntil(30_000) {
                vm.container.stateFlow.value.messages.last().let { it.role == Role.Assistant && it.messageType == MessageType.Text && it.messageStatus == MessageStatus.Completed }
            }
        } catch (e: Throwable) {
            throw AssertionError("reply not completed: ${vm.container.stateFlow.value}", e)
        }
        val reply = vm.container.stateFlow.value.messages.last()
        // Only Text blocks count as the answer; think and tool blocks are left out.
        val answer = reply.contentBlocks.filterIsInstance<MessageContentBlock.Text>().joinToString("") { it.content }
        assertTrue("reply: $reply", answer.contains("你好"))
        rule.onNodeWithText(answer, substring = true).assertExists()

        // Thumbs-down opens the reason sheet; a quick reason is picked and submitted.
        // the thumbs-down follows the thumbs-up in the reply's action row
        rule.onAllNodesWithContentDescription(text(Res.string.feedback_negative)).onLast().performClick()
        // The click sets dislikeTargetUiKey to the reply, which is what opens the sheet.
        rule.waitUntil(5_000) { vm.container.stateFlow.value.dislikeTargetUiKey == reply.uiKey }
        rule.onNodeWithText(text(Res.string.feedback_what_wrong)).assertExists()
        rule.onNodeWithText(text(Res.string.dislike_off_topic)).performClick()
        rule.onNodeWithText(text(Res.string.feedback_submit)).performClick()

        // Waits until the reply's feedback is a thumbs-down that is no longer submitting.
        rule.waitUntil(10_000) {
            vm.container.stateFlow.value.messages.last().feedback?.let { it.reaction == Feedback.Reaction.ThumbsDown && !it.submitting } == true
        }
        val state = vm.container.stateFlow.value
        assertEquals(null, state.dislikeTargetUiKey)
        assertEquals("答非所问", state.messages.last().feedback?.dislikeReason)
        // Reads the conversation back from the server and picks the stored row whose id matches
        // the reply's messageId.
        val stored = runBlocking { api.history(state.currentConversationId!!).requireData() }
            .first { it.id.toString() == reply.messageId }
        assertEquals("dislike", stored.feedbackRating)
        assertEquals("答非所问", stored.feedbackReason)
    }

    @Test
    fun aReopenedDislikeKeepsItsDetailAsTyped() {
        var submitted: String? = null
        rule.setContent {
            AppTheme(isInDarkTheme = false) {
                // The initial reason mixes a quick reason with typed detail; submitting without
                // edits must hand back exactly the same string.
                DislikeReasonSheet("m1", initialReason = "太啰嗦、第一段，第二段", onSubmit = { _, reason -> submitted = reason })
            }
        }
        rule.onNodeWithText(text(Res.string.feedback_submit)).performClick()
        rule.waitUntil(5_000) { submitted != null }
        assertEquals("太啰嗦、第一段，第二段", submitted)
    }

    @Test
    fun aSentPhotoIsStoredOnceWithItsMessage() {
        // The four bytes are arbitrary; only the file's presence matters to the test.
        val image = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "meal.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val vm = newViewModel()
        vm.addPhotoAlbumFiles(listOf(KmpFile(Uri.fromFile(image))))
        // Sending waits for the upload, so the message goes out with one uploaded attachment.
        vm.awaitState { it.attachments.singleOrNull()?.uploadState == AttachmentUploadState.Uploaded }
        vm.sendText("这是什么")
        val state = vm.awaitState { it.currentConversationId != null && it.messages.last().messageStatus == MessageStatus.Completed }
        // the model got one attachment, and the reopened conversation shows the photo once
        assertTrue(state.messages.last().text, state.messages.last().text!!.contains("已收到 1 个附件"))
        // The first of the rebuilt UI messages is the user's; one image path shows the photo was
        // stored once.
        val sent = runBlocking { api.history(state.currentConversationId!!).requireData() }.toUiMessages().first()
        assertEquals(1, sent.imagePaths.size)
    }

    private fun ChatViewModel.awaitState(done: (ChatState) -> Boolean): ChatState = runBlocking {
        // first(done) suspends until a state matches; after 20 s the timeout throws.
        withTimeout(20_000) { container.stateFlow.first(done) }
    }

    @Test
    fun contactRequestPopsBackAndOpensTheServicePageOutsideTheApp() {
        val vm = newViewModel()
        // The service page address handed to ThirdPageNavigate and expected back as the started
        // intent's data.
        val serviceUrl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID?"
        val backs = mutableListOf<Unit>()
        rule.setContent {
            // contactShown turns on at NavigateToContact and off at onBack, as the contact route
            // would be pushed and popped.
            var contactShown by remember { mutableStateOf(false) }
            LaunchedEffect(vm) {
                vm.container.sideEffectFlow.collect { if (it == ChatSideEffect.NavigateToContact) contactShown = true }
            }
            // the contact route's content
            if (contactShown) ThirdPageNavigate(serviceUrl, onBack = { backs += Unit; contactShown = false })
        }
        vm.openContact()
        // The test relies on ThirdPageNavigate calling onBack by itself once it has launched the
        // outside page.
        rule.waitUntil(5_000) { backs.isNotEmpty() }
        rule.waitForIdle()
        // The shadow application hands back the intent the screen started: a view intent for the
        // service address.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(serviceUrl, opened.dataString)
        // Exactly one back, so the page pops only once.
        assertEquals(1, backs.size)
    }
}
