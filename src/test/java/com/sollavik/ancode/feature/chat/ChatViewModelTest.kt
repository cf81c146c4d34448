/*
 * Tests ChatViewModel under Robolectric against an HttpServer on the loopback address that routes
 * by path suffix, logs every request as method, path and body in requests, and answers with canned
 * JSON envelopes or, for the chat stream, with the events in streamEvents sent as SSE data lines.
 * Koin supplies a GlobalViewModel, the NetworkModule client and a ServerApi built directly on that
 * server. The volatile fields change the server's answers per test: the stream's events, whether
 * TTS succeeds, and a gate that holds the stream back. Side effects are collected on effectScope,
 * and awaitState and awaitEffects wait with 10 s timeouts.
 */
package com.sollavik.ancode.feature.chat

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.ServerApiConverterFactory
import com.sollavik.ancode.network.createServerApi
import com.sun.net.httpserver.HttpServer
import de.jensklingenberg.ktorfit.Ktorfit
import android.net.Uri
import com.mohamedrejeb.calf.io.KmpFile
import com.sollavik.ancode.api_contract.vo.AppConfigVO
import com.sollavik.ancode.feature.chat.components.AttachmentUploadState
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.common.repository.VoiceEngine
import com.sollavik.ancode.resources.chat_attachment_type_conflict
import com.sollavik.ancode.resources.chat_voice_playback_failed
import com.sollavik.ancode.resources.voice_upgrade
import java.io.File
import java.util.Base64
import java.lang.ref.WeakReference
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppContextHolder

