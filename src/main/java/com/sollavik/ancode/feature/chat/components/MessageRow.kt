/*
 * Renders a single chat message as Compose UI and picks the layout from the message role. User
 * messages become an end-aligned column with image thumbnails, document chips, a text bubble or
 * audio line, and a send status. Assistant messages become a bubble built from ordered content
 * blocks (text, thinking, tool cards), followed by failure or cancel notes and, once finished, an
 * AI label with an optional action bar. Tool messages become a ToolCallCard when tool data is
 * present. The callbacks given to MessageRow are passed down unchanged, and the only state is
 * remembered per key: the expanded flag of a thinking panel and the chunk flow that feeds
 * streaming markdown.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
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
import com.sollavik.ancode.resources.chat_collapse_thinking
import com.sollavik.ancode.resources.chat_expand_thinking
import com.sollavik.ancode.resources.chat_generation_stopped
import com.sollavik.ancode.resources.chat_reply_failed
import com.sollavik.ancode.resources.document
import com.sollavik.ancode.resources.feedback_negative
import com.sollavik.ancode.resources.feedback_positive
import com.sollavik.ancode.resources.open_file
import com.sollavik.ancode.resources.play_voice
import com.sollavik.ancode.resources.retry
import com.sollavik.ancode.resources.send_failed
import com.sollavik.ancode.resources.sending
import com.sollavik.ancode.resources.stop_voice
import com.sollavik.ancode.resources.thinking
import com.sollavik.ancode.resources.voice_message
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.jetbrains.compose.resources.stringResource
import kotlinx.serialization.json.JsonObject

/**
 * Entry point for one message. Every callback defaults to a no-op and showActions defaults to
 * false, so a caller that passes only the message gets a read-only row with no action bar.
 */
@Composable
fun MessageRow(
    message: Message,
    modifier: Modifier = Modifier,
    onOpenImages: (List<String>, Int) -> Unit = { _, _ -> },
    showActions: Boolean = false,
    isVoicePlaying: Boolean = false,
    onVoiceClick: (String) -> Unit = {},
    onMessageFeedback: (String, Feedback.Reaction) -> Unit = { _, _ -> },
    onRetry: (String) -> Unit = {},
    onCopy: (String) -> Unit = {},
    onLinkPress: (String) -> Unit = {},
    onOpenRoute: (Route) -> Unit = {},
    showToolByDefault: Boolean = true,
    onToolAction: (String, String, JsonObject, Boolean) -> Unit = { _, _, _, _ -> },
    showVoiceButton: Boolean = true,
    showMessageFeedback: Boolean = true,
) {
    when (message.role) {
        // Only the message, the modifier and the image callback reach user rows, so the action,
        // voice, feedback and tool flags change nothing for user messages.
        Role.User -> UserMessageRow(
            message = message,
            modifier = modifier,
            onOpenImage = onOpenImages,
        )
        Role.Assistant -> AssistantMessageRow(
            message = message,
            modifier = modifier,
            onOpenImages = onOpenImages,
            showActions = showActions,
            isVoicePlaying = isVoicePlaying,
            onVoiceClick = onVoiceClick,
            onMessageFeedback = onMessageFeedback,
            onRetry = onRetry,
            onCopy = onCopy,
            onLinkPress = onLinkPress,
            onOpenRoute = onOpenRoute,
            showToolByDefault = showToolByDefault,
            onToolAction = onToolAction,
            showVoiceButton = showVoiceButton,
            showMessageFeedback = showMessageFeedback,
        )
        // When a tool message has no toolData, let is skipped and the row renders nothing, taking
        // no space.
        Role.Tool -> message.toolData?.let {
            ToolCallCard(
                it,
                modifier,
                onOpenRoute,
                showToolByDefault,
                onToolAction,
                onLinkPress,
            )
        }
    }
}

/**
 * The preview shows only the typing indicator, not a full message row, so it needs no Message
 * instance.
 */
