package com.sollavik.ancode.feature.chat

import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.sollavik.ancode.api_contract.ChatAttachment
import com.sollavik.ancode.api_contract.ChatFeedbackRequest
import com.sollavik.ancode.api_contract.ChatRequest
import com.sollavik.ancode.api_contract.ChatStreamEvent
import com.sollavik.ancode.api_contract.ChatToolActionName
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.repository.VoiceEngine
import com.sollavik.ancode.data.exception.ApiException
import com.sollavik.ancode.feature.chat.components.AttachmentUploadState
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState
import com.sollavik.ancode.feature.chat.components.FileAttachmentKind
import com.sollavik.ancode.feature.chat.voice.LocalTtsSpeaker
import com.sollavik.ancode.feature.chat.voice.VoiceCapability
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_attachment_type_conflict
import com.sollavik.ancode.resources.chat_attachment_upload_failed
import com.sollavik.ancode.resources.chat_document_feature_upgrading
import com.sollavik.ancode.resources.chat_feature_upgrading
import com.sollavik.ancode.resources.chat_feedback_submit_failed
import com.sollavik.ancode.resources.chat_feedback_success
import com.sollavik.ancode.resources.chat_feedback_unsupported
import com.sollavik.ancode.resources.chat_image_feature_upgrading
import com.mohamedrejeb.calf.io.KmpFile
import com.mohamedrejeb.calf.io.getName
import com.mohamedrejeb.calf.io.readByteArray

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.utils.io.readLine

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import org.koin.core.annotation.KoinViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

import kotlin.coroutines.cancellation.CancellationException

