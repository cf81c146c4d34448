/*
 * Renders one chat message as a row, with a layout chosen by the message role. MessageRow
 * dispatches to a user layout, an assistant layout or a tool card, and passes the image, voice,
 * feedback and tool callbacks down unchanged. The user layout stacks images, document chips, a
 * text bubble and a send-status line at the end edge. The assistant layout fills a bubble from
 * content blocks or plain text, adds a label and an action row once the reply is complete, and
 * then shows images and a typing indicator. The only state kept here is a per-key chunk flow that
 * feeds streaming text to the markdown renderer as appended suffixes.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.sollavik.ancode.api_contract.ChatAttachment
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.ui_components.MarkdownContent
import com.sollavik.ancode.common.ui_components.StreamingMarkdownContent
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.feature.chat.Feedback
import com.sollavik.ancode.feature.chat.Message
import com.sollavik.ancode.feature.chat.MessageContentBlock
import com.sollavik.ancode.feature.chat.MessageStatus
import com.sollavik.ancode.feature.chat.MessageType
import com.sollavik.ancode.feature.chat.Role
import com.sollavik.ancode.feature.chat.endsWithToolCall
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.ai_generated
import com.sollavik.ancode.resources.assistant_typing
import com.sollavik.ancode.resources.document
import com.sollavik.ancode.resources.feedback_negative
import com.sollavik.ancode.resources.feedback_positive
import com.sollavik.ancode.resources.open_file
import com.sollavik.ancode.resources.play_voice
import com.sollavik.ancode.resources.send_failed
import com.sollavik.ancode.resources.sending
import com.sollavik.ancode.resources.stop_voice
import com.sollavik.ancode.resources.thinking
import com.sollavik.ancode.resources.voice_message
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

@Composable
fun MessageRow(
    message: Message,
    modifier: Modifier = Modifier,
    onImageClick: (List<String>, Int) -> Unit = { _, _ -> },
    showActions: Boolean = false,
    isVoicePlaying: Boolean = false,
    onVoiceClick: (String) -> Unit = {},
    onFeedback: (String, Feedback.Reaction) -> Unit = { _, _ -> },
    onToolClick: (Route) -> Unit = {},
    showVoiceButton: Boolean = true,
    showFeedbackButtons: Boolean = true
) {
    // Each role gets its own composable, and the row's modifier goes only to the chosen branch.
    when (message.role) {
        Role.User -> UserMessageRow(message, modifier, onImageClick)
        Role.Assistant -> AssistantMessageRow(
            message = message,
            modifier = modifier,
            onImageClick = onImageClick,
            showActions = showActions,
            isVoicePlaying = isVoicePlaying,
            onVoiceClick = onVoiceClick,
            onFeedback = onFeedback,
            onToolClick = onToolClick,
            showVoiceButton = showVoiceButton,
            showFeedbackButtons = showFeedbackButtons
        )
        // A tool-role message with null toolData renders nothing at all, so the row takes no
        // space.
        Role.Tool -> message.toolData?.let { ToolCallCard(it, modifier, onToolClick) }
    }
}

@Composable
private fun UserMessageRow(
    message: Message,
    modifier: Modifier = Modifier,
    onImageClick: (List<String>, Int) -> Unit
) {
    // The label is resolved once here and passed down, where it serves as the fallback name for
    // any document whose URL yields no file name.
    val documentLabel = stringResource(Res.string.document)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End
    ) {
        if (message.imagePaths.isNotEmpty()) {
            MessageImages(message.imagePaths, onImageClick)
        }
        // The type match ignores case, so an attachment typed "Document" or "DOCUMENT" also
        // appears as a chip.
        val documents = message.attachments.filter { it.type.equals("document", ignoreCase = true) }
        // Structured document attachments take precedence over docPaths, so the two sources are
        // never shown together for one message.
        if (documents.isNotEmpty()) {
            documents.forEach { attachment ->
                DocumentMessageItem(attachment, documentLabel)
            }
        } else if (message.docPaths.isNotEmpty()) {
            // Each bare path becomes a synthetic attachment with the path as its URL. For example,
            // "files/report.pdf?v=2" is named "report.pdf".
            message.docPaths.forEach { path ->
                DocumentMessageItem(ChatAttachment("document", path, path.fileName(documentLabel)), documentLabel)
            }
        }
        // An audio message shows the microphone row in place of the bubble, and its text, if any,
        // becomes the caption.
        when (message.messageType) {
            MessageType.Audio -> AudioMessageContent(message)
            else -> {
                val text = message.text
                // Null or blank text produces no bubble, so a message with only images or
                // documents shows no empty bubble.
                if (!text.isNullOrBlank()) {
                    UserBubble {
                        MarkdownContent(message.text, Modifier.fillMaxWidth(), Color.White)
                    }
                }
            }
        }
        // The status line comes last, under all content. It shows something only for Queued and
        // Failed.
        MessageSendStatus(message)
    }
}

@Composable
private fun AssistantMessageRow(
    message: Message,
    modifier: Modifier = Modifier,
    onImageClick: (List<String>, Int) -> Unit,
    showActions: Boolean = false,
    isVoicePlaying: Boolean = false,
    onVoiceClick: (String) -> Unit = {},
    onFeedback: (String, Feedback.Reaction) -> Unit = { _, _ -> },
    onToolClick: (Route) -> Unit = {},
    showVoiceButton: Boolean = true,
    showFeedbackButtons: Boolean = true
) {
    // Everything sits in one Column inside a full-width Row. Images and the typing indicator come
    // after the bubble, not inside it.
    Row(modifier = modifier.fillMaxWidth()) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            when (message.messageType) {
                MessageType.Audio -> AudioMessageContent(message)
                else -> {
                    val text = message.text
                    // The bubble appears if there are content blocks or non-blank text. With
                    // neither, only images and the indicator can show.
                    if (message.contentBlocks.isNotEmpty() || !text.isNullOrBlank()) {
                        AssistantBubble {
                            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                                // When content blocks exist, message.text is not rendered at all.
                                // The blocks are the sole source of the bubble's content.
                                if (message.contentBlocks.isEmpty()) {
                                    AssistantTextContent(
                                        key = "${message.uiKey}_text",
                                        content = message.text ?: "",
                                        isStreaming = message.messageStatus == MessageStatus.Streaming
                                    )
                                } else {
                                    // Each key is built from uiKey, the block kind and the block's
                                    // index. Blank blocks are skipped but still use up their
                                    // index, so a key stays tied to the block's position in the
                                    // list.
                                    message.contentBlocks.forEachIndexed { index, block ->
                                        when (block) {
                                            is MessageContentBlock.Text -> {
                                                // Blank text blocks are skipped so that no empty
                                                // markdown element adds spacing.
                                                if (block.content.isNotBlank()) {
                                                    AssistantTextContent(
                                                        key = "${message.uiKey}_text_$index",
                                                        content = block.content,
                                                        isStreaming = message.messageStatus == MessageStatus.Streaming
                                                    )
                                                }
                                            }
                                            is MessageContentBlock.Think -> {
                                                if (block.content.isNotBlank()) {
                                                    ThinkContent(
                                                        key = "${message.uiKey}_think_$index",
                                                        content = block.content,
                                                        isStreaming = message.messageStatus == MessageStatus.Streaming
                                                    )
                                                }
                                            }
                                            is MessageContentBlock.Tool -> ToolCallCard(block.data, onToolClick = onToolClick)
                                        }
                                    }
                                }
                                // The AI label, and the actions under it, appear only after
                                // shouldShowAiGeneratedLabel passes. While streaming, or when
                                // endsWithToolCall() is true, neither appears.
                                if (message.shouldShowAiGeneratedLabel()) {
                                    Column {
                                        Spacer(Modifier.height(8.dp))
                                        Text(
                                            text = stringResource(Res.string.ai_generated),
                                            style = MaterialTheme.typography.labelSmall,
                                            color = MaterialTheme.colorScheme.onSurfaceVariant
                                        )
                                        // Actions need both showActions and a visible label, so a
                                        // row that is still streaming never shows voice or
                                        // feedback controls.
                                        if (showActions) {
                                            Spacer(Modifier.height(8.dp))
                                            HorizontalDivider()
                                            Row(
                                                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                Row(
                                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                                    verticalAlignment = Alignment.CenterVertically
                                                ) {
                                                    if (showVoiceButton) {
                                                        VoiceFeedbackButton(
                                                            isPlaying = isVoicePlaying,
                                                            onClick = { onVoiceClick(message.uiKey) }
                                                        )
                                                    }
                                                    if (showFeedbackButtons) {
                                                        // The divider between voice and feedback appears
                                                        // only when both groups are shown.
                                                        if (showVoiceButton) {
                                                            VerticalDivider(modifier = Modifier.height(12.dp))
                                                        }
                                                        // A missing feedback record counts as Reaction.None,
                                                        // so neither thumb is tinted as selected.
                                                        val selectedReaction = message.feedback?.reaction
                                                            ?: Feedback.Reaction.None
                                                        // Both thumbs are disabled while the feedback
                                                        // record's submitting flag is true.
                                                        val isSubmitting = message.feedback?.submitting == true
                                                        // Both callbacks identify the message by uiKey, the
                                                        // same key that the voice button passes.
                                                        FeedbackIconButton(
                                                            reaction = Feedback.Reaction.ThumbsUp,
                                                            selectedReaction = selectedReaction,
                                                            enabled = !isSubmitting,
                                                            onClick = {
                                                                onFeedback(message.uiKey, Feedback.Reaction.ThumbsUp)
                                                            }
                                                        )
                                                        VerticalDivider(modifier = Modifier.height(12.dp))
                                                        FeedbackIconButton(
                                                            reaction = Feedback.Reaction.ThumbsDown,
                                                            selectedReaction = selectedReaction,
                                                            enabled = !isSubmitting,
                                                            onClick = {
                                                                onFeedback(message.uiKey, Feedback.Reaction.ThumbsDown)
                                                            }
                                                        )
                                                    }
                                                }
                                            }
                                            Spacer(Modifier.height(8.dp))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Assistant images appear below the bubble rather than inside it.
            if (message.imagePaths.isNotEmpty()) {
                MessageImages(message.imagePaths, onImageClick)
            }
            // The indicator appears for the whole time the status is Streaming, under any partial
            // content.
            if (message.messageStatus == MessageStatus.Streaming) {
                StreamingIndicator()
            }
        }
    }
}

@Composable
private fun AssistantTextContent(
    key: String,
    content: String,
    isStreaming: Boolean
) {
    // Streaming text goes through the flow-based renderer. Once the status leaves Streaming, this
    // branch switches to plain markdown and the remembered flow for this key is dropped.
    if (isStreaming) {
        StreamingAssistantContent(key, content)
    } else {
        MarkdownContent(content, Modifier.fillMaxWidth())
    }
}

@Composable
private fun StreamingAssistantContent(
    key: String,
    content: String
) {
    // replay = 1 hands the latest chunk to a collector that subscribes late. extraBufferCapacity
    // lets tryEmit return without suspending while up to 256 chunks wait for slow collectors.
    val chunkFlow = remember(key) { MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 256) }
    // A one-element array is a mutable holder that survives recomposition and triggers none when
    // written. Keying it with the flow resets both together.
    val emitted = remember(key) { arrayOf("") }
    // The effect restarts on every content change and compares the new text against the last text
    // it emitted.
    LaunchedEffect(key, content) {
        // For example, if previous is "Hel" and content is "Hello", only "lo" is emitted. If
        // content becomes "Hi", which does not start with "Hel", the whole "Hi" is emitted.
        // Unchanged content emits nothing.
        val previous = emitted[0]
        // Emit only the appended suffix while the text grows; otherwise resend the whole text.
        if (content.length > previous.length && content.startsWith(previous)) {
            chunkFlow.tryEmit(content.substring(previous.length))
        } else if (content != previous) {
            chunkFlow.tryEmit(content)
        }
        // Recording the text after emitting makes the next run diff against exactly what was sent.
        emitted[0] = content
    }
    // The renderer gets a read-only view, so only this effect can emit into the flow.
    StreamingMarkdownContent(chunkFlow.asSharedFlow())
}

@Composable
private fun ThinkContent(
    key: String,
    content: String,
    isStreaming: Boolean
) {
    // Reasoning text sits in a tinted card under a "thinking" heading. It reuses the same text
    // renderer, so a think block streams the same way as answer text.
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = stringResource(Res.string.thinking),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            AssistantTextContent(key, content, isStreaming)
        }
    }
}

@Composable
private fun AudioMessageContent(message: Message) {
    // The fallback string serves both as the icon's description and as the caption when
    // message.text is null.
    val fallbackText = stringResource(Res.string.voice_message)
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Mic,
            contentDescription = fallbackText,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // Only null falls back. An empty string text shows an empty caption.
        val displayText = message.text ?: fallbackText
        Text(
            text = displayText,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
private fun MessageImages(
    images: List<String>,
    onImageClick: (List<String>, Int) -> Unit
) {
    // Inside previews (inspection mode), tinted placeholder boxes stand in for images so that
    // nothing is loaded.
    val isInspectionMode = LocalInspectionMode.current
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Lazy item keys must be unique, and the index prefix keeps duplicate paths apart. For
        // example, ["a.jpg", "a.jpg"] gives "0:a.jpg" and "1:a.jpg".
        itemsIndexed(images, key = { index, path -> "$index:$path" }) { index, path ->
            val imageModifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable { onImageClick(images, index) }
            if (isInspectionMode) {
                Box(imageModifier.background(MaterialTheme.colorScheme.surfaceVariant))
            } else {
                AsyncImage(
                    model = path,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = imageModifier
                )
            }
        }
    }
}

@Composable
private fun DocumentMessageItem(
    attachment: ChatAttachment,
    documentLabel: String
) {
    val uriHandler = LocalUriHandler.current
    // A blank attachment name falls back to the file name taken from the URL, and then to the
    // generic document label.
    val name = attachment.name.ifBlank { attachment.url.fileName(documentLabel) }
    // The description is formatted with the name and merged over the children, so the whole chip
    // is announced as one "open" element.
    val openLabel = stringResource(Res.string.open_file, name)
    Surface(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .clip(RoundedCornerShape(12.dp))
            .semantics(mergeDescendants = true) { contentDescription = openLabel }
            .clickable(enabled = attachment.url.isNotBlank()) { uriHandler.openUri(attachment.url) },
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Description,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(Modifier.width(8.dp))
            // Long names stay on one line and end in an ellipsis, so the chip keeps its height.
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Composable
private fun VoiceFeedbackButton(
    isPlaying: Boolean,
    onClick: () -> Unit
) {
    // The infinite transition is created only while playing. When playback stops, it leaves
    // composition and the scale returns to exactly 1.
    val scale = if (isPlaying) {
        // The pulse scales from 1 to 1.12 over 700 ms and then reverses, so one full
        // grow-and-shrink cycle takes 1400 ms.
        val pulse by rememberInfiniteTransition().animateFloat(
            initialValue = 1f,
            targetValue = 1.12f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 700, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
        pulse
    } else {
        1f
    }
    // The icon, its description and its tint all follow isPlaying, so the control reads as stop
    // while playing and as play otherwise.
    val icon = if (isPlaying) Icons.Filled.Stop else Icons.Filled.PlayArrow
    val description = stringResource(if (isPlaying) Res.string.stop_voice else Res.string.play_voice)
    Icon(
        imageVector = icon,
        contentDescription = description,
        modifier = Modifier
            .size(24.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        tint = if (isPlaying) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    )
}

@Composable
private fun FeedbackIconButton(
    reaction: Feedback.Reaction,
    selectedReaction: Feedback.Reaction,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only ThumbsUp and ThumbsDown have a description and an icon. Any other reaction value, such
    // as None, renders nothing.
    val description = when (reaction) {
        Feedback.Reaction.ThumbsUp -> stringResource(Res.string.feedback_positive)
        Feedback.Reaction.ThumbsDown -> stringResource(Res.string.feedback_negative)
        else -> ""
    }
    val icon = when (reaction) {
        Feedback.Reaction.ThumbsUp -> Icons.Filled.ThumbUp
        Feedback.Reaction.ThumbsDown -> Icons.Filled.ThumbDown
        else -> null
    }
    // A null icon means nothing is emitted, so passing an unsupported reaction leaves no gap
    // beyond the parent's spacing.
    if (icon != null) {
        Icon(
            imageVector = icon,
            contentDescription = description,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    onClick = onClick
                ),
            tint = if (selectedReaction == reaction) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
        )
    }
}

/**
 * The label needs a Completed status and no trailing tool call. A reply that stops on a tool call
 * therefore gets no label and no actions.
 */