@Preview
@Composable
private fun MessageRowPreview() {
    ThemePreviewContainer {
        StreamingIndicator()
    }
}

/**
 * Lays out from top to bottom: images, documents, then the audio line or text bubble, then the
 * send status, all aligned to the end edge.
 */
@Composable
private fun UserMessageRow(
    message: Message,
    modifier: Modifier = Modifier,
    onOpenImage: (List<String>, Int) -> Unit,
) {
    // Read once during composition. It serves both as the fallback chip name when a path has no
    // usable file name and as the argument passed to each chip.
    val documentLabel = stringResource(Res.string.document)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End,
    ) {
        if (message.imagePaths.isNotEmpty()) {
            MessageImages(message.imagePaths, onOpenImage)
        }
        // The type match ignores case, so "Document" and "DOCUMENT" both count. Attachments of any
        // other type are not shown in this row.
        val docs = message.attachments.filter { it.type.equals("document", ignoreCase = true) }
        // Structured document attachments take priority. docPaths is read only when no attachment
        // has the document type.
        if (docs.isNotEmpty()) {
            docs.forEach { att ->
                DocumentMessageItem(att, documentLabel)
            }
        } else if (message.docPaths.isNotEmpty()) {
            // Builds an attachment from a bare path, using the path as its URL and its last
            // segment as its name. For example, "/files/report.pdf?sig=1" gets the name
            // "report.pdf".
            message.docPaths.forEach { path ->
                DocumentMessageItem(ChatAttachment("document", path, path.fileName(documentLabel)), documentLabel)
            }
        }
        // An audio message replaces the text bubble with the microphone line, but any images and
        // documents above it are still shown.
        when (message.messageType) {
            MessageType.Audio -> AudioMessageContent(message)
            else -> {
                // A null or blank text produces no bubble, so a message with only an image shows
                // just the thumbnails and the status.
                if (!message.text.isNullOrBlank()) {
                    UserBubble {
                        MarkdownContent(message.text, Modifier.fillMaxWidth(), Color.White)
                    }
                }
            }
        }
        // Placed last so the status sits under all content. It only produces output for Queued and
        // Failed.
        MessageSendStatus(message)
    }
}

/**
 * Everything in the bubble is one Column in a Row, with images and the streaming indicator placed
 * below it. The action bar exists only inside the animated AI label, so it needs a completed
 * reply.
 */