/**
 * The home-screen chat through ChatViewModel against a local server: a streamed turn through the
 * app's own SSE parsing, client actions, conversations, voice input and attachments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the chat view model alone, without the app's start chain
class ChatViewModelTest {
    /**
     * Created afresh in every setUp on the port taken from the server URL property and stopped in
     * tearDown.
     */
    private lateinit var server: HttpServer
    /**
     * Backs Dispatchers.Main for the view model, so its coroutines run on one real thread of their
     * own.
     */
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Side-effect collectors run here, away from the view model's thread, and are cancelled in
     * tearDown.
     */
    private val effectScope = CoroutineScope(Dispatchers.Default)

    /**
     * Volatile because the test thread writes it and server handler threads read it.
     */
    @Volatile
    private var streamEvents: List<String> = emptyList()
    /**
     * Server handler threads append while the test thread reads, so the list copies on write.
     */
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * When false the TTS endpoint returns a code 500 envelope, still with HTTP 200.
     */
    @Volatile
    private var ttsAvailable = true

    // set: the stream's answer waits for it, so a reply stays in flight
    @Volatile
    private var streamGate: java.util.concurrent.CountDownLatch? = null

    @Before
    fun setUp() {
        Dispatchers.setMain(main)
        // BuildKonfig reads the server address once per run (the TTS client and the request headers
        // use it), so the address stays set for later tests and this server listens where it points.
        val url = System.getProperty("ancode.server.url")
            ?: "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}".also { System.setProperty("ancode.server.url", it) }
        // The port is the text after the last colon with any trailing slash removed: a URL ending
        // in :5123/ gives 5123.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", url.substringAfterLast(':').trimEnd('/').toInt()), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The body is read once here, before routing, so every request, uploads included,
            // lands in the log.
            requests += "${exchange.requestMethod} $path ${exchange.requestBody.readBytes().decodeToString()}"
            // A set gate holds the stream's handler thread for up to 10 s before any byte is sent,
            // keeping the reply in flight; the timeout frees the thread if the gate is never
            // opened.
            if (path.endsWith("/api/ai/chat/stream")) streamGate?.await(10, java.util.concurrent.TimeUnit.SECONDS)
            val (type, body) = when {
                // Each event becomes one SSE message, a data: line followed by a blank line.
                path.endsWith("/api/ai/chat/stream") ->
                    "text/event-stream" to streamEvents.joinToString("") { "data: $it\n\n" }
                // A successful synthesis returns 4800 zero bytes as base64 audio.
                path.endsWith("/api/ai/chat/tts") -> "application/json" to
                    if (ttsAvailable) envelope("""{"audio":"${Base64.getEncoder().encodeToString(ByteArray(4800))}"}""")
                    else """{"code":500,"message":"语音合成繁忙","data":null,"timestamp":0}"""
                path.endsWith("/api/file/user/uploadFile") -> "application/json" to envelope("\"https://files.example/p1.png\"")
                // This branch comes before the general history one below, since the when picks the
                // first matching suffix; its rows are a user message, a think row and a liked
                // answer.
                path.endsWith("/api/ai/chat/s2/history") -> "application/json" to envelope(
                    """[{"id":21,"sessionId":"s2","role":"user","content":"看看报告","sequence":1},""" +
                        """{"id":22,"sessionId":"s2","role":"think","content":"查报告","sequence":2,"contentType":"think"},""" +
                        """{"id":23,"sessionId":"s2","role":"assistant","content":"报告正常","sequence":3,"feedbackRating":"like"}]""",
                )
                // Every other history path gets an empty list.
                path.endsWith("/history") -> "application/json" to envelope("[]")
                path.endsWith("/recommendations") -> "application/json" to envelope("[\"继续聊聊睡眠\"]")
                path.endsWith("/api/ai/chat/sessions") -> "application/json" to envelope(
                    """[{"sessionId":"s1","title":"天气","createTime":"2026-01-02T08:00:00"},""" +
                        """{"sessionId":"s2","title":"报告","createTime":"2026-01-03T08:00:00"}]""",
                )
                // Deleting s2 fails inside the envelope with code 500 while HTTP still answers
                // 200, so only the envelope's code marks the refusal.
                exchange.requestMethod == "DELETE" && path.endsWith("/s2") ->
                    "application/json" to """{"code":500,"message":"会话删除失败","data":null,"timestamp":0}"""
                else -> "application/json" to envelope("null")
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
            // The length is known up front, so the response is sent with a fixed Content-Length
            // and closed after the write.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Exactly one trailing slash on the base URL, whatever the property ended with.
        val baseUrl = url.trimEnd('/') + "/"
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.contextRef = WeakReference(app)
        startKoin {
            androidContext(app)
            modules(
                module {
                    single { GlobalViewModel() }
                    single { NetworkModule.provideJson() }
                    single { NetworkModule.provideHttpClient(get(), get()) }
                    // ServerApi is built here rather than through NetworkModule, with converter
                    // callbacks for an unauthorized answer and the server version that do nothing.
                    single<ServerApi> {
                        Ktorfit.Builder()
                            .baseUrl(baseUrl)
                            .httpClient(get<io.ktor.client.HttpClient>())
                            .converterFactories(ServerApiConverterFactory(onUnauthorized = {}, onServerVersion = {}))
                            .build()
                            .createServerApi()
                    }
                },
            )
        }
    }

    @After
    fun tearDown() {
        // Collectors stop first, then view models, then the client is closed while Koin can still
        // hand it out, and the server and main dispatcher go last.
        effectScope.cancel()
        viewModels.clear()
        GlobalContext.get().get<io.ktor.client.HttpClient>().close()
        stopKoin()
        server.stop(0)
        Dispatchers.resetMain()
        main.close()
    }

    /**
     * Wraps data in a code 200 success envelope; data is raw JSON text, so strings must carry
     * their own quotes.
     */
    private fun envelope(data: String) = """{"code":200,"message":"success","data":$data,"timestamp":0}"""

    /**
     * Owns the view models; clearing it in tearDown calls their onCleared.
     */
    private val viewModels = ViewModelStore()

    private fun newViewModel(): ChatViewModel {
        val koin = GlobalContext.get()
        val factory = viewModelFactory { initializer { ChatViewModel(koin.get(), koin.get(), koin.get()) } }
        return ViewModelProvider.create(viewModels, factory)[ChatViewModel::class]
    }

    /**
     * Starts collecting on effectScope and returns the live list it fills, so later awaitEffects
     * calls see new effects as they arrive.
     */
    private fun ChatViewModel.collectEffects(): MutableList<ChatSideEffect> {
        val effects = CopyOnWriteArrayList<ChatSideEffect>()
        effectScope.launch { container.sideEffectFlow.collect { effects += it } }
        return effects
    }

    /**
     * Suspends until a state satisfies done; on timeout it fails with the last state and the
     * request log instead of a bare cancellation.
     */
    private fun ChatViewModel.awaitState(done: (ChatState) -> Boolean): ChatState = runBlocking {
        try {
            withTimeout(10_000) { container.stateFlow.first(done) }
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            throw AssertionError("state not reached: ${container.stateFlow.value}; requests: $requests")
        }
    }

    private fun awaitEffects(effects: List<ChatSideEffect>, count: Int) = runBlocking {
        // Polls every 10 ms until the list holds at least count effects, failing after 10 s.
        withTimeout(10_000) { while (effects.size < count) kotlinx.coroutines.delay(10) }
    }

    @Test
    fun streamedReplyBuildsBlocksAndAsksForTheClientAction() {
        // A full turn: the session starts, a think delta, a text delta, a server tool result, a
        // client action the app must run, then completion with the final text.
        streamEvents = listOf(
            """{"type":"start","sessionId":"s1"}""",
            """{"type":"think","delta":"先看天气"}""",
            """{"type":"delta","delta":"你好"}""",
            """{"type":"tool","toolName":"get_weather","toolArgs":"{}","toolResult":"{\"temp\":20}"}""",
            """{"type":"client_action_required","toolCallId":"act7","toolName":"get_current_location","toolArgs":"{\"reason\":\"weather\"}"}""",
            """{"type":"complete","sessionId":"s1","messageId":42,"content":"你好，今天晴。","toolOnly":false}""",
        )
        val vm = newViewModel()
        val effects = vm.collectEffects()

        // Padded input; the user message must come out trimmed.
        vm.sendText("  今天天气怎么样  ")
        // Waits for the suggestions served by the recommendations endpoint, the last state this
        // turn is expected to reach.
        val state = vm.awaitState { s -> s.suggestedList == listOf("继续聊聊睡眠") }

        assertEquals("s1", state.currentConversationId)
        assertEquals(false, state.isStreaming)
        // The user's message sits just before the reply.
        val user = state.messages[state.messages.size - 2]
        assertEquals(Role.User, user.role)
        assertEquals("今天天气怎么样", user.text)
        val reply = state.messages.last()
        assertEquals(MessageStatus.Completed, reply.messageStatus)
        assertEquals("42", reply.messageId)
        assertEquals("你好，今天晴。", reply.text)
        // The final text extends the streamed "你好", so only its tail follows the tool cards.
        val blocks = reply.contentBlocks
        // Think, streamed text, server tool card, client action card and the closing tail: five
        // blocks.
        assertEquals(5, blocks.size)
        assertEquals(MessageContentBlock.Think("先看天气"), blocks[0])
        assertEquals(MessageContentBlock.Text("你好"), blocks[1])
        assertEquals("get_weather", (blocks[2] as MessageContentBlock.Tool).data.name)
        val action = (blocks[3] as MessageContentBlock.Tool).data
        assertEquals("get_current_location", action.name)
        // The client action card keeps the tool call id as actionId and starts pending.
        assertEquals(JsonPrimitive("act7"), action.content["actionId"])
        assertEquals(JsonPrimitive("pending"), action.content["status"])
        assertEquals(MessageContentBlock.Text("，今天晴。"), blocks[4])

        awaitEffects(effects, 1)
        assertEquals(
            ChatSideEffect.ExecuteClientToolAction("act7", "get_current_location", """{"reason":"weather"}"""),
            effects.first(),
        )

        // The app's answer to the action goes to the server, then the card shows it.
        vm.submitClientToolActionResult("act7", true, "lat=31.2,lon=121.5")
        // Waits for the action card, the fourth block, to turn success.
        val answered = vm.awaitState { s ->
            (s.messages.last().contentBlocks[3] as MessageContentBlock.Tool).data.content["status"] == JsonPrimitive("success")
        }
        val card = (answered.messages.last().contentBlocks[3] as MessageContentBlock.Tool).data.content
        assertEquals(JsonPrimitive("lat=31.2,lon=121.5"), card["result"])
        // The request log shows the result was posted to the action's path with the success flag
        // and the app's answer.
        assertTrue(requests.any { it.startsWith("POST /api/ai/chat/tools/act7/result ") && it.contains("\"success\":true") && it.contains("lat=31.2,lon=121.5") })
    }

    @Test
    fun switchingConversationLoadsItsHistoryAndRenameAndDeleteUpdateTheList() {
        streamEvents = listOf(
            """{"type":"start","sessionId":"s1"}""",
            """{"type":"complete","sessionId":"s1","messageId":5,"content":"好的"}""",
        )
        val vm = newViewModel()
        val effects = vm.collectEffects()
        vm.sendText("你好")
        // Two conversations come from the sessions endpoint, and the sent message opened s1.
        vm.awaitState { s -> s.conversationList.size == 2 && s.currentConversationId == "s1" }

        // Switching loads the history; the think and answer rows fold into one reply.
        vm.changeConversation("s2")
        // Waits for a finished switch with its history loaded, not just the changed id.
        val switched = vm.awaitState { s -> s.currentConversationId == "s2" && !s.isSwitchingConversation && s.messages.isNotEmpty() }
        // Three history rows give two messages: the user's and one reply.
        assertEquals(listOf("看看报告", "报告正常"), switched.messages.map { it.text })
        val historyReply = switched.messages.last()
        assertEquals(listOf(MessageContentBlock.Think("查报告"), MessageContentBlock.Text("报告正常")), historyReply.contentBlocks)
        // The stored like rating shows as a thumbs-up.
        assertEquals(Feedback.Reaction.ThumbsUp, historyReply.feedback?.reaction)
        assertEquals(false, switched.isStreaming)
        vm.changeConversation("s1")
        vm.awaitState { s -> s.currentConversationId == "s1" && !s.isSwitchingConversation }

        // The padded title must be stored and shown trimmed.
        vm.renameConversation("s1", "  新标题  ")
        vm.awaitState { s -> s.conversationList.first { it.sessionId == "s1" }.title == "新标题" }
        // Rename is sent as a PUT to the conversation's own path.
        assertTrue(requests.any { it.startsWith("PUT /api/ai/chat/s1 ") && it.contains("新标题") })

        // Deleting the open conversation drops it and resets the chat to a new one.
        vm.deleteConversation("s1")
        val afterDelete = vm.awaitState { s -> s.conversationList.map { it.sessionId } == listOf("s2") && s.currentConversationId == null }
        // The fresh chat holds only the start card.
        assertEquals(listOf(MessageType.StartCard), afterDelete.messages.map { it.messageType })

        // A delete the server refuses keeps the list and shows the server's message.
        vm.deleteConversation("s2")
        awaitEffects(effects, 1)
        // The tip carries the server's own message from the refused envelope.
        assertEquals(ChatSideEffect.ShowTip("会话删除失败"), effects[0])
        assertEquals(listOf("s2"), vm.container.stateFlow.value.conversationList.map { it.sessionId })
    }

    @Test
    fun planErrorFailsTheReplyAndOpensThePlanCenter() {
        // The stream breaks after a partial delta with an error event carrying a plan-limit
        // message.
        streamEvents = listOf(
            """{"type":"start","sessionId":"s2"}""",
            """{"type":"delta","delta":"正在"}""",
            """{"type":"error","message":"今日对话次数已用完，请升级套餐"}""",
        )
        val vm = newViewModel()
        val effects = vm.collectEffects()

        vm.sendText("帮我看看报告")
        val state = vm.awaitState { s -> s.messages.last().messageStatus == MessageStatus.Failed }

        assertEquals(false, state.isStreaming)
        val failure = state.messages.last().failure!!
        assertEquals("今日对话次数已用完，请升级套餐", failure.text)
        // Two effects follow: the error text as a tip, then navigation to the plan center.
        awaitEffects(effects, 2)
        assertEquals(ChatSideEffect.ShowTip("今日对话次数已用完，请升级套餐"), effects[0])
        assertEquals(ChatSideEffect.NavigateToPlan, effects[1])

        // A stream that ends without "complete" fails too, and only a plan error opens the plan center.
        streamEvents = listOf("""{"type":"start","sessionId":"s2"}""", """{"type":"delta","delta":"半句"}""")
        // Retrying is keyed by the failed reply's uiKey and runs against the new stream events.
        vm.retryMessage(state.messages.last().uiKey)
        // The old reply already counts as Failed, so the wait also demands a different failure
        // text.
        val retried = vm.awaitState { s ->
            s.messages.last().messageStatus == MessageStatus.Failed && s.messages.last().failure?.text != failure.text
        }
        assertEquals("AI 流式响应未正常结束", retried.messages.last().failure!!.text)
        awaitEffects(effects, 3)
        assertEquals(ChatSideEffect.ShowTip("AI 流式响应未正常结束"), effects[2])
        // Only the first failure was a plan error, so NavigateToPlan appears once.
        assertTrue(effects.count { it == ChatSideEffect.NavigateToPlan } == 1)
    }

    @Test
    fun aRetriedReplyKeepsNoTextOfTheFailedOne() {
        // No complete event, so the first reply fails after a partial delta.
        streamEvents = listOf("""{"type":"start","sessionId":"s3"}""", """{"type":"delta","delta":"半句"}""")
        val vm = newViewModel()
        vm.sendText("你好")
        val failed = vm.awaitState { s -> s.messages.last().messageStatus == MessageStatus.Failed }.messages.last()

        streamEvents = listOf(
            """{"type":"start","sessionId":"s3"}""",
            """{"type":"delta","delta":"你好"}""",
            """{"type":"complete","sessionId":"s3","messageId":8,"content":"你好！"}""",
        )
        vm.retryMessage(failed.uiKey)
        val reply = vm.awaitState { s -> s.messages.last().messageStatus == MessageStatus.Completed }.messages.last()
        assertEquals("你好！", reply.text)
        // The retried reply's text blocks join to exactly the final content, so no partial text
        // from the failed attempt remains.
        assertEquals("你好！", reply.contentBlocks.filterIsInstance<MessageContentBlock.Text>().joinToString("") { it.content })
    }

    @Test
    fun aStoppedReplyIsNoLongerStreaming() {
        val gate = java.util.concurrent.CountDownLatch(1)
        // Set before sending so the stream request is held at the server.
        streamGate = gate
        val vm = newViewModel()
        vm.sendText("讲个长故事")
        // Stopping only after streaming has begun exercises cancelling a live reply.
        vm.awaitState { s -> s.isStreaming }
        vm.stopStream()
        val state = vm.awaitState { s -> !s.isStreaming }
        // Opened after the stop is observed, freeing the held server thread.
        gate.countDown()
        assertEquals(MessageStatus.Cancelled, state.messages.last().messageStatus)
    }

    @Test
    fun voiceInputIsNotUploadedWhileSpeechInputIsOff() {
        // (a held voice note transcribed and answered: HomeChatTest)
        val vm = newViewModel()
        val effects = vm.collectEffects()
        val transcripts = CopyOnWriteArrayList<String>()
        // Turning speech input off through the global config must reach the view model's state
        // before the voice call.
        GlobalContext.get().get<GlobalViewModel>().setGlobalConfig(listOf(AppConfigVO("CHAT_STT_ENABLED", "false")))
        vm.awaitState { s -> !s.globalConfig.isChatSttEnabled }
        // The failure callback records failed so the test can see which path ran.
        vm.transcribeVoice("RIFF-2".encodeToByteArray().toList(), { transcripts += it }, { transcripts += "failed" })
        awaitEffects(effects, 1)
        assertEquals(listOf("failed"), transcripts)
        assertEquals(Res.string.voice_upgrade, (effects[0] as ChatSideEffect.ShowTip).resource)
        assertTrue(requests.none { it.contains("/transcribe") })
    }

    @Test
    fun pickedImageIsUploadedAndSentWithTheMessage() {
        streamEvents = listOf(
            """{"type":"start","sessionId":"s4"}""",
            """{"type":"complete","sessionId":"s4","messageId":11,"content":"图片里是早餐"}""",
        )
        val app = ApplicationProvider.getApplicationContext<Application>()
        // An image and a document in the cache dir; their bytes are arbitrary.
        val image = File(app.cacheDir, "breakfast.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val doc = File(app.cacheDir, "report.pdf").apply { writeBytes(byteArrayOf(5, 6)) }
        val vm = newViewModel()
        val effects = vm.collectEffects()

        vm.addPhotoAlbumFiles(listOf(KmpFile(Uri.fromFile(image))))
        val uploaded = vm.awaitState { s -> s.attachments.singleOrNull()?.uploadState == AttachmentUploadState.Uploaded }
        // The uploaded path is the data returned by the upload endpoint.
        assertEquals("https://files.example/p1.png", uploaded.attachments.single().uploadedPath)

        // Images and documents never go together in one message.
        vm.addDocumentFiles(listOf(KmpFile(Uri.fromFile(doc))))
        awaitEffects(effects, 1)
        // The document is refused with a type-conflict tip while an image is pending.
        assertEquals(Res.string.chat_attachment_type_conflict, (effects[0] as ChatSideEffect.ShowTip).resource)

        vm.sendText("这是什么")
        val state = vm.awaitState { s -> s.currentConversationId == "s4" && !s.isStreaming }
        // Sending consumes the pending attachments.
        assertTrue(state.attachments.isEmpty())
        assertEquals(listOf("https://files.example/p1.png"), state.messages[state.messages.size - 2].imagePaths)
        // Exactly one stream request, carrying the image URL and an empty document list.
        val streamRequest = requests.single { it.startsWith("POST /api/ai/chat/stream ") }
        assertTrue(streamRequest, streamRequest.contains("\"imageUrls\":[\"https://files.example/p1.png\"]"))
        assertTrue(streamRequest, streamRequest.contains("\"docUrls\":[]"))
    }

    @Test
    fun aConfigThatTurnsChatImagesAndVoiceOffDropsPendingImagesAndTheVoiceSwitch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val image = File(app.cacheDir, "lunch.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val vm = newViewModel()
        // Voice output and an uploaded image are both in place before the config changes.
        vm.setVoiceEnabled(true)
        vm.addPhotoAlbumFiles(listOf(KmpFile(Uri.fromFile(image))))
        vm.awaitState { s -> s.voiceEnabled && s.attachments.singleOrNull()?.uploadState == AttachmentUploadState.Uploaded }

        // Turning both flags off at once must drop the pending image and switch voice off.
        GlobalContext.get().get<GlobalViewModel>().setGlobalConfig(
            listOf(AppConfigVO("CHAT_IMAGE_ENABLED", "false"), AppConfigVO("CHAT_TTS_ENABLED", "false")),
        )
        val state = vm.awaitState { s -> !s.globalConfig.isChatImageEnabled }
        assertTrue(state.attachments.isEmpty())
        assertEquals(false, state.voiceEnabled)
    }

    @Test
    fun replyIsSpokenThroughTheServerVoiceAndAFailedSynthesisIsReported() {
        streamEvents = listOf(
            """{"type":"start","sessionId":"s5"}""",
            """{"type":"complete","sessionId":"s5","messageId":12,"content":"多喝水"}""",
        )
        // Server-side synthesis, so speaking a reply calls the TTS endpoint.
        GlobalContext.get().get<GlobalViewModel>().ttsEngine = VoiceEngine.SERVER
        val vm = newViewModel()
        val effects = vm.collectEffects()
        vm.sendText("今天喝多少水")
        val reply = vm.awaitState { s -> s.currentConversationId == "s5" && !s.isStreaming }.messages.last()

        // The reply's text goes to the TTS endpoint; the PCM is played and the marker cleared.
        vm.playMessageVoice(reply.uiKey)
        // The marker is set while playing and cleared when playback ends; both states are awaited
        // in turn.
        vm.awaitState { s -> s.playingVoiceMessageUiKey == reply.uiKey }
        vm.awaitState { s -> s.playingVoiceMessageUiKey == null }
        assertTrue(requests.any { it.startsWith("POST /api/ai/chat/tts ") && it.contains("多喝水") })
        // A successful playback raises no effect.
        assertTrue(effects.isEmpty())

        // From here TTS answers with an error envelope.
        ttsAvailable = false
        vm.playMessageVoice(reply.uiKey)
        awaitEffects(effects, 1)
        assertEquals(Res.string.chat_voice_playback_failed, (effects[0] as ChatSideEffect.ShowTip).resource)
        // The playing marker is cleared after the failed synthesis too.
        assertEquals(null, vm.container.stateFlow.value.playingVoiceMessageUiKey)
    }
}