private fun Message.shouldShowAiGeneratedLabel(): Boolean {
    return messageStatus == MessageStatus.Completed && !endsWithToolCall()
}

/**
 * Takes the text after the last '/' and cuts it at the first '?'. A string with no '/' is kept
 * whole before the '?' step.
 */
private fun String.fileName(documentLabel: String): String {
    // For example, "docs/a.pdf?x=1" gives "a.pdf", and "docs/" gives an empty name, so the label
    // is used.
    val name = substringAfterLast('/').substringBefore('?')
    return name.ifBlank { documentLabel }
}

@Composable
private fun MessageSendStatus(message: Message) {
    // Queued shows a small spinner with the sending text, and Failed shows the error-coloured
    // failure text. Every other status renders nothing.
    when (message.messageStatus) {
        MessageStatus.Queued -> Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(
                modifier = Modifier.size(12.dp),
                strokeWidth = 1.5.dp
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(Res.string.sending),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }

        MessageStatus.Failed -> Text(
            text = stringResource(Res.string.send_failed),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.error
        )

        else -> Unit
    }
}

@Composable
private fun StreamingIndicator() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(
            modifier = Modifier.size(14.dp),
            strokeWidth = 2.dp
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = stringResource(Res.string.assistant_typing),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * The preview shows a completed assistant message and a queued user message. Because showActions
 * is false, the action row stays hidden in both.
 */
@Preview
@Composable
private fun MessageRowPreview() {
    ThemePreviewContainer {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            MessageRow(
                message = Message(
                    id = 1L,
                    content = "I can keep this conversation going and explain the current implementation.",
                    messageRole = "assistant",
                    messageType = MessageType.Text,
                    messageStatus = MessageStatus.Completed,
                    imagePaths = emptyList(),
                    toolData = null,
                    audioBytes = null,
                    modelId = null,
                    modelName = null
                ),
                modifier = Modifier,
                onImageClick = { _, _ -> },
                showActions = false,
                isVoicePlaying = false,
                onVoiceClick = {},
                onFeedback = { _, _ -> },
                onToolClick = {},
                showVoiceButton = true,
                showFeedbackButtons = false
            )
            MessageRow(
                message = Message(
                    id = 2L,
                    content = "User message preview",
                    messageRole = "user",
                    messageType = MessageType.Text,
                    messageStatus = MessageStatus.Queued,
                    imagePaths = emptyList(),
                    toolData = null,
                    audioBytes = null,
                    modelId = null,
                    modelName = null
                ),
                modifier = Modifier,
                onImageClick = { _, _ -> },
                showActions = false,
                isVoicePlaying = false,
                onVoiceClick = {},
                onFeedback = { _, _ -> },
                onToolClick = {},
                showVoiceButton = true,
                showFeedbackButtons = false
            )
        }
    }
}