@Composable
private fun AssistantMessageRow(
    message: Message,
    modifier: Modifier = Modifier,
    onOpenImages: (List<String>, Int) -> Unit,
    showActions: Boolean = false,
    isVoicePlaying: Boolean = false,
    onVoiceClick: (String) -> Unit = {},
    onMessageFeedback: (String, Feedback.Reaction) -> Unit = { _, _ -> },
    onRetry: (String) -> Unit = {},
    onCopy: (String) -> Unit = {},
    onLinkPress: (String) -> Unit = {},
    onOpenRoute: (Route) -> Unit = {},
    showToolByDefault: Boolean = true,
    onToolAction: (String, String, JsonObject, Boolean) -> Unit = { _, _, _, _ -> },
    showVoiceButton: Boolean = true,
    showMessageFeedback: Boolean = true,
) {
    // Captured during composition because composition locals can't be read inside the copy
    // button's onClick lambda.
    val clipboardManager = LocalClipboardManager.current
    // Keyed on the text and the block list, so the copy string is rebuilt only when one of them
    // changes, not on every recomposition during streaming.
    val text = remember(message.text, message.contentBlocks) { message.copyableText() }
    // Cancelled counts as failed here only to decide whether a bubble is needed, so a reply with
    // no content still gets one to hold its error or "stopped" note.
    val failed = message.messageStatus == MessageStatus.Failed || message.messageStatus == MessageStatus.Cancelled
    // When this is false no bubble is drawn at all. For example, a streaming reply with no blocks
    // and null text shows only the typing indicator.
    val hasContent = message.contentBlocks.isNotEmpty() || !message.text.isNullOrBlank() || failed
    Row(modifier = modifier.fillMaxWidth()) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Audio replies skip the bubble entirely, including the failure footer, the AI label
            // and the action bar.
            when (message.messageType) {
                MessageType.Audio -> AudioMessageContent(message)
                else -> {
                    if (hasContent) {
                        AssistantBubble {
                            Column {
                                val blocks = message.contentBlocks
                                // Replies without content blocks fall back to the plain text
                                // field. The "_text" key suffix is distinct from the indexed keys
                                // used for blocks, so each source gets its own remembered
                                // streaming state.
                                if (blocks.isEmpty()) {
                                    val plainText = message.text
                                    if (plainText != null && plainText.isNotBlank()) {
                                        AssistantTextContent(
                                            key = message.uiKey + "_text",
                                            content = plainText,
                                            streaming = message.messageStatus == MessageStatus.Streaming,
                                        )
                                    }
                                } else {
                                    // A worked gap example: the blocks Text, Tool, Tool, Think get
                                    // spacers of 0, 10, 6 and 10 dp.
                                    blocks.forEachIndexed { index, block ->
                                        val previous = blocks.getOrNull(index - 1)
                                        // Consecutive tool cards sit closest, non-tool blocks furthest apart.
                                        val gap = when {
                                            previous == null -> 0.dp
                                            previous is MessageContentBlock.Tool && block is MessageContentBlock.Tool -> 6.dp
                                            previous !is MessageContentBlock.Tool && block !is MessageContentBlock.Tool -> 12.dp
                                            else -> 10.dp
                                        }
                                        // Only the first block gets 0 dp, so no leading spacer is
                                        // placed at the top of the bubble.
                                        if (gap > 0.dp) {
                                            Spacer(modifier = Modifier.height(gap))
                                        }
                                        when (block) {
                                            is MessageContentBlock.Text -> {
                                                // The spacer above is already added by this point,
                                                // even when a blank text block then renders nothing.
                                                if (block.content.isNotBlank()) {
                                                    AssistantTextContent(
                                                        key = message.uiKey + "_text_" + index,
                                                        content = block.content,
                                                        streaming = message.messageStatus == MessageStatus.Streaming,
                                                    )
                                                }
                                            }
                                            is MessageContentBlock.Think -> {
                                                if (block.content.isNotBlank()) {
                                                    // The index in the key gives each thinking block its
                                                    // own expanded flag and streaming state, so
                                                    // collapsing one panel leaves the others untouched.
                                                    ThinkContent(
                                                        key = message.uiKey + "_think_" + index,
                                                        thinkingText = block.content,
                                                        streaming = message.messageStatus == MessageStatus.Streaming,
                                                    )
                                                }
                                            }
                                            is MessageContentBlock.Tool -> {
                                                // Tool blocks inside a reply use the same callbacks
                                                // and default visibility as standalone tool rows,
                                                // but with an empty modifier instead of the row's
                                                // modifier.
                                                ToolCallCard(
                                                    block.data,
                                                    Modifier,
                                                    onOpenRoute,
                                                    showToolByDefault,
                                                    onToolAction,
                                                    onLinkPress,
                                                )
                                            }
                                        }
                                    }
                                }
                                // The footer falls back to the generic failure text when the
                                // message carries no failure details.
                                if (message.messageStatus == MessageStatus.Failed) {
                                    Spacer(modifier = Modifier.height(10.dp))
                                    // Retry is offered unless failure.retry is exactly false. A
                                    // null failure or a null retry flag both leave the button
                                    // visible.
                                    AssistantFailedFooter(
                                        text = message.failure?.text ?: stringResource(Res.string.chat_reply_failed),
                                        retryable = message.failure?.retry != false,
                                        onRetry = { onRetry(message.uiKey) },
                                    )
                                } else if (message.messageStatus == MessageStatus.Cancelled) {
                                    // A cancelled reply gets a neutral note and no retry action,
                                    // unlike a failed one.
                                    Spacer(modifier = Modifier.height(8.dp))
                                    Text(
                                        text = stringResource(Res.string.chat_generation_stopped),
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                                // Shown or hidden by the completed, no-trailing-tool rule. The
                                // enter animation expands and fades over 180 ms, while the exit
                                // uses the default specs.
                                AnimatedVisibility(
                                    visible = message.shouldShowAiGeneratedLabel(),
                                    enter = expandVertically(animationSpec = tween(durationMillis = 180)) +
                                        fadeIn(animationSpec = tween(durationMillis = 180)),
                                    exit = shrinkVertically() + fadeOut(),
                                ) {
                                    Column {
                                        Spacer(modifier = Modifier.height(10.dp))
                                        Text(
                                            text = stringResource(Res.string.ai_generated),
                                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                        // The bar sits inside the label block, so it appears and
                                        // disappears with the label even when showActions is true.
                                        if (showActions) {
                                            Spacer(modifier = Modifier.height(8.dp))
                                            HorizontalDivider()
                                            Row(
                                                modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically,
                                            ) {
                                                Row(
                                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                                    verticalAlignment = Alignment.CenterVertically,
                                                ) {
                                                    // The button reports only the message key. Play and
                                                    // stop state comes back in through isVoicePlaying.
                                                    if (showVoiceButton) {
                                                        VoiceFeedbackButton(
                                                            isPlaying = isVoicePlaying,
                                                            onClick = { onVoiceClick(message.uiKey) },
                                                        )
                                                    }
                                                    // Copying is hidden when copyableText yields a blank
                                                    // string, for example a reply made only of tool
                                                    // cards. The divider before it appears only when the
                                                    // voice button is shown first.
                                                    if (text.isNotBlank()) {
                                                        if (showVoiceButton) {
                                                            VerticalDivider(modifier = Modifier.height(12.dp))
                                                        }
                                                        CopyMessageButton(
                                                            onClick = {
                                                                clipboardManager.setText(AnnotatedString(text))
                                                                onCopy(text)
                                                            },
                                                        )
                                                    }
                                                    // A leading divider is added only if a voice or copy
                                                    // button already sits before the thumbs.
                                                    if (showMessageFeedback) {
                                                        if (showVoiceButton || text.isNotBlank()) {
                                                            VerticalDivider(modifier = Modifier.height(12.dp))
                                                        }
                                                        // With no feedback recorded, the reaction is None
                                                        // and neither thumb is highlighted.
                                                        val reaction = message.feedback?.reaction
                                                            ?: Feedback.Reaction.None
                                                        // Both thumbs are disabled while a submission is in
                                                        // flight, which blocks a second reaction until the
                                                        // first settles.
                                                        val submitting = message.feedback?.submitting == true
                                                        FeedbackIconButton(
                                                            kind = Feedback.Reaction.ThumbsUp,
                                                            selected = reaction,
                                                            enabled = !submitting,
                                                            onClick = {
                                                                onMessageFeedback(message.uiKey, Feedback.Reaction.ThumbsUp)
                                                            },
                                                        )
                                                        VerticalDivider(modifier = Modifier.height(12.dp))
                                                        FeedbackIconButton(
                                                            kind = Feedback.Reaction.ThumbsDown,
                                                            selected = reaction,
                                                            enabled = !submitting,
                                                            onClick = {
                                                                onMessageFeedback(message.uiKey, Feedback.Reaction.ThumbsDown)
                                                            },
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Assistant images appear below the bubble, whereas user images appear above their
            // text.
            if (message.imagePaths.isNotEmpty()) {
                MessageImages(message.imagePaths, onOpenImages)
            }
            // The indicator is shown alongside any text already streamed, and disappears as soon
            // as the status leaves Streaming.
            if (message.messageStatus == MessageStatus.Streaming) {
                StreamingIndicator()
            }
        }
    }
}

/**
 * While streaming, text goes through the incremental chunk renderer. When streaming ends, the same
 * call switches to a full MarkdownContent render of the whole string.
 */
@Composable
private fun AssistantTextContent(
    key: String,
    content: String,
    streaming: Boolean,
) {
    if (streaming) {
        StreamingAssistantContent(
            key = key,
            content = content,
        )
    } else {
        MarkdownContent(content, Modifier.fillMaxWidth())
    }
}

/**
 * Joins only text blocks with newlines, so thinking and tool blocks are never copied. Only the
 * outer ends are trimmed: the blocks "Hi " and " there" give "Hi \n there". If that result is
 * blank, the trimmed text field is used, or "" when text is null.
 */
private fun Message.copyableText(): String =
    contentBlocks
        .filterIsInstance<MessageContentBlock.Text>()
        .joinToString("\n") { it.content }
        .trim()
        .ifBlank { text.orEmpty().trim() }

@Composable
private fun StreamingAssistantContent(
    key: String,
    content: String,
) {
    // Remembered per key, so a new key starts a fresh flow. replay = 1 lets a collector that
    // subscribes late still receive the latest chunk. extraBufferCapacity lets the non-suspending
    // tryEmit queue up to 256 more chunks while the renderer catches up.
    val chunkFlow = remember(key) {
        MutableSharedFlow<String>(
            replay = 1,
            extraBufferCapacity = 256,
        )
    }
    // A one-element array holds the last emitted content without being Compose state, so updating
    // it causes no recomposition. It resets to "" whenever the key changes.
    val emitted = remember(key) { arrayOf("") }
    // Relaunches on every content change. If the content is identical to the last emission,
    // neither branch matches and nothing is emitted.
    LaunchedEffect(key, content) {
        val prev = emitted[0]
        // Only the newly appended suffix is emitted while the text keeps growing; any other change re-emits all of it.
        when {
            // For example, with prev "Hel" and content "Hello", only "lo" is emitted. If content
            // then becomes "Help", it is not a prefix extension, so the full "Help" is emitted.
            content.length > prev.length && content.startsWith(prev) -> {
                chunkFlow.tryEmit(content.substring(prev.length))
            }
            content != prev -> {
                chunkFlow.tryEmit(content)
            }
        }
        // Recorded after either branch, so the next comparison is always against the newest
        // content.
        emitted[0] = content
    }
    // The renderer receives a read-only view, so only the effect above can push chunks.
    StreamingMarkdownContent(chunkFlow.asSharedFlow())
}

/**
 * A collapsible thinking panel whose header toggles its body. The body reuses
 * AssistantTextContent, so it streams exactly as the main reply text does.
 */
@Composable
private fun ThinkContent(
    key: String,
    thinkingText: String,
    streaming: Boolean,
) {
    // Starts expanded, and a new key resets it to expanded.
    var expanded by remember(key) { mutableStateOf(true) }
    // animateContentSize smooths the height change when the body is added or removed.
    Surface(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The whole header row is the tap target, not just the arrow icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded = !expanded },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(Res.string.thinking),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                val icon = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
                // The description names the action a tap will perform: collapse while open, expand
                // while closed.
                val description = if (expanded) {
                    stringResource(Res.string.chat_collapse_thinking)
                } else {
                    stringResource(Res.string.chat_expand_thinking)
                }
                Icon(
                    imageVector = icon,
                    contentDescription = description,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // Collapsing removes the body from composition and discards its remembered streaming
            // state. On re-expand, the emitted record starts at "", so the full thinking text is
            // emitted once and then grows from there.
            if (expanded) {
                AssistantTextContent(
                    key = key,
                    content = thinkingText,
                    streaming = streaming,
                )
            }
        }
    }
}

/**
 * A tappable chip that opens the attachment URL through the platform URI handler and shows the
 * file name on one line.
 */
@Composable
private fun DocumentMessageItem(
    attachment: ChatAttachment,
    fallbackLabel: String,
) {
    val uriHandler = LocalUriHandler.current
    // A blank attachment name falls back to the URL's last path segment, and then to the fallback
    // label.
    val documentName = attachment.name.ifBlank {
        attachment.url.fileName(fallbackLabel)
    }
    val openLabel = stringResource(Res.string.open_file, documentName)
    // clip comes before clickable so the ripple stays inside the rounded shape. Merged semantics
    // expose the chip as a single "open file" node. The tap is disabled when the URL is blank.
    Surface(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .clip(RoundedCornerShape(12.dp))
            .semantics(mergeDescendants = true) { contentDescription = openLabel }
            .clickable(enabled = attachment.url.isNotBlank()) { uriHandler.openUri(attachment.url) },
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No description is set here because the merged semantics on the Surface already
            // describe the chip.
            Icon(
                imageVector = Icons.Filled.Description,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = documentName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Takes the text after the last '/' and cuts off any query. "a/b/c.pdf?x=1" gives "c.pdf". A
 * string with no slash is used whole, and a result like the empty segment of "a/b/" falls back to
 * the label.
 */
private fun String.fileName(documentLabel: String): String {
    val lastSegment = substringAfterLast('/')
        .substringBefore('?')
    return lastSegment.ifBlank { documentLabel }
}

/**
 * Shows a microphone icon and a line of text. The elvis operator covers only null, so an empty
 * text renders an empty line instead of the label.
 */
@Composable
private fun AudioMessageContent(message: Message) {
    val voiceLabel = stringResource(Res.string.voice_message)
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.Mic,
            contentDescription = voiceLabel,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = message.text ?: voiceLabel,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
private fun MessageImages(
    images: List<String>,
    onOpenImage: (List<String>, Int) -> Unit,
) {
    // In inspection mode, as in previews, plain placeholder boxes are drawn instead of loading
    // images.
    val inspectionMode = LocalInspectionMode.current
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The key prefixes the index, so repeated paths still get unique keys. A tap passes the
        // whole list plus the tapped index, so the viewer can page through all the images.
        itemsIndexed(images, key = { index, path -> "$index:$path" }) { index, path ->
            val imageModifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onOpenImage(images, index) }
            if (inspectionMode) {
                Box(modifier = imageModifier.background(MaterialTheme.colorScheme.surfaceVariant))
            } else {
                AsyncImage(
                    model = path,
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * A compact spinner with a label, shown under a reply while it streams and used alone in the
 * preview.
 */
@Composable
private fun StreamingIndicator() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = stringResource(Res.string.assistant_typing),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Called only from the user row. Only Queued and Failed render anything; every other status takes
 * no space.
 */
@Composable
private fun MessageSendStatus(message: Message) {
    when (message.messageStatus) {
        MessageStatus.Queued -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(12.dp), strokeWidth = 1.5.dp)
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(Res.string.sending),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        MessageStatus.Failed -> {
            Text(
                text = stringResource(Res.string.send_failed),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        else -> {}
    }
}

/**
 * Streaming, Failed and Cancelled replies, and completed ones whose last block is a tool call,
 * hide both the label and the action bar.
 */
private fun Message.shouldShowAiGeneratedLabel(): Boolean =
    messageStatus == MessageStatus.Completed &&
        !endsWithToolCall()

/**
 * The weighted text fills the remaining width, which keeps the retry button at the end edge even
 * for long messages.
 */
@Composable
private fun AssistantFailedFooter(
    text: String,
    retryable: Boolean,
    onRetry: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
        // When the button is shown, it hands back the lambda the row built, which reports only the
        // message key.
        if (retryable) {
            Spacer(modifier = Modifier.width(8.dp))
            TextButton(onClick = onRetry) {
                Text(text = stringResource(Res.string.retry))
            }
        }
    }
}

/**
 * A 36 dp touch target around a 20 dp icon. The icon has no content description.
 */
@Composable
private fun CopyMessageButton(onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size(36.dp)) {
        Icon(
            imageVector = Icons.Filled.ContentCopy,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * Highlights itself when the selected reaction equals its kind. The tint fades between colors, and
 * the icon springs in size when it becomes selected.
 */
@Composable
private fun FeedbackIconButton(
    kind: Feedback.Reaction,
    selected: Feedback.Reaction,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Any kind other than the two thumbs gets no label and no icon, and the whole button is then
    // skipped.
    val label = when (kind) {
        Feedback.Reaction.ThumbsUp -> stringResource(Res.string.feedback_positive)
        Feedback.Reaction.ThumbsDown -> stringResource(Res.string.feedback_negative)
        else -> ""
    }
    val icon = when (kind) {
        Feedback.Reaction.ThumbsUp -> Icons.Filled.ThumbUp
        Feedback.Reaction.ThumbsDown -> Icons.Filled.ThumbDown
        else -> null
    }
    if (icon != null) {
        val isSelected = selected == kind
        // Starts at 1 with a 0.01 visibility threshold. It is remembered without a key, so it
        // lives as long as this button stays composed.
        val scale = remember { Animatable(1f, 0.01f) }
        // The color fades over 200 ms when selection changes, independent of the scale animation.
        val tint by animateColorAsState(
            targetValue = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
            animationSpec = tween(durationMillis = 200),
            label = "feedbackTint",
        )
        // Pops the icon when it becomes selected, resets it otherwise.
        LaunchedEffect(isSelected) {
            // Shrinks to 0.85, springs quickly to 1.28, then settles back to 1 with a softer
            // spring. Because the effect also runs on first composition, a button that is already
            // selected pops when it first appears. A change in selection cancels a running pop.
            if (isSelected) {
                scale.snapTo(0.85f)
                scale.animateTo(1.28f, spring(dampingRatio = 0.5f, stiffness = 10000f))
                scale.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 1500f))
            } else {
                scale.snapTo(1f)
            }
        }
        IconButton(onClick = onClick, modifier = Modifier.size(36.dp), enabled = enabled) {
            Icon(
                imageVector = icon,
                contentDescription = label,
                modifier = Modifier
                    .size(20.dp)
                    .graphicsLayer {
                        // The scale is read inside the layer block, so each animation frame
                        // updates only the drawing layer, not the composition.
                        scaleX = scale.value
                        scaleY = scale.value
                    },
                tint = tint,
            )
        }
    }
}

/**
 * Swaps between a speaker icon and a stop icon. While audio plays, it pulses and takes the primary
 * tint.
 */
@Composable
private fun VoiceFeedbackButton(
    isPlaying: Boolean,
    onClick: () -> Unit,
) {
    // The infinite transition exists only in the playing branch. When playback stops it leaves
    // composition and the scale drops straight to 1. While playing, the scale swings between 1 and
    // 1.12 every 700 ms in each direction.
    val scale = if (isPlaying) {
        val pulse by rememberInfiniteTransition().animateFloat(
            initialValue = 1f,
            targetValue = 1.12f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 700, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse,
            ),
        )
        pulse
    } else {
        1f
    }
    val icon = if (isPlaying) Icons.Filled.Stop else Icons.AutoMirrored.Filled.VolumeUp
    IconButton(onClick = onClick, modifier = Modifier.size(36.dp)) {
        // The description and tint are chosen from the current state, so assistive text always
        // names the action a tap would trigger.
        val description = if (isPlaying) {
            stringResource(Res.string.stop_voice)
        } else {
            stringResource(Res.string.play_voice)
        }
        val tint = if (isPlaying) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
        Icon(
            imageVector = icon,
            contentDescription = description,
            modifier = Modifier
                .size(20.dp)
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                },
            tint = tint,
        )
    }
}
