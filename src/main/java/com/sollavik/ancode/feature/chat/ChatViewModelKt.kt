package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.api_contract.ChatConversationVO
import com.sollavik.ancode.api_contract.ChatMessageVO
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState
import com.sollavik.ancode.feature.chat.components.FileAttachmentKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import unnamed.DateTime
import org.jetbrains.compose.resources.StringResource

val defaultSuggestedList = listOf<String>("查看我的健康报告", "推荐今日食谱", "解读最近的运动数据")

/**
 * A null or blank server message shows the fallback resource instead.
 */
private fun localizedTip(message: String?, fallback: StringResource): ChatSideEffect.ShowTip {
    return if (message.isNullOrBlank()) {
        com.sollavik.ancode.feature.chat.localizedTip(fallback)
    } else {
        ChatSideEffect.ShowTip(message = message)
    }
}

fun FileAttachmentKind.toChatAttachmentType(): String = when (this) {
    FileAttachmentKind.Image -> "image"
    FileAttachmentKind.Document -> "document"
}

private val chatStreamJson = Json {
    ignoreUnknownKeys = true
}

/**
 * Unparseable or missing args become an empty object. When the result can't be parsed, status is
 * left out and the message falls back to the raw toolResult, then to content.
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
        toolId = action,
        args = JsonObject(
            buildMap<String, JsonElement> {
                put("args", args)
                success?.let { put("status", JsonPrimitive(if (it) "success" else "failed")) }
                if (message.isNotBlank()) put("result", JsonPrimitive(message))
            }
        ),
    )
}

private fun ChatMessageVO.toContentBlock(): com.sollavik.ancode.feature.chat.MessageContentBlock {
    val contentType = when {
        // A think or tool role overrides the row's contentType.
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
                AiToolData(
                    toolId = toolName ?: "unknown",
                    args = JsonObject(
                        buildMap<String, JsonElement> {
                            // Other tools keep args and result as raw strings without parsing.
                            // Content is used as the result only when both are absent.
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

fun Message.appendContentBlock(
    block: MessageContentBlock,
): Message {
    val blocks = contentBlocks.toMutableList()
    val last = blocks.lastOrNull()
    when {

        // Adjacent Text or Think chunks are concatenated into one block. Tool blocks are always
        // added on their own, so text after a tool starts a new block.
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

fun Message.appendFinalTextBlock(
    finalContent: String,
): Message {
    // Blank final content never changes the message.
    if (finalContent.isBlank()) return this
    val streamedText = contentBlocks
        .filterIsInstance<com.sollavik.ancode.feature.chat.MessageContentBlock.Text>()
        .joinToString("") { it.content }
    return when {
        // Streamed text equal to the final text, ignoring surrounding whitespace, leaves the
        // message unchanged. If the final text extends the stream, only the tail is added:
        // streamed "Hel" and final "Hello" append "lo". Any other mismatch appends the whole final
        // text after what was streamed.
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

fun List<ChatMessageVO>.toUiMessages(): List<com.sollavik.ancode.feature.chat.Message> {
    val messages = mutableListOf<com.sollavik.ancode.feature.chat.Message>()
    var activeUserKey: String? = null
    forEach { vo ->
        val uiKey = "server_message_${vo.sessionId}_${vo.id ?: vo.sequence}"
        when (vo.role.lowercase()) {
            "user" -> {
                messages += com.sollavik.ancode.feature.chat.Message(
                    messageUiKey = uiKey,
                    messageId = vo.id?.toString() ?: uiKey,
                    role = com.sollavik.ancode.feature.chat.Role.User,
                    text = vo.content,
                    imageUrls = vo.attachments
                        .filter { it.type.equals("image", ignoreCase = true) }
                        .map { it.url },
                    documentUrls = vo.attachments
                        .filter { it.type.equals("document", ignoreCase = true) }
                        .map { it.url },
                    serverAttachments = vo.attachments,
                    createTime = vo.createTime ?: DateTime.now(),
                    status = com.sollavik.ancode.feature.chat.MessageStatus.Completed,
                    isHistory = true,
                )
                activeUserKey = uiKey
            }

            "assistant", "think", "tool" -> {
                val block = vo.toContentBlock()
                val previous = messages.lastOrNull()
                // Consecutive assistant, think and tool rows after the same user message fold into
                // one assistant message. Only history messages merge, so a live message is never
                // extended. Before any user row, activeUserKey is null, so such rows merge with
                // each other.
                if (previous?.role == com.sollavik.ancode.feature.chat.Role.Assistant && previous.parentMessageUiKey == activeUserKey && previous.isHistory) {
                    messages[messages.lastIndex] = previous.appendContentBlock(block).copy(
                        messageId = vo.id?.toString() ?: previous.messageId,
                        // 思考内容应该保持原始内容，不要附加到 text
                        text = if(block is MessageContentBlock.Text) previous.text.orEmpty() + block.content else previous.text,
                        feedback = vo.toFeedback() ?: previous.feedback,
                    )
                } else {
                    messages += com.sollavik.ancode.feature.chat.Message(
                    messageUiKey = uiKey,
                    messageId = vo.id?.toString() ?: uiKey,
                    role = com.sollavik.ancode.feature.chat.Role.Assistant,
                    type = com.sollavik.ancode.feature.chat.MessageType.Text,
                    text = (block as? MessageContentBlock.Text)?.content,
                    parentMessageUiKey = activeUserKey,
                    contentBlocks = listOf(block),
                    createTime = vo.createTime ?: DateTime.now(),
                        status = com.sollavik.ancode.feature.chat.MessageStatus.Completed,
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
 * The last attachment decides the current kind; an empty list gives null.
 */
fun List<ChatAttachmentUiState>.currentKind(): FileAttachmentKind? = lastOrNull()?.kind

/**
 * The rating is matched after trimming and lowercasing. A reason is kept only for a dislike, and a
 * blank reason is dropped.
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

fun toConversation(conversation: ChatConversationVO): com.sollavik.ancode.feature.chat.AiConversation {
    val createTime = conversation.createTime ?: DateTime.now()
    return com.sollavik.ancode.feature.chat.AiConversation(
        sessionId = conversation.sessionId,
        createTime = createTime,
        updateTime = conversation.updateTime ?: createTime,
        title = conversation.title,
    )
}

private fun localizedTip(resource: StringResource, vararg args: String): ChatSideEffect.ShowTip {
    return ChatSideEffect.ShowTip(resource = resource, args = args.toList())
}