@KoinViewModel
class ChatViewModel(
    httpClient: HttpClient,
    json: Json,
    private val globalViewModel: GlobalViewModel,
) : BaseApiViewModel(), ContainerHost<ChatState, ChatSideEffect> {

    private var conversationJob: Job? = null
    private var idCounter = 0L
    private var localTtsJob: Job? = null
    private var streamJob: Job? = null

    override val log: Logger = Logger.withTag("聊天状态")
    private val localTtsSpeaker = LocalTtsSpeaker()
    /**
     * A playback error clears the playing key. Each state change from the client sets the key it
     * reports.
     */
    private val ttsClient = ChatTtsClient(
        httpClient,
        json,
        globalViewModel,
        viewModelScope,
        { _: Throwable ->
            intent { reduce { state.copy(playingMessageKey = null) } }
        },
        { playingKey: String? ->
            intent { reduce { state.copy(playingMessageKey = playingKey) } }
        },
    )

    override val container: Container<ChatState, ChatSideEffect> = container(
        ChatState(
            messages = listOf(startCardMessage(initial = true)),
            suggestedQuestions = defaultSuggestedList,
            voiceEnabled = globalViewModel.voiceEnabled,
        ),
        onCreate = {
            globalViewModel.globalConfigState.collect { config ->
                reduce { state.copy(globalConfig = config) }
            }
        },
    )

    /**
     * Playback is stopped before the speaker is closed.
     */
    override fun onCleared() {
        stopAllTts()
        localTtsSpeaker.close()
        super.onCleared()
    }

    /**
     * Keys come from one counter per ViewModel, for example "user_3", so they are unique only
     * within this instance.
     */
    private fun nextUiKey(prefix: String): String = "${prefix}_${idCounter++}"

    /**
     * The initial card uses a fixed key and takes no counter values. Later cards take two, for
     * example uiKey "start_card_4" and messageId "start_card_5".
     */
    private fun startCardMessage(initial: Boolean = false): Message = Message(
        uiKey = if (initial) "start_card_initial" else nextUiKey("start_card"),
        messageId = if (initial) "start_card_initial" else nextUiKey("start_card"),
        role = Role.Assistant,
        type = MessageType.StartCard,
        status = MessageStatus.Completed,
    )

    /**
     * Only the text after the last dot is used, without regard to case. "a.tar.gz" maps by "gz",
     * and a name with no dot yields "", so both fall to octet-stream.
     */
    private fun guessAttachmentContentType(fileName: String): ContentType =
        when (fileName.substringAfterLast('.', "").lowercase()) {
            "png" -> ContentType.Image.PNG
            "jpg", "jpeg" -> ContentType.Image.JPEG
            "gif" -> ContentType.Image.GIF
            "webp" -> ContentType("image", "webp")
            "pdf" -> ContentType.Application.Pdf
            "doc" -> ContentType("application", "msword")
            "docx" -> ContentType("application", "vnd.openxmlformats-officedocument.wordprocessingml.document")
            "xls" -> ContentType("application", "vnd.ms-excel")
            "xlsx" -> ContentType("application", "vnd.openxmlformats-officedocument.spreadsheetml.sheet")
            "txt", "md" -> ContentType.Text.Plain
            else -> ContentType.Application.OctetStream
        }

    private suspend fun Syntax<ChatState, ChatSideEffect>.appendAttachment(kind: FileAttachmentKind, file: KmpFile) {
        // The general chat switch is checked before the per-kind switches, so only one tip is
        // shown.
        if (!state.globalConfig.isChatEnabled) {
            postSideEffect(localizedTip(Res.string.chat_feature_upgrading))
            return
        }
        if (kind == FileAttachmentKind.Image && !state.globalConfig.isChatImageEnabled) {
            postSideEffect(localizedTip(Res.string.chat_image_feature_upgrading))
            return
        }
        if (kind == FileAttachmentKind.Document && !state.globalConfig.isChatDocumentEnabled) {
            postSideEffect(localizedTip(Res.string.chat_document_feature_upgrading))
            return
        }
        // All pending attachments must share one kind. The first attachment decides whether images
        // or documents are allowed.
        val currentKind = currentKind(state.attachments)
        if (currentKind != null && currentKind != kind) {
            postSideEffect(localizedTip(Res.string.chat_attachment_type_conflict))
            return
        }
        val attachment = ChatAttachmentUiState(
            kind,
            file.uri.toString(),
            file.getName() ?: "",
            nextUiKey("attachment"),
            file,
            AttachmentUploadState.Uploading,
        )
        // The attachment appears as Uploading before the upload starts. Later updates match on
        // attachmentId because the list may change while the upload runs.
        reduce { state.copy(attachments = state.attachments + attachment) }
        try {
            val url = uploadAttachmentFile(file)
            reduce {
                state.copy(
                    attachments = state.attachments.map {
                        if (it.attachmentId == attachment.attachmentId) {
                            it.copy(uploadState = AttachmentUploadState.Uploaded, url = url)
                        } else {
                            it
                        }
                    },
                )
            }
        } catch (e: Exception) {
            log.e(e) { "附件上传失败：${attachment.displayName}" }
            reduce {
                state.copy(
                    attachments = state.attachments.map {
                        if (it.attachmentId == attachment.attachmentId) {
                            it.copy(uploadState = AttachmentUploadState.Failed, errorMessage = e.message ?: "上传失败")
                        } else {
                            it
                        }
                    },
                )
            }
            postSideEffect(localizedTip(e.message, Res.string.chat_attachment_upload_failed))
        }
    }

    private suspend fun uploadAttachmentFile(file: KmpFile): String {
        val bytes = file.readByteArray()
        // An empty read is treated as failure. The error is caught by appendAttachment, which
        // marks the attachment Failed with this message.
        if (bytes.isEmpty()) {
            error("无法读取所选文件")
        }
        var fileName = file.getName() ?: ""
        if (fileName.isBlank()) {
            fileName = "attachment"
        }
        val contentType = guessAttachmentContentType(fileName)
        val content = MultiPartFormDataContent(
            formData {
                append(
                    "file",
                    bytes,
                    Headers.build {
                        append("Content-Type", contentType.toString())
                        append("Content-Disposition", "filename=\"$fileName\"")
                    },
                )
            },
        )
        return api.uploadUserFile(content).requireData("上传失败：服务端未返回地址")
    }

    private fun launchAssistantStream(
        assistantUiKey: String,
        sessionId: String?,
        messageText: String,
        imageUrls: List<String>,
        docUrls: List<String>,
        attachments: List<ChatAttachment>,
    ) {
        // Only one stream runs at a time. A cancelled stream rethrows CancellationException, so it
        // does not mark the message Failed.
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            try {
                val result = streamChat(
                    assistantUiKey,
                    ChatRequest(
                        sessionId = sessionId,
                        message = messageText,
                        imageUrls = imageUrls,
                        docUrls = docUrls,
                        attachments = attachments,
                    ),
                )
                // Both follow-ups swallow their own errors, so a failure there never turns a
                // finished reply into Failed.
                loadRecommendations(result.sessionId)
                refreshConversations()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                intent {
                    reduce {
                        state.copy(
                            messages = state.messages.map {
                                if (it.uiKey == assistantUiKey) it.copy(status = MessageStatus.Failed) else it
                            },
                            isStreaming = false,
                            streamingMessageKey = null,
                        )
                    }
                    e.message?.let { postSideEffect(ChatSideEffect.ShowTip(it)) }
                }
            }
        }
    }

    private suspend fun streamChat(uiKey: String, request: ChatRequest): ChatStreamResult =
        api.chatStream(request).execute { response ->
            val contentType = response.contentType()?.withoutParameters()
            // A failed status or a body that is not text/event-stream is read as JSON and its
            // "message" field becomes the error text. If that JSON cannot be parsed, a generic
            // message is used. The code is always 500 here.
            if (!response.status.isSuccess() || contentType != ContentType.Text.EventStream) {
                val body = response.bodyAsText()
                val message = runCatching {
                    chatStreamJson.parseToJsonElement(body).jsonObject["message"]?.jsonPrimitive?.content
                }.getOrNull()
                throw ApiException(500, message ?: "AI 回复失败")
            }
            val channel = response.bodyAsChannel()
            val eventData = StringBuilder()
            val contentBuilder = StringBuilder()
            var sessionId: String? = request.sessionId
            var messageId: Long? = null
            var completed = false

            // Applies one server-sent event to the message identified by uiKey.
            suspend fun handleEvent(data: String) {
                // A single event that cannot be decoded aborts the whole stream rather than being
                // skipped.
                val event = try {
                    chatStreamJson.decodeFromString(ChatStreamEvent.serializer(), data)
                } catch (e: Exception) {
                    throw ApiException(500, "AI 流式响应格式错误")
                }
                when (event.type) {
                    "start" -> {
                        // A session id from the server replaces the one sent in the request.
                        sessionId = event.sessionId ?: sessionId
                        subIntent {
                            reduce { state.copy(currentConversationId = sessionId ?: state.currentConversationId) }
                        }
                    }

                    "delta", "text" -> {
                        // Empty deltas are ignored.
                        val delta = event.delta ?: ""
                        if (delta.isNotEmpty()) {
                            contentBuilder.append(delta)
                            // The full text is captured before subIntent, so each update replaces
                            // the content with a snapshot instead of appending. This stays correct
                            // even if updates are applied late.
                            val fullContent = contentBuilder.toString()
                            subIntent {
                                reduce {
                                    state.copy(
                                        messages = state.messages.map {
                                            if (it.uiKey == uiKey) it.copy(content = fullContent) else it
                                        },
                                    )
                                }
                            }
                        }
                    }

                    "think" -> {
                        val delta = event.delta ?: ""
                        if (delta.isNotEmpty()) {
                            subIntent {
                                reduce {
                                    state.copy(
                                        messages = state.messages.map {
                                            if (it.uiKey == uiKey) {
                                                // Thinking text is appended straight onto the
                                                // message, not kept in a local builder. It survives
                                                // "complete", which never touches it.
                                                it.copy(thinking = it.thinking.orEmpty() + delta)
                                            } else {
                                                it
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    }

                    "tool" -> {
                        // Events for this tool name add no block at all. Any other "tool" event
                        // becomes a Tool block holding whichever of args and result are present.
                        if (event.toolName == "request_android_action") return
                        val content = buildJsonObject {
                            event.toolArgs?.let { put("args", JsonPrimitive(it)) }
                            event.toolResult?.let { put("result", JsonPrimitive(it)) }
                        }
                        subIntent {
                            reduce {
                                state.copy(
                                    messages = state.messages.map {
                                        if (it.uiKey == uiKey) {
                                            it.copy(
                                                contentBlocks = it.contentBlocks +
                                                    MessageContentBlock.Tool(AiToolData(event.toolName.orEmpty(), content)),
                                            )
                                        } else {
                                            it
                                        }
                                    },
                                )
                            }
                        }
                    }

                    "client_action_required" -> {
                        val toolCallId = event.toolCallId
                            ?: throw ApiException(500, "本机操作请求缺少标识")
                        // A tool name outside ChatToolActionName.all fails the entire stream
                        // instead of adding a card.
                        val toolName = event.toolName?.takeIf { it in ChatToolActionName.all }
                            ?: throw ApiException(500, "本机操作类型无效")
                        val toolArgs = event.toolArgs ?: "{}"
                        val content = buildJsonObject {
                            put("actionId", JsonPrimitive(toolCallId))
                            // toolArgs must be valid JSON and defaults to "{}". Malformed args
                            // throw and fail the stream, and no side effect is posted.
                            put("args", chatStreamJson.parseToJsonElement(toolArgs))
                            put("status", JsonPrimitive("pending"))
                        }
                        subIntent {
                            reduce {
                                state.copy(
                                    messages = state.messages.map {
                                        if (it.uiKey == uiKey) {
                                            it.copy(
                                                contentBlocks = it.contentBlocks +
                                                    MessageContentBlock.Tool(AiToolData(toolName, content)),
                                            )
                                        } else {
                                            it
                                        }
                                    },
                                )
                            }
                            // The card is added before the side effect is posted, so a later
                            // updateClientToolActionCard call for this actionId can find the
                            // block.
                            postSideEffect(ChatSideEffect.ExecuteClientToolAction(toolName, toolCallId, toolArgs))
                        }
                    }

                    "complete" -> {
                        sessionId = event.sessionId ?: sessionId
                        messageId = event.messageId
                        // The content of the "complete" event wins over the accumulated deltas.
                        // The builder is refilled so ChatStreamResult carries exactly what was
                        // shown.
                        val finalContent = event.content ?: contentBuilder.toString()
                        contentBuilder.clear()
                        contentBuilder.append(finalContent)
                        completed = true
                        subIntent {
                            reduce {
                                val conversationId = sessionId ?: state.currentConversationId
                                state.copy(
                                    currentConversationId = conversationId,
                                    messages = state.messages.map { message ->
                                        when {
                                            message.uiKey != uiKey -> message
                                            // For tool-only replies the text is cleared and only
                                            // Tool blocks are kept, so any text blocks added
                                            // earlier are dropped.
                                            event.toolOnly -> message.copy(
                                                content = null,
                                                contentBlocks = message.contentBlocks
                                                    .filterIsInstance<MessageContentBlock.Tool>(),
                                                status = MessageStatus.Completed,
                                            )

                                            else -> appendFinalTextBlock(message, finalContent).copy(
                                                messageId = messageId?.toString() ?: message.messageId,
                                                content = finalContent,
                                                status = MessageStatus.Completed,
                                            )
                                        }
                                    },
                                    isStreaming = false,
                                    streamingMessageKey = null,
                                )
                            }
                        }
                    }

                    "error" -> throw ApiException(500, event.message ?: "AI 回复失败")

                    else -> throw ApiException(500, "AI 流式响应包含未知事件类型: ${event.type}")
                }
            }

            // Reads server-sent events line by line. Consecutive "data:" lines are joined with
            // '\n', and a blank line hands the joined text to handleEvent. Other lines such as
            // "event:", "id:" or ":" comments are ignored. When the channel ends, any pending data
            // is still handled before the loop exits.
            while (true) {
                val line = channel.readLine()
                if (line == null) {
                    if (eventData.isNotEmpty()) {
                        handleEvent(eventData.toString())
                    }
                    break
                }
                if (line.startsWith("data:")) {
                    if (eventData.isNotEmpty()) {
                        eventData.append('\n')
                    }
                    // Drops the five-character "data:" prefix and any leading spaces, so "data:
                    // {\"type\":\"start\"}" becomes "{\"type\":\"start\"}".
                    eventData.append(line.substring(5).trimStart())
                } else if (line.isBlank() && eventData.isNotEmpty()) {
                    handleEvent(eventData.toString())
                    eventData.clear()
                }
            }

            // A stream that closes without a "complete" event is an error, even if deltas already
            // reached the screen. The caller then marks the assistant message Failed.
            if (!completed) {
                throw ApiException(500, "AI 流式响应未正常结束")
            }
            // The session id can come from the request, a "start" event or the "complete" event.
            // If none supplied one, requireNotNull throws and the stream is treated as failed.
            val resultSessionId = requireNotNull(sessionId) { "AI 流式响应缺少会话 ID" }
            ChatStreamResult(resultSessionId, messageId, contentBuilder.toString())
        }

    private suspend fun loadConversation(sessionId: String) {
        try {
            val history = api.history(sessionId).requireData("获取会话历史失败")
            val messages = toUiMessages(history)
            // An empty history skips the recommendations request. A failed recommendations call
            // falls back to an empty list instead of failing the load.
            val recommendations = if (history.isEmpty()) {
                emptyList()
            } else {
                try {
                    api.recommendations(sessionId).requireData("获取推荐问题失败")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    log.w(e) { "获取会话推荐问题失败: sessionId=$sessionId" }
                    emptyList()
                }
            }
            intent {
                reduce {
                    state.copy(
                        currentConversationId = sessionId,
                        messages = messages,
                        suggestedQuestions = recommendations,
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e(e) { "获取 AI 会话历史失败: sessionId=$sessionId" }
            // On failure the conversation id is still switched, but the messages shown before stay
            // as they were.
            intent {
                reduce { state.copy(currentConversationId = sessionId) }
                e.message?.let { postSideEffect(ChatSideEffect.ShowTip(it)) }
            }
        }
    }

    private suspend fun loadRecommendations(sessionId: String) {
        try {
            val recommendations = api.recommendations(sessionId).requireData("获取推荐问题失败")
            intent {
                reduce {
                    // Recommendations are dropped if the user has moved to another conversation
                    // while they were loading.
                    if (state.currentConversationId == sessionId) {
                        state.copy(suggestedQuestions = recommendations)
                    } else {
                        state
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.w(e) { "发送消息后获取推荐问题失败: sessionId=$sessionId" }
        }
    }

    private suspend fun refreshConversations() {
        try {
            val conversations = api.sessions().requireData("刷新会话列表失败").map { toConversation(it) }
            intent { reduce { state.copy(conversations = conversations) } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.w(e) { "发送消息后刷新会话列表失败" }
        }
    }

    /**
     * The local engine is used only when it is selected and available on the device. Otherwise
     * playback goes to the remote client.
     */
    private fun speakText(messageUiKey: String, text: String) {
        if (globalViewModel.ttsEngine == VoiceEngine.LOCAL && VoiceCapability.isLocalTtsAvailable()) {
            localTtsJob?.cancel()
            localTtsJob = viewModelScope.launch {
                intent { reduce { state.copy(playingMessageKey = messageUiKey) } }
                localTtsSpeaker.speak(text)
                // This is skipped when the job is cancelled. Callers that cancel clear
                // playingMessageKey themselves.
                intent { reduce { state.copy(playingMessageKey = null) } }
            }
            return
        }
        ttsClient.speak(messageUiKey, text)
    }

    private fun stopAllTts() {
        localTtsJob?.cancel()
        localTtsJob = null
        localTtsSpeaker.stop()
        ttsClient.stop()
    }

    private suspend fun Syntax<ChatState, ChatSideEffect>.submitFeedback(
        message: Message,
        rating: String,
        reason: String?,
    ) {
        // Only numeric server ids can be rated. Local keys such as "assistant_5" fail toLongOrNull
        // until the "complete" event replaces them with the server's messageId.
        val messageId = message.messageId.toLongOrNull()
        if (messageId == null) {
            postSideEffect(localizedTip(Res.string.chat_feedback_unsupported))
            return
        }
        val previousFeedback = message.feedback
        // Any rating other than "like" is stored as ThumbsDown.
        val reaction = if (rating == "like") Feedback.Reaction.ThumbsUp else Feedback.Reaction.ThumbsDown
        // Optimistic update. The feedback is shown as submitting at once and restored to
        // previousFeedback if the request fails.
        reduce {
            state.copy(
                messages = state.messages.map {
                    if (it.uiKey == message.uiKey) {
                        it.copy(feedback = Feedback(reaction = reaction, reason = reason, isSubmitting = true))
                    } else {
                        it
                    }
                },
            )
        }
        try {
            api.feedback(messageId, ChatFeedbackRequest(rating, reason)).requireSuccess("评价提交失败")
            reduce {
                state.copy(
                    messages = state.messages.map {
                        if (it.uiKey == message.uiKey) {
                            it.copy(feedback = Feedback(reaction = reaction, reason = reason, isSubmitting = false))
                        } else {
                            it
                        }
                    },
                )
            }
            postSideEffect(localizedTip(Res.string.chat_feedback_success))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.w(e) { "提交 AI 回复评价失败: messageId=$messageId, rating=$rating" }
            reduce {
                state.copy(
                    messages = state.messages.map {
                        if (it.uiKey == message.uiKey) it.copy(feedback = previousFeedback) else it
                    },
                )
            }
            postSideEffect(localizedTip(e.message, Res.string.chat_feedback_submit_failed))
        }
    }

    /**
     * Finds Tool blocks by the "actionId" key in their content and updates every match in every
     * message. "status" is always replaced. "result" is only overwritten when a non-null value is
     * given, so marking an action executing keeps any result already stored.
     */
    private suspend fun Syntax<ChatState, ChatSideEffect>.updateClientToolActionCard(
        actionId: String,
        status: String,
        result: String?,
    ) {
        reduce {
            state.copy(
                messages = state.messages.map { message ->
                    val hasAction = message.contentBlocks.any { block ->
                        block is MessageContentBlock.Tool &&
                            (block.data.content["actionId"] as? JsonPrimitive)?.content == actionId
                    }
                    if (!hasAction) {
                        message
                    } else {
                        message.copy(
                            contentBlocks = message.contentBlocks.map { block ->
                                if (block is MessageContentBlock.Tool &&
                                    (block.data.content["actionId"] as? JsonPrimitive)?.content == actionId
                                ) {
                                    var content = block.data.content + ("status" to JsonPrimitive(status))
                                    if (result != null) {
                                        content = content + ("result" to JsonPrimitive(result))
                                    }
                                    block.copy(data = block.data.copy(content = JsonObject(content)))
                                } else {
                                    block
                                }
                            },
                        )
                    }
                },
            )
        }
    }

    fun sendText(text: String) = intent {
        val content = text.trim()
        val attachments = state.attachments
        if (content.isEmpty() && attachments.isEmpty()) return@intent
        if (state.isStreaming) return@intent
        // Sending waits until every attachment has finished uploading. An Uploading or Failed
        // attachment blocks sending until it is deleted or retried.
        if (attachments.any { it.uploadState != AttachmentUploadState.Uploaded }) return@intent
        val imageUrls = attachments.filter { it.kind == FileAttachmentKind.Image }.mapNotNull { it.url }
        val docUrls = attachments.filter { it.kind == FileAttachmentKind.Document }.mapNotNull { it.url }
        val userUiKey = nextUiKey("user")
        val assistantUiKey = nextUiKey("assistant")
        reduce {
            state.copy(
                messages = state.messages +
                    Message(
                        uiKey = userUiKey,
                        messageId = userUiKey,
                        role = Role.User,
                        type = MessageType.Text,
                        content = content,
                        status = MessageStatus.Completed,
                    ) +
                    Message(
                        uiKey = assistantUiKey,
                        messageId = assistantUiKey,
                        role = Role.Assistant,
                        type = MessageType.Text,
                        status = MessageStatus.Streaming,
                    ),
                attachments = emptyList(),
                isStreaming = true,
                streamingMessageKey = assistantUiKey,
            )
        }
        // Attachment URLs travel only in imageUrls and docUrls. The attachments list is always
        // sent empty.
        launchAssistantStream(assistantUiKey, state.currentConversationId, content, imageUrls, docUrls, emptyList())
    }

    fun sendVoice(bytes: List<Byte>) = intent {
        val text = ttsClient.transcribe(bytes.toByteArray())
        // A blank transcript sends nothing.
        if (text.isNotBlank()) {
            sendText(text)
        }
    }

    /**
     * Any failure other than cancellation is reported through onFailed, and the exception itself
     * is not passed on.
     */
    fun transcribeVoice(bytes: List<Byte>, onTranscribed: (String) -> Unit, onFailed: () -> Unit) = intent {
        try {
            onTranscribed(ttsClient.transcribe(bytes.toByteArray()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailed()
        }
    }

    fun submitDislikeFeedback(messageUiKey: String, reason: String) = intent {
        // The sheet closes even if the message is no longer present.
        reduce { state.copy(dislikeMessageKey = null) }
        val message = state.messages.firstOrNull { it.uiKey == messageUiKey } ?: return@intent
        submitFeedback(message, "dislike", reason)
    }

    fun retryMessage(messageUiKey: String) = intent {
        val index = state.messages.indexOfFirst { it.uiKey == messageUiKey }
        if (index < 0) return@intent
        // Resends the text of the nearest user message before this one. Attachments are not
        // resent. Only content and status are reset, so earlier thinking and blocks remain and new
        // ones are appended.
        val userMessage = state.messages.take(index).lastOrNull { it.role == Role.User } ?: return@intent
        reduce {
            state.copy(
                messages = state.messages.map {
                    if (it.uiKey == messageUiKey) it.copy(content = null, status = MessageStatus.Streaming) else it
                },
                isStreaming = true,
                streamingMessageKey = messageUiKey,
            )
        }
        launchAssistantStream(
            messageUiKey,
            state.currentConversationId,
            userMessage.content.orEmpty(),
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }

    fun previewImages(imagePaths: List<String>, selectedIndex: Int) = intent {
        postSideEffect(ChatSideEffect.PreviewImages(imagePaths, selectedIndex))
    }

    fun postTip(message: String) = intent {
        postSideEffect(ChatSideEffect.ShowTip(message))
    }

    fun addCameraFile(file: KmpFile) = intent { appendAttachment(FileAttachmentKind.Image, file) }

    fun addPhotoAlbumFiles(files: List<KmpFile>) = intent {
        files.forEach { appendAttachment(FileAttachmentKind.Image, it) }
    }

    fun setVoiceEnabled(enabled: Boolean) = intent {
        globalViewModel.setVoiceEnabled(enabled)
        // Turning voice off also stops anything that is playing now.
        if (!enabled) {
            stopAllTts()
        }
        reduce { state.copy(voiceEnabled = enabled) }
    }

    fun addDocumentFiles(files: List<KmpFile>) = intent {
        files.forEach { appendAttachment(FileAttachmentKind.Document, it) }
    }

    fun deleteAttachment(attachment: ChatAttachmentUiState) = intent {
        reduce {
            state.copy(attachments = state.attachments.filterNot { it.attachmentId == attachment.attachmentId })
        }
    }

    fun retryAttachment(attachment: ChatAttachmentUiState) = intent {
        reduce {
            state.copy(attachments = state.attachments.filterNot { it.attachmentId == attachment.attachmentId })
        }
        // The retried attachment is appended at the end with a new attachmentId.
        appendAttachment(attachment.kind, attachment.file)
    }

    fun submitClientToolActionResult(actionId: String, success: Boolean, result: String) =
        intent {
            updateClientToolActionCard(actionId, if (success) "success" else "failed", result)
        }

    fun markClientToolActionExecuting(actionId: String) = intent {
        updateClientToolActionCard(actionId, "executing", null)
    }

    fun dismissDislikeSheet() = intent {
        reduce { state.copy(dislikeMessageKey = null) }
    }

    fun newConversation() = intent {
        // Both the reply stream and any pending history load are cancelled, so neither can write
        // into the new conversation.
        streamJob?.cancel()
        conversationJob?.cancel()
        stopAllTts()
        reduce {
            state.copy(
                currentConversationId = null,
                messages = listOf(startCardMessage()),
                suggestedQuestions = defaultSuggestedList,
                attachments = emptyList(),
                isStreaming = false,
                streamingMessageKey = null,
            )
        }
    }

    fun loadConversations() = intent {
        refreshConversations()
    }

    /**
     * Cancelling the earlier load keeps a slower response for a previous session from overwriting
     * this one.
     */
    fun changeConversation(sessionId: String) = intent {
        streamJob?.cancel()
        stopAllTts()
        conversationJob?.cancel()
        conversationJob = viewModelScope.launch { loadConversation(sessionId) }
    }

    fun playMessageVoice(messageUiKey: String) = intent {
        // Tapping the message that is playing stops playback instead of restarting it.
        if (state.playingMessageKey == messageUiKey) {
            stopAllTts()
            reduce { state.copy(playingMessageKey = null) }
            return@intent
        }
        val message = state.messages.firstOrNull { it.uiKey == messageUiKey } ?: return@intent
        val text = message.content.orEmpty()
        if (text.isBlank()) return@intent
        // Any other playback is stopped first, so only one message plays at a time.
        stopAllTts()
        speakText(messageUiKey, text)
    }

    fun stopStream() = intent {
        streamJob?.cancel()
        streamJob = null
        reduce { state.copy(isStreaming = false, streamingMessageKey = null) }
    }

    fun sendFeedback(messageUiKey: String, reaction: Feedback.Reaction) = intent {
        val message = state.messages.firstOrNull { it.uiKey == messageUiKey } ?: return@intent
        if (reaction == Feedback.Reaction.ThumbsUp) {
            submitFeedback(message, "like", null)
        } else {
            reduce { state.copy(dislikeMessageKey = messageUiKey) }
        }
    }

    fun renameConversation(sessionId: String, title: String) = intent {
        api.renameSession(sessionId, title.trim())
        refreshConversations()
    }

    fun deleteConversation(sessionId: String) = intent {
        api.deleteSession(sessionId)
        // If the open conversation was deleted, the screen resets to a new one.
        if (state.currentConversationId == sessionId) {
            newConversation()
        }
        refreshConversations()
    }

    fun openAnnouncements() = intent {
        postSideEffect(ChatSideEffect.OpenAnnouncements)
    }

    fun openContact() = intent {
        postSideEffect(ChatSideEffect.OpenContact)
    }
}
