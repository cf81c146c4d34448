/*
 * Runs the chat screen's state in an Orbit container: it sends text with uploaded attachments,
 * streams the assistant's reply as server-sent events into a placeholder message, and handles
 * voice transcription and playback, feedback, local tool-action cards and conversation history.
 * sendText adds a user message and a Streaming placeholder, and launchAssistantStream starts
 * streamChat. streamChat parses the event lines, and its handleEvent applies each event to the
 * message whose uiKey matches. After a reply finishes, it may speak the text, then loads
 * suggestions and refreshes the conversation list. Three job fields hold the stream, history-load
 * and local-speech coroutines, and each new request cancels the old one. File-level helpers turn
 * server history rows into UI messages, folding assistant, think and tool rows into one reply per
 * user turn.
 */
package com.sollavik.ancode.feature.chat

import android.content.Context
import androidx.lifecycle.viewModelScope
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import com.sollavik.ancode.api_contract.ChatAttachment
import com.sollavik.ancode.api_contract.ChatFeedbackRequest
import com.sollavik.ancode.api_contract.ChatRenameRequest
import com.sollavik.ancode.api_contract.ChatRequest
import com.sollavik.ancode.api_contract.ChatStreamEvent
import com.sollavik.ancode.api_contract.ChatToolActionName
import com.sollavik.ancode.api_contract.ChatToolActionResultRequest
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.repository.VoiceEngine
import com.sollavik.ancode.data.exception.ApiException
import com.sollavik.ancode.feature.chat.components.AttachmentUploadState
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState
import com.sollavik.ancode.feature.chat.components.FileAttachmentKind
import com.sollavik.ancode.feature.chat.voice.LocalTtsSpeaker
import com.sollavik.ancode.feature.chat.voice.VoiceCapability
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.failureReason
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.attachment_uploading
import com.sollavik.ancode.resources.chat_attachment_type_conflict
import com.sollavik.ancode.resources.retry_or_delete_failed_attachment
import com.sollavik.ancode.resources.chat_attachment_upload_failed
import com.sollavik.ancode.resources.chat_conversation_delete_failed
import com.sollavik.ancode.resources.chat_conversation_rename_failed
import com.sollavik.ancode.resources.chat_document_feature_upgrading
import com.sollavik.ancode.resources.chat_conversations_load_failed
import com.sollavik.ancode.resources.chat_feature_upgrading
import com.sollavik.ancode.resources.chat_feedback_submit_failed
import com.sollavik.ancode.resources.chat_feedback_success
import com.sollavik.ancode.resources.chat_feedback_unsupported
import com.sollavik.ancode.resources.chat_image_feature_upgrading
import com.sollavik.ancode.resources.chat_voice_broadcast_upgrading
import com.sollavik.ancode.resources.chat_voice_playback_failed
import com.sollavik.ancode.resources.chat_local_playback_fallback
import com.sollavik.ancode.resources.chat_voice_message_sent
import com.sollavik.ancode.resources.chat_reply_in_progress
import com.sollavik.ancode.resources.chat_voice_transcription_failed
import com.sollavik.ancode.resources.voice_upgrade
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
import io.ktor.http.HttpHeaders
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
import org.koin.core.component.inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

import kotlin.coroutines.cancellation.CancellationException
import com.sollavik.ancode.api_contract.ChatConversationVO
import com.sollavik.ancode.api_contract.ChatMessageVO
import com.sollavik.ancode.core.util.now
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.LocalDateTime
import org.jetbrains.compose.resources.StringResource

/**
 * Koin builds this view model with the shared HTTP client, Json and GlobalViewModel. The HTTP
 * client and Json go only to the server speech client, while every other request goes through api.
 * Public methods each run as an Orbit intent, and long network streams run in viewModelScope jobs
 * kept in the fields below.
 */
@KoinViewModel
class ChatViewModel(
    httpClient: HttpClient,
    json: Json,
    private val globalViewModel: GlobalViewModel,
) : BaseApiViewModel(), ContainerHost<ChatState, ChatSideEffect> {

    /**
     * Coroutine loading the selected conversation's history. newConversation and
     * changeConversation cancel it, so a slow load for an old session cannot overwrite the screen
     * after the user has moved on.
     */
    private var conversationJob: Job? = null
    /**
     * Suffix counter for nextUiKey. Each call uses one value, so keys stay unique within this
     * instance even when they share a prefix.
     */
    private var idCounter = 0L
    /**
     * Local text-to-speech coroutine. speakText cancels it before starting a new one, and
     * stopAllTts cancels it too.
     */
    private var localTtsJob: Job? = null
    /**
     * The one reply stream allowed at a time. launchAssistantStream cancels any earlier job before
     * it stores a new one, and stopStream, newConversation and changeConversation cancel it.
     */
    private var streamJob: Job? = null
    /**
     * Injected through Koin because KmpFile needs a Context to give its name and bytes.
     */
    private val context: Context by inject()

    override val log: KLogger = KotlinLogging.logger("聊天状态")
    /**
     * Owned here and released in onCleared, after stopAllTts has stopped it.
     */
    private val localTtsSpeaker = LocalTtsSpeaker()
    /**
     * Server-side speech client. The first callback handles a playback failure by clearing the
     * playing marker and posting a tip. The second reports which message key is playing, or null.
     * Both callbacks open a new intent, so they change state through the container like any other
     * action.
     */
    private val ttsClient = ChatTtsClient(
        httpClient,
        json,
        globalViewModel,
        viewModelScope,
        { _: Throwable ->
            intent {
                reduce { state.copy(playingVoiceMessageUiKey = null) }
                postSideEffect(localizedTip(Res.string.chat_voice_playback_failed))
            }
        },
        { playingKey: String? ->
            intent { reduce { state.copy(playingVoiceMessageUiKey = playingKey) } }
        },
    )

    /**
     * The first state shows a single start card with a fixed key, the default suggestions, and the
     * voice flag saved in GlobalViewModel. When the container starts, it collects the global
     * config flow, and each value is handed to ContainerEmitter together with this container's
     * syntax.
     */
    override val container: Container<ChatState, ChatSideEffect> = container(
        ChatState(
            messages = listOf(startCardMessage(initial = true)),
            suggestedList = defaultSuggestedList,
            voiceEnabled = globalViewModel.voiceEnabled,
        ),
        onCreate = {
            globalViewModel.getGlobalConfigState().collect(ContainerEmitter(this@ChatViewModel, this))
        },
    )

    /**
     * Playback stops before the speaker is closed, so nothing is still speaking through a released
     * engine.
     */
    override fun onCleared() {
        stopAllTts()
        localTtsSpeaker.close()
        super.onCleared()
    }

    /**
     * For example, prefix "user" with the counter at 4 returns "user_4" and leaves the counter at
     * 5.
     */
    private fun nextUiKey(prefix: String): String = "${prefix}_${idCounter++}"

    /**
     * The first card uses a fixed key. Later cards call nextUiKey once for uiKey and once for
     * messageId, so they get consecutive numbers, such as "start_card_7" and "start_card_8".
     */
    private fun startCardMessage(initial: Boolean = false): Message = Message(
        uiKey = if (initial) "start_card_initial" else nextUiKey("start_card"),
        messageId = if (initial) "start_card_initial" else nextUiKey("start_card"),
        role = Role.Assistant,
        messageType = MessageType.StartCard,
        messageStatus = MessageStatus.Completed,
    )

    /**
     * Picks the type from the text after the last dot, in lower case. "Report.PDF" gives "pdf" and
     * application/pdf. "archive.tar.gz" gives "gz", and a name with no dot gives an empty
     * extension; both fall back to octet-stream.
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

    /**
     * Checks run in this order: chat on, this kind's feature on, then no clash with the
     * attachments already picked. Only then does the file get an Uploading entry and its upload.
     * It runs inside the caller's intent, so a list of files uploads one at a time.
     */
    private suspend fun Syntax<ChatState, ChatSideEffect>.appendAttachment(kind: FileAttachmentKind, file: KmpFile) {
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
        // currentKind looks only at the last entry, so an image cannot join pending documents and
        // a document cannot join pending images. An empty list allows either kind.
        val currentKind = state.attachments.currentKind()
        if (currentKind != null && currentKind != kind) {
            postSideEffect(localizedTip(Res.string.chat_attachment_type_conflict))
            return
        }
        val attachment = ChatAttachmentUiState(
            kind,
            file.uri.toString(),
            file.getName(context) ?: "",
            nextUiKey("attachment"),
            file,
            AttachmentUploadState.Uploading,
        )
        // The entry is added before the upload suspends, so the list shows the Uploading state
        // while the bytes are sent.
        reduce { state.copy(attachments = state.attachments + attachment) }
        try {
            val url = uploadAttachmentFile(file)
            // The match is by attachmentId. If the user deleted the entry during the upload, no
            // item matches and nothing is put back.
            reduce {
                state.copy(
                    attachments = state.attachments.map {
                        if (it.attachmentId == attachment.attachmentId) {
                            it.copy(uploadState = AttachmentUploadState.Uploaded, uploadedPath = url)
                        } else {
                            it
                        }
                    },
                )
            }
        } catch (e: Exception) {
            log.error(e) { "附件上传失败：${attachment.displayName}" }
            reduce {
                state.copy(
                    attachments = state.attachments.map {
                        if (it.attachmentId == attachment.attachmentId) {
                            // When the exception has no message, a fixed text is stored as the
                            // entry's error.
                            it.copy(uploadState = AttachmentUploadState.Failed, uploadError = e.message ?: "上传失败")
                        } else {
                            it
                        }
                    },
                )
            }
            // The tip shows the exception's own message, or the upload-failed resource when the
            // message is null or blank.
            postSideEffect(localizedTip(e.message, Res.string.chat_attachment_upload_failed))
        }
    }

    /**
     * Reads the whole file into memory and posts it as one multipart part named "file". An empty
     * read throws through error(), which appendAttachment turns into a Failed entry. The path the
     * server returns is taken with requireData.
     */
    private suspend fun uploadAttachmentFile(file: KmpFile): String {
        val bytes = file.readByteArray(context)
        if (bytes.isEmpty()) {
            error("无法读取所选文件")
        }
        var fileName = file.getName(context) ?: ""
        // A missing or blank name becomes "attachment". That name has no extension, so its content
        // type falls back to octet-stream.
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

    /**
     * Runs in viewModelScope, not inside the calling intent, so the intent returns at once and
     * stopStream or a conversation change can cancel the job. The same method serves first sends
     * and retries. The assistant message to fill is found by its UI key.
     */
    private fun launchAssistantStream(
        assistantUiKey: String,
        sessionId: String?,
        messageText: String,
        imageUrls: List<String>,
        docUrls: List<String>,
        attachments: List<ChatAttachment>,
    ) {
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
                // State is read when the stream completes, so turning voice off while a reply
                // streams stops it from being spoken.
                val config = container.stateFlow.value.globalConfig
                if (container.stateFlow.value.voiceEnabled && config.isChatEnabled && config.isChatTtsEnabled) {
                    speakText(assistantUiKey, result.content)
                }
                // These two calls run one after the other and log their own failures. Neither can
                // mark the finished reply as failed.
                loadRecommendations(result.sessionId)
                refreshConversations()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other error, including a bad event, a missing session id or a stream with no
                // complete event, marks the placeholder Failed. The Failure keeps the error text
                // and the text that was sent, and isStreaming is cleared so the user can send
                // again.
                intent {
                    reduce {
                        state.copy(
                            messages = state.messages.map {
                                if (it.uiKey == assistantUiKey) {
                                    it.copy(
                                        messageStatus = MessageStatus.Failed,
                                        failure = Failure(e.message ?: "AI 回复失败", messageText, true),
                                    )
                                } else {
                                    it
                                }
                            },
                            isStreaming = false,
                        )
                    }
                    e.message?.let { postSideEffect(ChatSideEffect.ShowTip(it)) }
                    // A plan (套餐) error also opens the plan center, after the tip.
                    if (e.message?.contains("套餐") == true) {
                        postSideEffect(ChatSideEffect.NavigateToPlan)
                    }
                }
            }
        }
    }

    /**
     * A non-2xx status, or a body that is not an event stream, is read as JSON, and its "message"
     * field becomes the error. If the body is not JSON, a fixed text is used. withoutParameters
     * lets "text/event-stream; charset=utf-8" match the plain type.
     */
    private suspend fun streamChat(uiKey: String, request: ChatRequest): ChatStreamResult =
        api.chatStream(request).execute { response ->
            val contentType = response.contentType()?.withoutParameters()
            if (!response.status.isSuccess() || contentType != ContentType.Text.EventStream) {
                val body = response.bodyAsText()
                val message = runCatching {
                    chatStreamJson.parseToJsonElement(body).jsonObject["message"]?.jsonPrimitive?.content
                }.getOrNull()
                throw ApiException(500, message ?: "AI 回复失败")
            }
            // eventData collects the data lines of one event. contentBuilder holds the reply text
            // so far. sessionId starts from the request, so a reply in an existing conversation
            // keeps its id even if the server leaves it out. completed records whether a complete
            // event arrived.
            val channel = response.bodyAsChannel()
            val eventData = StringBuilder()
            val contentBuilder = StringBuilder()
            var sessionId: String? = request.sessionId
            var messageId: Long? = null
            var completed = false

            // Applies one server-sent event to the message identified by uiKey.
            suspend fun handleEvent(data: String) {
                // A payload that does not decode ends the whole stream with a format error, not a
                // skipped event.
                val event = try {
                    chatStreamJson.decodeFromString(ChatStreamEvent.serializer(), data)
                } catch (e: Exception) {
                    throw ApiException(500, "AI 流式响应格式错误")
                }
                when (event.type) {
                    "start" -> {
                        // An event without a session id keeps the id already known.
                        sessionId = event.sessionId ?: sessionId
                        subIntent {
                            reduce { state.copy(currentConversationId = sessionId ?: state.currentConversationId) }
                        }
                    }

                    "delta", "text" -> {
                        // Empty deltas are dropped. For deltas "Hel" then "lo", appendContentBlock
                        // merges them into one Text("Hello") block, and text is set from the
                        // builder to "Hello".
                        val delta = event.delta ?: ""
                        if (delta.isNotEmpty()) {
                            contentBuilder.append(delta)
                            val fullContent = contentBuilder.toString()
                            subIntent {
                                reduce {
                                    state.copy(
                                        messages = state.messages.map {
                                            if (it.uiKey == uiKey) {
                                                it.appendContentBlock(MessageContentBlock.Text(delta)).copy(text = fullContent)
                                            } else {
                                                it
                                            }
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
                                                // Thinking text is appended as a Think block, not
                                                // kept in a local builder. It survives "complete",
                                                // which keeps the blocks.
                                                it.appendContentBlock(MessageContentBlock.Think(delta))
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
                        // A tool event with this name adds no block.
                        if (event.toolName == "request_android_action") return
                        // The arguments and result are stored as raw JSON strings, not parsed. The
                        // action card below parses its arguments.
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
                        // A missing id, or a tool name outside ChatToolActionName.all, ends the
                        // whole stream through launchAssistantStream's failure path.
                        val toolCallId = event.toolCallId
                            ?: throw ApiException(500, "本机操作请求缺少标识")
                        val toolName = event.toolName?.takeIf { it in ChatToolActionName.all }
                            ?: throw ApiException(500, "本机操作类型无效")
                        // Missing arguments default to an empty object. Arguments that are not
                        // valid JSON make parseToJsonElement throw, which also ends the stream.
                        val toolArgs = event.toolArgs ?: "{}"
                        val content = buildJsonObject {
                            put("actionId", JsonPrimitive(toolCallId))
                            put("args", chatStreamJson.parseToJsonElement(toolArgs))
                            // The card starts as "pending". updateClientToolActionCard later
                            // rewrites this status, matching the card by actionId.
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
                            // Posted after the card is added. The screen runs the action and
                            // reports back through markClientToolActionExecuting and
                            // submitClientToolActionResult, using the same toolCallId.
                            postSideEffect(ChatSideEffect.ExecuteClientToolAction(toolCallId, toolName, toolArgs))
                        }
                    }

                    "complete" -> {
                        // The final text comes from the event, or from the streamed text when the
                        // event has none. Refilling contentBuilder makes the returned result carry
                        // exactly that text.
                        sessionId = event.sessionId ?: sessionId
                        messageId = event.messageId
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
                                            // A tool-only reply drops its text and every block
                                            // that is not a Tool block, so streamed text and think
                                            // blocks vanish here.
                                            event.toolOnly -> message.copy(
                                                text = null,
                                                contentBlocks = message.contentBlocks
                                                    .filterIsInstance<MessageContentBlock.Tool>(),
                                                messageStatus = MessageStatus.Completed,
                                            )

                                            else -> message.appendFinalTextBlock(finalContent).copy(
                                                messageId = messageId?.toString() ?: message.messageId,
                                                text = finalContent,
                                                messageStatus = MessageStatus.Completed,
                                            )
                                        }
                                    },
                                    isStreaming = false,
                                )
                            }
                        }
                    }

                    "error" -> throw ApiException(500, event.message ?: "AI 回复失败")

                    else -> throw ApiException(500, "AI 流式响应包含未知事件类型: ${event.type}")
                }
            }

            // "data:" lines for one event are joined with newlines, and a blank line sends the
            // event on. Other lines, such as "event:", "id:" or ":" comments, are ignored. For
            // example, `data: {"type":"delta","delta":"Hi"}` followed by an empty line calls
            // handleEvent with that JSON.
            while (true) {
                val line = channel.readLine()
                // At the end of the body, an event with no closing blank line is still handled
                // before the loop stops.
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
                    // trimStart removes every leading whitespace character after "data:", not just
                    // one space.
                    eventData.append(line.substring(5).trimStart())
                } else if (line.isBlank() && eventData.isNotEmpty()) {
                    handleEvent(eventData.toString())
                    eventData.clear()
                }
            }

            // A body that ends without a complete event fails, even if text had already streamed.
            if (!completed) {
                throw ApiException(500, "AI 流式响应未正常结束")
            }
            // requireNotNull throws IllegalArgumentException here. launchAssistantStream catches
            // it like any other failure.
            val resultSessionId = requireNotNull(sessionId) { "AI 流式响应缺少会话 ID" }
            ChatStreamResult(resultSessionId, messageId, contentBuilder.toString())
        }

    /**
     * Loads the history first. Suggestions are fetched only when the history has rows. A failed
     * suggestion fetch gives an empty list but does not fail the load. Messages, suggestions and
     * the loading flag change together in one reduce.
     */
    private suspend fun loadConversation(sessionId: String) {
        try {
            val history = api.history(sessionId).requireData("获取会话历史失败")
            // toUiMessages throws on an unknown role or content type, so one bad row fails the
            // whole load and takes the error path below.
            val messages = history.toUiMessages()
            val recommendations = if (history.isEmpty()) {
                emptyList()
            } else {
                try {
                    api.recommendations(sessionId).requireData("获取推荐问题失败")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    log.warn(e) { "获取会话推荐问题失败: sessionId=$sessionId" }
                    emptyList()
                }
            }
            intent {
                reduce {
                    state.copy(
                        currentConversationId = sessionId,
                        messages = messages,
                        suggestedList = recommendations,
                        isSwitchingConversation = false,
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "获取 AI 会话历史失败: sessionId=$sessionId" }
            // On failure the conversation id is still switched and the cleared list stays empty.
            intent {
                reduce { state.copy(currentConversationId = sessionId, isSwitchingConversation = false) }
                e.message?.let { postSideEffect(ChatSideEffect.ShowTip(it)) }
            }
        }
    }

    /**
     * The result is used only if the user is still in the same conversation. For example, after
     * switching from A to B during the request, the suggestions for A are dropped.
     */
    private suspend fun loadRecommendations(sessionId: String) {
        try {
            val recommendations = api.recommendations(sessionId).requireData("获取推荐问题失败")
            intent {
                reduce {
                    if (state.currentConversationId == sessionId) {
                        state.copy(suggestedList = recommendations)
                    } else {
                        state
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.warn(e) { "发送消息后获取推荐问题失败: sessionId=$sessionId" }
        }
    }

    /**
     * Replaces the list without touching hasMoreConversation, so this refresh works even after
     * loadConversations has stopped loading.
     */
    private suspend fun refreshConversations() {
        try {
            val conversations = api.sessions().requireData("刷新会话列表失败").map { toConversation(it) }
            intent { reduce { state.copy(conversationList = conversations) } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.warn(e) { "发送消息后刷新会话列表失败" }
        }
    }

    /**
     * The local engine is used only when it is chosen and available on the device. Otherwise, or
     * when local speech throws, the same text goes to the server client, after a tip about the
     * fallback.
     */
    private fun speakText(messageUiKey: String, text: String) {
        if (globalViewModel.ttsEngine == VoiceEngine.LOCAL && VoiceCapability.isLocalTtsAvailable()) {
            localTtsJob?.cancel()
            localTtsJob = viewModelScope.launch {
                try {
                    intent { reduce { state.copy(playingVoiceMessageUiKey = messageUiKey) } }
                    localTtsSpeaker.speak(text)
                    // This is skipped when the job is cancelled. Callers that cancel clear
                    // playingVoiceMessageUiKey themselves.
                    intent { reduce { state.copy(playingVoiceMessageUiKey = null) } }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    log.warn(error) { "本地语音播报失败，降级服务端" }
                    intent {
                        reduce { state.copy(playingVoiceMessageUiKey = null) }
                        postSideEffect(localizedTip(Res.string.chat_local_playback_fallback))
                    }
                    ttsClient.speak(messageUiKey, text)
                }
            }
            return
        }
        ttsClient.speak(messageUiKey, text)
    }

    /**
     * This clears no state itself. playMessageVoice clears playingVoiceMessageUiKey when it uses
     * this to stop a message.
     */
    internal fun stopAllTts() {
        localTtsJob?.cancel()
        localTtsJob = null
        localTtsSpeaker.stop()
        ttsClient.stop()
    }

    /**
     * Updates the message at once with submitting set, then confirms on success or restores the
     * earlier feedback on failure. Only messages with a numeric id can be rated. A placeholder
     * whose complete event had no messageId keeps a key like "assistant_3", which gets the
     * unsupported tip.
     */
    private suspend fun Syntax<ChatState, ChatSideEffect>.submitFeedback(
        message: Message,
        rating: String,
        reason: String?,
    ) {
        val messageId = message.messageId.toLongOrNull()
        if (messageId == null) {
            postSideEffect(localizedTip(Res.string.chat_feedback_unsupported))
            return
        }
        val previousFeedback = message.feedback
        // Any rating other than "like" is shown as thumbs down.
        val reaction = if (rating == "like") Feedback.Reaction.ThumbsUp else Feedback.Reaction.ThumbsDown
        reduce {
            state.copy(
                messages = state.messages.map {
                    if (it.uiKey == message.uiKey) {
                        it.copy(feedback = Feedback(reaction = reaction, dislikeReason = reason, submitting = true))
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
                            it.copy(feedback = Feedback(reaction = reaction, dislikeReason = reason, submitting = false))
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
            log.warn(e) { "提交 AI 回复评价失败: messageId=$messageId, rating=$rating" }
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
     * Finds every Tool block whose content "actionId" equals actionId and merges in the new
     * status, plus the result when one is given. For example, {actionId:"a1", status:"pending"}
     * with "success" and "done" becomes status "success", result "done". Messages with no such
     * block are returned unchanged.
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
                                    // Map addition lets the new keys replace old ones while
                                    // keeping "actionId" and "args".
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

    /**
     * Guards run in this order: a reply in progress, attachments turned off, uploads still
     * running, failed uploads, then empty input. Only after all of them does the message go out.
     */
    fun sendText(text: String) = intent {
        val normalizedText = text.trim()
        if (state.isStreaming) {
            log.debug { "忽略文本消息：当前仍在生成回复" }
            return@intent
        }
        val globalConfig = state.globalConfig
        // Attachments whose kind is currently disabled by the global config are dropped.
        val currentAttachments = state.attachments.filter { attachment ->
            when (attachment.kind) {
                FileAttachmentKind.Image -> globalConfig.isChatEnabled && globalConfig.isChatImageEnabled
                FileAttachmentKind.Document -> globalConfig.isChatEnabled && globalConfig.isChatDocumentEnabled
            }
        }
        if (currentAttachments.size != state.attachments.size) {
            reduce { state.copy(attachments = currentAttachments) }
        }
        // One upload still running blocks the send, so a reply never goes out without a file the
        // user picked.
        if (currentAttachments.any { it.uploadState == AttachmentUploadState.Uploading }) {
            postSideEffect(localizedTip(Res.string.attachment_uploading))
            return@intent
        }
        if (currentAttachments.any { it.uploadState == AttachmentUploadState.Failed }) {
            postSideEffect(localizedTip(Res.string.retry_or_delete_failed_attachment))
            return@intent
        }
        // Entries with no uploaded path or a blank one are left out of the request.
        val attachments = currentAttachments.mapNotNull { attachment ->
            val path = attachment.uploadedPath?.ifBlank { null } ?: return@mapNotNull null
            ChatAttachment(
                type = attachment.kind.toChatAttachmentType(),
                url = path,
                name = attachment.displayName,
                contentType = guessAttachmentContentType(attachment.displayName).toString(),
            )
        }
        if (normalizedText.isEmpty() && attachments.isEmpty()) {
            log.debug { "忽略空文本消息" }
            return@intent
        }
        // A send with attachments but no text uses a fixed prompt as the message text.
        val requestText = normalizedText.ifBlank { "请分析我上传的文件" }
        log.info { "发送文本消息: length=${requestText.length}, attachmentCount=${attachments.size}" }
        // Playback of an earlier reply stops, so it does not overlap the new one.
        stopAllTts()
        // These type strings match the values toChatAttachmentType produces.
        val imageUrls = attachments.filter { it.type == "image" }.map { it.url }
        val docUrls = attachments.filter { it.type == "document" }.map { it.url }
        val userUiKey = nextUiKey("user")
        val assistantUiKey = nextUiKey("assistant")
        // Setting isStreaming in the same update that adds the messages makes a repeated send hit
        // the guard above. The placeholder links to the user message by its UI key.
        reduce {
            state.copy(
                messages = state.messages +
                    Message(
                        uiKey = userUiKey,
                        messageId = userUiKey,
                        role = Role.User,
                        messageType = MessageType.Text,
                        text = requestText,
                        imagePaths = imageUrls,
                        docPaths = docUrls,
                        attachments = attachments,
                        messageStatus = MessageStatus.Completed,
                    ) +
                    Message(
                        uiKey = assistantUiKey,
                        messageId = assistantUiKey,
                        role = Role.Assistant,
                        messageType = MessageType.Text,
                        parentMessageUiKey = userUiKey,
                        messageStatus = MessageStatus.Streaming,
                    ),
                attachments = emptyList(),
                isStreaming = true,
            )
        }
        // currentConversationId is null for a new conversation. The start or complete event then
        // supplies the id.
        launchAssistantStream(assistantUiKey, state.currentConversationId, requestText, imageUrls, docUrls, attachments)
    }

    /**
     * Only appends a local audio message and posts a tip. Its message id and audio path come from
     * nextUiKey, so each call uses three counter values.
     */
    fun sendVoice(bytes: List<Byte>) = intent {
        if (state.isStreaming) {
            log.debug { "忽略语音消息：当前仍在生成回复" }
            return@intent
        }
        log.info { "发送语音消息: bytes=${bytes.size}" }
        val userAudioMessage = Message(
            uiKey = nextUiKey("user"),
            messageId = nextUiKey("mid"),
            role = Role.User,
            messageType = MessageType.Audio,
            text = "[语音消息 ${bytes.size} 字节]",
            audioPaths = listOf(nextUiKey("audio")),
            messageStatus = MessageStatus.Completed,
        )
        reduce { state.copy(messages = state.messages + userAudioMessage) }
        postSideEffect(localizedTip(Res.string.chat_voice_message_sent))
    }

    /**
     * Any failure other than cancellation is reported through onFailed and a tip; a transcript is
     * handed to onTranscribed and then sent at once with sendText.
     */
    fun transcribeVoice(bytes: List<Byte>, onTranscribed: (String) -> Unit, onFailed: () -> Unit) = intent {
        // The feature check comes before the streaming check, so a disabled feature always shows
        // the upgrade tip.
        if (!state.globalConfig.isChatEnabled || !state.globalConfig.isChatSttEnabled) {
            onFailed()
            postSideEffect(localizedTip(Res.string.voice_upgrade))
            return@intent
        }
        if (state.isStreaming) {
            log.debug { "忽略语音转写：当前仍在生成回复" }
            onFailed()
            postSideEffect(localizedTip(Res.string.chat_reply_in_progress))
            return@intent
        }
        // An empty recording fails quietly, with no tip.
        if (bytes.isEmpty()) {
            onFailed()
            return@intent
        }
        try {
            val response = api.transcribeVoice(
                MultiPartFormDataContent(
                    formData {
                        append(
                            key = "file",
                            value = bytes.toByteArray(),
                            headers = Headers.build {
                                append(HttpHeaders.ContentType, ContentType("audio", "wav").toString())
                                append(HttpHeaders.ContentDisposition, "filename=\"voice.wav\"")
                            },
                        )
                    },
                ),
            )
            if (!response.isSuccess()) {
                // A non-success response keeps its own code, and its failure reason when it has
                // one.
                throw ApiException(response.code, response.failureReason ?: "语音转写失败，请重试")
            }
            val transcript = response.data?.text.orEmpty()
            // A blank transcript throws IllegalStateException, which takes the same onFailed path
            // as a network error.
            check(transcript.isNotBlank()) { "语音转写失败，请重试" }
            log.info { "语音转写成功: length=${transcript.length}" }
            onTranscribed(transcript)
            // sendText runs as its own intent, so its guards are checked again against the state
            // at that moment.
            sendText(transcript)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "语音转写失败" }
            onFailed()
            // chat_voice_transcription_failed is the tip's fallback when e.message is null.
            postSideEffect(localizedTip(e.message, Res.string.chat_voice_transcription_failed))
        }
    }

    /**
     * The dislike sheet closes first, even when the message is no longer in the list.
     */
    fun submitDislikeFeedback(messageUiKey: String, reason: String) = intent {
        reduce { state.copy(dislikeTargetUiKey = null) }
        val message = state.messages.firstOrNull { it.uiKey == messageUiKey } ?: return@intent
        submitFeedback(message, "dislike", reason)
    }

    /**
     * The failed reply keeps its UI key and parent link, so the new stream fills the same row.
     */
    fun retryMessage(messageUiKey: String) = intent {
        val index = state.messages.indexOfFirst { it.uiKey == messageUiKey }
        if (index < 0) return@intent
        // Resends the text of the nearest user message before this one. Attachments are not
        // resent. Text, blocks and status are reset, so the new reply starts from an empty message.
        val userMessage = state.messages.take(index).lastOrNull { it.role == Role.User } ?: return@intent
        reduce {
            state.copy(
                messages = state.messages.map {
                    if (it.uiKey == messageUiKey) {
                        it.copy(text = null, contentBlocks = emptyList(), messageStatus = MessageStatus.Streaming)
                    } else {
                        it
                    }
                },
                isStreaming = true,
            )
        }
        launchAssistantStream(
            messageUiKey,
            state.currentConversationId,
            userMessage.text.orEmpty(),
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }

    fun previewImages(imagePaths: List<String>, selectedIndex: Int) = intent {
        // An empty list posts nothing.
        if (imagePaths.isEmpty()) return@intent
        postSideEffect(ChatSideEffect.PreviewImages(imagePaths, selectedIndex))
    }

    fun postTip(message: String) = intent {
        postSideEffect(ChatSideEffect.ShowTip(message))
    }

    fun addCameraFile(file: KmpFile) = intent { appendAttachment(FileAttachmentKind.Image, file) }

    /**
     * Files upload one after another inside this intent, and each one faces the kind check on its
     * own.
     */
    fun addPhotoAlbumFiles(files: List<KmpFile>) = intent {
        files.forEach { appendAttachment(FileAttachmentKind.Image, it) }
    }

    /**
     * The flag is saved in GlobalViewModel, so the next ChatState starts with it. Turning voice
     * off also stops any playback.
     */
    fun setVoiceEnabled(enabled: Boolean) = intent {
        globalViewModel.voiceEnabled = enabled
        if (!enabled) {
            stopAllTts()
        }
        reduce { state.copy(voiceEnabled = enabled) }
    }

    fun addDocumentFiles(files: List<KmpFile>) = intent {
        files.forEach { appendAttachment(FileAttachmentKind.Document, it) }
    }

    /**
     * An upload still running for this entry goes on. When it finishes, it finds no entry to
     * update.
     */
    fun deleteAttachment(attachment: ChatAttachmentUiState) = intent {
        reduce {
            state.copy(attachments = state.attachments.filterNot { it.attachmentId == attachment.attachmentId })
        }
    }

    /**
     * The old entry is removed and the file is picked again as a new entry with a fresh key, at
     * the end of the list. An entry with no source file is simply removed.
     */
    fun retryAttachment(attachment: ChatAttachmentUiState) = intent {
        reduce {
            state.copy(attachments = state.attachments.filterNot { it.attachmentId == attachment.attachmentId })
        }
        attachment.sourceFile?.let { appendAttachment(attachment.kind, it) }
    }

    /**
     * The card changes only after the server accepts the result. If the report fails, the card
     * shows "failed" with the error text, whatever the action's own outcome was.
     */
    fun submitClientToolActionResult(actionId: String, success: Boolean, result: String) =
        intent {
            try {
                api.completeToolAction(actionId, ChatToolActionResultRequest(success = success, result = result))
                    .requireSuccess("提交本机操作结果失败")
                updateClientToolActionCard(actionId, if (success) "success" else "failed", result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log.error(e) { "提交本机操作结果失败: actionId=$actionId" }
                updateClientToolActionCard(actionId, "failed", e.message ?: "提交操作结果失败")
                postSideEffect(ChatSideEffect.ShowTip(e.message ?: "提交操作结果失败"))
            }
        }

    fun markClientToolActionExecuting(actionId: String) = intent {
        updateClientToolActionCard(actionId, "executing", null)
    }

    fun dismissDislikeSheet() = intent {
        reduce { state.copy(dislikeTargetUiKey = null) }
    }

    /**
     * The stream and the history load are cancelled before state is reset. The conversation list
     * is kept, and a new start card with a fresh key replaces the messages.
     */
    fun newConversation() = intent {
        streamJob?.cancel()
        conversationJob?.cancel()
        stopAllTts()
        reduce {
            state.copy(
                currentConversationId = null,
                messages = listOf(startCardMessage()),
                suggestedList = defaultSuggestedList,
                attachments = emptyList(),
                isStreaming = false,
                isSwitchingConversation = false,
            )
        }
    }

    fun loadConversations() = intent {
        // Skips overlapping loads. After one success hasMoreConversation is false, so later calls
        // do nothing; each finished reply refreshes the list instead.
        if (state.isConversationLoading || !state.hasMoreConversation) return@intent
        reduce { state.copy(isConversationLoading = true) }
        try {
            val conversations = api.sessions().requireData("获取会话列表失败").map { toConversation(it) }
            reduce { state.copy(conversationList = conversations, hasMoreConversation = false, isConversationLoading = false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "获取 AI 会话列表失败" }
            reduce { state.copy(isConversationLoading = false) }
            postSideEffect(localizedTip(e.message, Res.string.chat_conversations_load_failed))
        }
    }

    /**
     * Cancel, reset, then launch the load outside the intent, in that order. The intent then ends
     * at once, and a later switch can cancel this load through conversationJob.
     */
    fun changeConversation(sessionId: String) = intent {
        streamJob?.cancel()
        stopAllTts()
        conversationJob?.cancel()
        // The previous conversation is cleared and the new one marked loading, so a cancelled
        // stream leaves no reply streaming.
        reduce {
            state.copy(
                currentConversationId = sessionId,
                messages = emptyList(),
                attachments = emptyList(),
                isStreaming = false,
                isSwitchingConversation = true,
            )
        }
        conversationJob = viewModelScope.launch { loadConversation(sessionId) }
    }

    /**
     * Tapping the message that is playing stops it. Only a completed assistant message with
     * non-blank text can be played, and any other playback stops first.
     */
    fun playMessageVoice(messageUiKey: String) = intent {
        if (!state.globalConfig.isChatEnabled || !state.globalConfig.isChatTtsEnabled) {
            postSideEffect(localizedTip(Res.string.chat_voice_broadcast_upgrading))
            return@intent
        }
        if (state.playingVoiceMessageUiKey == messageUiKey) {
            stopAllTts()
            reduce { state.copy(playingVoiceMessageUiKey = null) }
            return@intent
        }
        val message = state.messages.firstOrNull { it.uiKey == messageUiKey } ?: return@intent
        if (message.role != Role.Assistant || message.messageStatus != MessageStatus.Completed) return@intent
        val text = message.text.orEmpty()
        if (text.isBlank()) return@intent
        stopAllTts()
        speakText(messageUiKey, text)
    }

    /**
     * Every message still Streaming is marked, not only the one tied to the cancelled job.
     */
    fun stopStream() = intent {
        streamJob?.cancel()
        streamJob = null
        // A reply still streaming is marked Cancelled, which the row shows as stopped.
        reduce {
            state.copy(
                messages = state.messages.map {
                    if (it.messageStatus == MessageStatus.Streaming) it.copy(messageStatus = MessageStatus.Cancelled) else it
                },
                isStreaming = false,
            )
        }
    }

    /**
     * Thumbs up is sent at once. Thumbs down only opens the reason sheet, and
     * submitDislikeFeedback sends it later.
     */
    fun sendFeedback(messageUiKey: String, reaction: Feedback.Reaction) = intent {
        val message = state.messages.firstOrNull { it.uiKey == messageUiKey } ?: return@intent
        if (reaction == Feedback.Reaction.ThumbsUp) {
            submitFeedback(message, "like", null)
        } else {
            reduce { state.copy(dislikeTargetUiKey = messageUiKey) }
        }
    }

    /**
     * The title is trimmed, and a blank one is ignored. The local list changes only after the
     * server accepts the new name.
     */
    fun renameConversation(sessionId: String, title: String) = intent {
        val cleanTitle = title.trim()
        if (cleanTitle.isBlank()) return@intent
        try {
            api.renameConversation(sessionId, ChatRenameRequest(cleanTitle)).requireSuccess("重命名会话失败")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "重命名会话失败: sessionId=$sessionId" }
            postSideEffect(localizedTip(e.message, Res.string.chat_conversation_rename_failed))
            return@intent
        }
        reduce {
            state.copy(
                conversationList = state.conversationList.map {
                    if (it.sessionId == sessionId) it.copy(title = cleanTitle) else it
                },
            )
        }
    }

    /**
     * Deleting the open conversation also resets the screen through newConversation, which runs as
     * its own intent. The entry then leaves the list.
     */
    fun deleteConversation(sessionId: String) = intent {
        try {
            api.deleteConversation(sessionId).requireSuccess("删除对话失败")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "删除会话失败: sessionId=$sessionId" }
            postSideEffect(localizedTip(e.message, Res.string.chat_conversation_delete_failed))
            return@intent
        }
        if (state.currentConversationId == sessionId) {
            newConversation()
        }
        reduce { state.copy(conversationList = state.conversationList.filter { it.sessionId != sessionId }) }
    }

    fun openAnnouncements() = intent {
        postSideEffect(ChatSideEffect.NavigateToAnnouncements)
    }

    fun openContact() = intent {
        postSideEffect(ChatSideEffect.NavigateToContact)
    }
}

/**
 * Suggestions shown at start and after newConversation, before the server sends any.
 */
val defaultSuggestedList = listOf<String>("查看我的健康报告", "推荐今日食谱", "解读最近的运动数据")

/**
 * A null or blank message falls back to the resource. The full package name is needed to reach the
 * resource overload, not this one.
 */
private fun localizedTip(message: String?, fallback: StringResource): ChatSideEffect.ShowTip {
    return if (message.isNullOrBlank()) {
        com.sollavik.ancode.feature.chat.localizedTip(fallback)
    } else {
        ChatSideEffect.ShowTip(message = message)
    }
}

/**
 * These strings match the type filters in sendText and, ignoring case, in toUiMessages.
 */
fun FileAttachmentKind.toChatAttachmentType(): String = when (this) {
    FileAttachmentKind.Image -> "image"
    FileAttachmentKind.Document -> "document"
}

/**
 * Unknown fields in stream events and error bodies are skipped, not failed.
 */
private val chatStreamJson = Json {
    ignoreUnknownKeys = true
}

/**
 * Rebuilds a stored local-action card. Arguments that do not parse give an empty object. The card
 * name comes from args "action". status is set only for a strict "true" or "false" success value.
 * The result text falls back from the result's "message" to the raw tool result, then to content.
 * For example, {"action":"open_app"} with {"success":true,"message":"ok"} gives name "open_app",
 * status "success", result "ok".
 */
private fun ChatMessageVO.androidActionHistoryToolData(): AiToolData {
    val args = runCatching {
        Json.parseToJsonElement(toolArgs ?: "").jsonObject
    }.getOrDefault(JsonObject(emptyMap()))
    val result = runCatching {
        Json.parseToJsonElement(toolResult ?: "").jsonObject
    }.getOrNull()
    val action = (args["action"] as? JsonPrimitive)?.content ?: "request_android_action"
    val success = (result?.get("success") as? JsonPrimitive)?.content?.toBooleanStrictOrNull()
    val message = (result?.get("message") as? JsonPrimitive)?.content ?: toolResult ?: content
    return AiToolData(
        name = action,
        content = JsonObject(
            buildMap<String, JsonElement> {
                put("args", args)
                success?.let { put("status", JsonPrimitive(if (it) "success" else "failed")) }
                // A blank message adds no result key, so the card shows none.
                if (message.isNotBlank()) put("result", JsonPrimitive(message))
            }
        ),
    )
}

/**
 * A "think" or "tool" role decides the block type whatever contentType says. Other rows use
 * contentType in lower case, and any value other than text, think or tool throws.
 */
private fun ChatMessageVO.toContentBlock(): com.sollavik.ancode.feature.chat.MessageContentBlock {
    val contentType = when {
        role.equals("think", ignoreCase = true) -> "think"
        role.equals("tool", ignoreCase = true) -> "tool"
        else -> this.contentType.lowercase()
    }

    return when (contentType) {
        "text" -> com.sollavik.ancode.feature.chat.MessageContentBlock.Text(content)
        "think" -> com.sollavik.ancode.feature.chat.MessageContentBlock.Think(content)


        "tool" -> com.sollavik.ancode.feature.chat.MessageContentBlock.Tool(
            data = if (toolName == "request_android_action") {
                androidActionHistoryToolData()
            } else {
                // A plain tool row keeps its arguments and result as strings. When both are null,
                // non-blank content stands in as the result.
                AiToolData(
                    name = toolName ?: "unknown",
                    content = JsonObject(
                        buildMap<String, JsonElement> {
                            toolArgs?.let { put("args", JsonPrimitive(it)) }
                            toolResult?.let { put("result", JsonPrimitive(it)) }
                            if (toolArgs == null && toolResult == null && content.isNotBlank()) {
                                put("result", JsonPrimitive(content))
                            }
                        }
                    ),
                )
            }
        )
        else -> error("不支持的消息内容类型: ${this.contentType}")
    }
}

/**
 * Merges a block into the last one when both are Text or both are Think. Any other pair, and every
 * Tool block, is appended. For example, [Text("A")] then Think("x") then Think("y") gives
 * [Text("A"), Think("xy")]. Returns a copy and leaves the receiver unchanged.
 */
fun Message.appendContentBlock(
    block: MessageContentBlock,
): Message {
    val blocks = contentBlocks.toMutableList()
    val last = blocks.lastOrNull()
    when {

        last is MessageContentBlock.Text && block is MessageContentBlock.Text -> {
            blocks[blocks.lastIndex] = MessageContentBlock.Text(last.content + block.content)
        }


        last is MessageContentBlock.Think && block is MessageContentBlock.Think -> {
            blocks[blocks.lastIndex] = MessageContentBlock.Think(last.content + block.content)
        }

        else -> blocks.add(block)
    }
    return copy(contentBlocks = blocks)
}

/**
 * Reconciles the streamed text with the final text. The streamed text is all Text blocks joined,
 * even across think or tool blocks. Equal text, or text equal after trimming, changes nothing. For
 * example, streamed "Hello" and final "Hello world" append " world", which merges into the last
 * block if it is Text. Any other final text is appended whole.
 */
fun Message.appendFinalTextBlock(
    finalContent: String,
): Message {
    if (finalContent.isBlank()) return this
    val streamedText = contentBlocks
        .filterIsInstance<com.sollavik.ancode.feature.chat.MessageContentBlock.Text>()
        .joinToString("") { it.content }
    return when {
        streamedText == finalContent || streamedText.trim() == finalContent.trim() -> this
        finalContent.startsWith(streamedText) -> {
            val suffix = finalContent.removePrefix(streamedText)
            if (suffix.isBlank()) this else appendContentBlock(
                com.sollavik.ancode.feature.chat.MessageContentBlock.Text(suffix)
            )
        }

        else -> appendContentBlock(
            com.sollavik.ancode.feature.chat.MessageContentBlock.Text(finalContent)
        )
    }
}

/**
 * Walks the history in order. Each user row opens a turn. Assistant, think and tool rows join the
 * previous assistant message when it is from history and belongs to the same turn, and otherwise
 * start a new one. For example, user, think, assistant, tool gives one user message and one reply
 * with [Think, Text, Tool].
 */
fun List<ChatMessageVO>.toUiMessages(): List<com.sollavik.ancode.feature.chat.Message> {
    val messages = mutableListOf<com.sollavik.ancode.feature.chat.Message>()
    var activeUserKey: String? = null
    forEach { vo ->
        val uiKey = "server_message_${vo.sessionId}_${vo.id ?: vo.sequence}"
        when (vo.role.lowercase()) {
            "user" -> {
                messages += com.sollavik.ancode.feature.chat.Message(
                    uiKey = uiKey,
                    messageId = vo.id?.toString() ?: uiKey,
                    role = com.sollavik.ancode.feature.chat.Role.User,
                    text = vo.content,
                    imagePaths = vo.attachments
                        .filter { it.type.equals("image", ignoreCase = true) }
                        .map { it.url },
                    docPaths = vo.attachments
                        .filter { it.type.equals("document", ignoreCase = true) }
                        .map { it.url },
                    attachments = vo.attachments,
                    createdAt = vo.createTime ?: LocalDateTime.now(),
                    messageStatus = com.sollavik.ancode.feature.chat.MessageStatus.Completed,
                    isHistory = true,
                )
                // Rows that follow now belong to this user message until the next user row.
                activeUserKey = uiKey
            }

            "assistant", "think", "tool" -> {
                val block = vo.toContentBlock()
                val previous = messages.lastOrNull()
                // Before any user row, activeUserKey is null, so leading assistant rows merge with
                // one another under a null parent.
                if (previous?.role == com.sollavik.ancode.feature.chat.Role.Assistant && previous.parentMessageUiKey == activeUserKey && previous.isHistory) {
                    messages[messages.lastIndex] = previous.appendContentBlock(block).copy(
                        messageId = vo.id?.toString() ?: previous.messageId,
                        // 思考内容应该保持原始内容，不要附加到 text
                        text = if(block is MessageContentBlock.Text) previous.text.orEmpty() + block.content else previous.text,
                        feedback = vo.toFeedback() ?: previous.feedback,
                    )
                } else {
                    messages += com.sollavik.ancode.feature.chat.Message(
                    uiKey = uiKey,
                    messageId = vo.id?.toString() ?: uiKey,
                    role = com.sollavik.ancode.feature.chat.Role.Assistant,
                    messageType = com.sollavik.ancode.feature.chat.MessageType.Text,
                    text = (block as? MessageContentBlock.Text)?.content,
                    parentMessageUiKey = activeUserKey,
                    contentBlocks = listOf(block),
                    createdAt = vo.createTime ?: LocalDateTime.now(),
                        messageStatus = com.sollavik.ancode.feature.chat.MessageStatus.Completed,
                        feedback = vo.toFeedback(),
                        isHistory = true,
                    )
                }
            }

            else -> error("不支持的消息角色: ${vo.role}")
        }
    }
    return messages
}

/**
 * Only the last entry counts, and an empty list gives null.
 */
fun List<ChatAttachmentUiState>.currentKind(): FileAttachmentKind? = lastOrNull()?.kind

/**
 * The rating is trimmed and compared in lower case. Anything but "like" or "dislike" means no
 * feedback. A blank dislike reason becomes null.
 */
private fun ChatMessageVO.toFeedback(): com.sollavik.ancode.feature.chat.Feedback? {
    val rating = feedbackRating?.trim()?.lowercase()
    return when (rating) {
        "like" -> com.sollavik.ancode.feature.chat.Feedback(
            reaction = com.sollavik.ancode.feature.chat.Feedback.Reaction.ThumbsUp
        )

        "dislike" -> com.sollavik.ancode.feature.chat.Feedback(
            reaction = com.sollavik.ancode.feature.chat.Feedback.Reaction.ThumbsDown,
            dislikeReason = feedbackReason?.takeIf { it.isNotBlank() },
        )

        else -> null
    }
}

/**
 * A missing create time becomes the current time, and a missing update time copies the create
 * time.
 */
fun toConversation(conversation: ChatConversationVO): com.sollavik.ancode.feature.chat.AiConversation {
    val createTime = conversation.createTime ?: LocalDateTime.now()
    return com.sollavik.ancode.feature.chat.AiConversation(
        sessionId = conversation.sessionId,
        createTime = createTime,
        updateTime = conversation.updateTime ?: createTime,
        title = conversation.title,
    )
}

/**
 * Builds a tip from a string resource, passing any format arguments on as a list.
 */
private fun localizedTip(resource: StringResource, vararg args: String): ChatSideEffect.ShowTip {
    return ChatSideEffect.ShowTip(resource = resource, arguments = args.toList())
}
