/*
 * Renders a chat conversation as a lazily laid out list with time separators, suggestion chips and
 * a jump-to-bottom button, with a dislike-reason sheet drawn over it. ChatScreen hands the state
 * and callbacks to ChatList, which owns the scroll state and decides which reply shows action
 * buttons and whether follow-up suggestions appear. A shared shouldFollowBottom flag links a
 * nested scroll connection, a snapshot flow of the at-bottom state and several launched effects.
 * An upward user scroll clears the flag and reaching the end sets it again. While it is set, new
 * messages, status changes, row height changes and a growing bottom padding all pull the list down
 * through scrollToBottomSmoothly, which waits one frame and then either animates the short
 * remaining distance or jumps to the last item.
 */
package com.sollavik.ancode.feature.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.core.util.toEpochSeconds
import com.sollavik.ancode.feature.chat.components.DislikeReasonSheet
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_follow_up_title
import com.sollavik.ancode.resources.chat_time_full_date
import com.sollavik.ancode.resources.chat_time_same_year
import com.sollavik.ancode.resources.chat_time_today
import com.sollavik.ancode.resources.chat_time_yesterday
import com.sollavik.ancode.resources.suggestion_activity
import com.sollavik.ancode.resources.suggestion_health_report
import com.sollavik.ancode.resources.suggestion_recipe
import kotlin.math.abs
import kotlin.time.Clock
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import co.touchlab.kermit.Logger
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.layout.onSizeChanged
import com.sollavik.ancode.feature.chat.components.MessageRow
import com.sollavik.ancode.feature.chat.components.MessageTimeNode
import kotlinx.serialization.json.JsonObject

/**
 * Logger with a fixed tag, written to only when the user taps the jump-to-bottom button.
 */
private val log = Logger.withTag("聊天页面")

/**
 * Sample data for the preview only. Two replies share parentMessageUiKey, and one of them
 * carries feedback.
 */
private val previewChatState =
    ChatState(
        messages =
            listOf(
                Message(
                    messageId = "pv_ai_1",
                    uiKey = "pv_ai_1",
                    role = Role.Assistant,
                    text = "你好，我是小安 🎉 你的健康管理助手，随时为你解答健康问题。",
                    messageStatus = MessageStatus.Completed,
                ),
                Message(
                    messageId = "pv_user_1",
                    uiKey = "pv_user_1",
                    role = Role.User,
                    text = "最近睡眠不太好，有什么建议吗？",
                    messageStatus = MessageStatus.Completed,
                ),
                Message(
                    messageId = "pv_ai_2",
                    uiKey = "pv_ai_2",
                    role = Role.Assistant,
                    text =
                        "建议你从这几点入手：\n\n" +
                            "1. 每天固定 **23 点前** 上床，保持规律作息\n" +
                            "2. 睡前 1 小时避免使用手机\n" +
                            "3. 白天适当进行 **30 分钟** 有氧运动",
                    parentMessageUiKey = "pv_user_1",
                    messageStatus = MessageStatus.Completed,
                ),
                Message(
                    messageId = "pv_ai_3",
                    uiKey = "pv_ai_3",
                    role = Role.Assistant,
                    text = "这是为你生成的一周睡眠改善计划，你可以随时查看。",
                    parentMessageUiKey = "pv_user_1",
                    messageStatus = MessageStatus.Completed,
                    feedback = Feedback(reaction = Feedback.Reaction.ThumbsUp),
                ),
            ),
        suggestedList =
            listOf("查看我的健康报告", "推荐今日食谱", "解读最近的运动数据"),
    )

/**
 * Stateless entry point that forwards the fields of ChatState and every callback to ChatList, and
 * the dislike-sheet inputs to DislikeReasonSheet.
 */
@Composable
fun ChatScreen(
    state: ChatState,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    onSuggestionClick: (String) -> Unit = {},
    onImageClick: (List<String>, Int) -> Unit = { _, _ -> },
    onFeedback: (String, Feedback.Reaction) -> Unit = { _, _ -> },
    onPlayVoice: (String) -> Unit = {},
    onConfirmAttachment: (String) -> Unit = {},
    onRetryRequest: () -> Unit = {},
    onNavigate: (Route) -> Unit = {},
    showTtsOverlay: Boolean = true,
    onSend: (String, String, JsonObject, Boolean) -> Unit = { _, _, _, _ -> },
    selectedImageCarouselEnabled: Boolean = true,
    selectSendBarEnabled: Boolean = true,
    dislikeSheetUiKey: String? = null,
    dislikeSelectedReason: String? = null,
    onDislikeDismiss: () -> Unit = {},
    onDislikeSubmit: (uiKey: String, selectedReason: String) -> Unit = { _, _ -> },
) {
    Box(modifier = modifier.fillMaxSize()) {
        ChatList(
            messages = state.messages,
            suggestedList = state.suggestedList,
            isStreaming = state.isStreaming,
            onSuggestionClick = onSuggestionClick,
            onImageClick = onImageClick,
            onFeedback = onFeedback,
            playingVoiceMessageUiKey = state.playingVoiceMessageUiKey,
            onPlayVoice = onPlayVoice,
            onConfirmAttachment = onConfirmAttachment,
            onRetryRequest = onRetryRequest,
            onNavigate = onNavigate,
            showTtsOverlay = showTtsOverlay,
            onSend = onSend,
            bottomPadding = bottomPadding,
            selectedImageCarouselEnabled = selectedImageCarouselEnabled,
            selectSendBarEnabled = selectSendBarEnabled,
        )
        // Declared after the list inside the same Box, so it is drawn above it; the sheet receives
        // dislikeSheetUiKey as its messageId.
        DislikeReasonSheet(
            messageId = dislikeSheetUiKey,
            initialReason = dislikeSelectedReason,
            onDismiss = onDislikeDismiss,
            onSubmit = onDislikeSubmit,
        )
    }
}

/**
 * 垂直排列的消息列表 + 底部跳转按钮覆盖层。
 *
 * @param messages 消息列表
 * @param isStreaming 流式输出中不展示跟进建议
 * @param suggestedList 跟进建议问题列表
 * @param onSuggestionClick 跟进建议点击回调
 * @param onFeedback 反馈回调（uiKey, reaction）
 * @param bottomPadding 底部留白，避免消息被输入框遮住
 */
@Composable
private fun ChatList(
    messages: List<Message>,
    suggestedList: List<String>,
    isStreaming: Boolean,
    onSuggestionClick: (String) -> Unit,
    onImageClick: (List<String>, Int) -> Unit,
    onFeedback: (String, Feedback.Reaction) -> Unit,
    playingVoiceMessageUiKey: String?,
    onPlayVoice: (String) -> Unit,
    onConfirmAttachment: (String) -> Unit,
    onRetryRequest: () -> Unit,
    onNavigate: (Route) -> Unit,
    showTtsOverlay: Boolean,
    onSend: (String, String, JsonObject, Boolean) -> Unit,
    bottomPadding: Dp,
    selectedImageCarouselEnabled: Boolean = true,
    selectSendBarEnabled: Boolean = true,
) {
    // Scroll position is held here and read by the scroll connection, the effects, the jump button
    // and scrollToBottomSmoothly.
    val messageListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val lastMessage = messages.lastOrNull()
    // Follow-ups appear only when all four conditions hold: there is no StartCard, no reply is
    // streaming, and both the suggestion and message lists are non-empty. Excluding StartCard
    // keeps the same suggestion list from being shown twice, since a StartCard item already
    // renders it.
    val showFollowUpSuggestions =
        messages.none { it.messageType == MessageType.StartCard } && !isStreaming && suggestedList.isNotEmpty() && messages.isNotEmpty()
    val latestCurrentReply = messages.latestCurrentConversationReply()
    // Null unless the latest current reply is Completed and does not end with a tool call, so a
    // reply that is still streaming or ends with a tool call shows no action buttons.
    val latestCurrentReplyActionKey =
        latestCurrentReply?.takeIf { it.messageStatus == MessageStatus.Completed && !it.endsWithToolCall() }?.uiKey
    val topMessageKey = messages.firstOrNull()?.uiKey
    // Keyed by the first message's uiKey, so replacing the head of the list resets following to
    // true and rebuilds the scroll connection that writes to it.
    var shouldFollowBottom by remember(topMessageKey) { mutableStateOf(true) }
    // Written by onSizeChanged of whichever MessageRow reports a size last. It serves only as an
    // effect key, so a row that grows while streaming re-triggers the scroll to the bottom.
    var messageContentHeightPx by remember { mutableStateOf(0) }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // offset change.
    val isAtBottom by remember { derivedStateOf { !messageListState.canScrollForward } }

    val userScrollConnection =
        remember(topMessageKey) {
            object : NestedScrollConnection {
                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset {
                    // Only user-driven scrolls that actually moved the list change the follow
                    // state; flings and programmatic scrolls fall through unchanged.
                    if (source == NestedScrollSource.UserInput && consumed != Offset.Zero) {
                        // 用户向上翻看历史消息时暂停自动跟随底部
                        if (consumed.y > 0f) {
                            shouldFollowBottom = false
                            return Offset.Zero
                        }
                        // A downward user scroll turns following back on only once the list
                        // reports it cannot scroll further forward; that check runs in a launched
                        // coroutine instead of inside the callback.
                        coroutineScope.launch {
                            if (!messageListState.canScrollForward) {
                                shouldFollowBottom = true
                            }
                        }
                    }
                    // The connection only observes scrolling and never consumes any of the
                    // remaining delta.
                    return Offset.Zero
                }
            }
        }

    // Restarted together with the flag's remember key, so each new list head gets a fresh
    // collector; it only ever sets the flag, and clearing it is left to the scroll connection.
    LaunchedEffect(topMessageKey) {
        snapshotFlow { isAtBottom }.collect { atBottom ->
            if (atBottom) {
                shouldFollowBottom = true
            }
        }
    }

    val bottomPaddingPx = with(density) { bottomPadding.toPx() }
    // Holds the padding seen on the previous run so the effect below can compute the change; it is
    // seeded with the first composed value.
    var previousBottomPaddingPx by remember { mutableStateOf(bottomPaddingPx) }

    // 键盘/跟进浮层等底部区域高度会变化。若用户正在看最新消息，
    // 需要把列表内容整体往上顶，而不是只依赖外层 padding 的静态留白。
    LaunchedEffect(bottomPaddingPx) {
        // Example: padding goes from 100 px to 400 px, so the delta is 300 and the list scrolls
        // 300 px to keep the newest message above the raised bottom area. A shrink from 400 to 100
        // gives -300 and scrolls nothing.
        val bottomPaddingDeltaPx = bottomPaddingPx - previousBottomPaddingPx
        previousBottomPaddingPx = bottomPaddingPx
        if (bottomPaddingDeltaPx > 0f && shouldFollowBottom && messages.isNotEmpty()) {
            messageListState.scrollBy(bottomPaddingDeltaPx)
        }
    }

    // Re-runs when a message is added, the last message changes identity or status, follow-ups
    // appear or disappear, or a row's reported height changes.
    LaunchedEffect(
        messages.size,
        lastMessage?.uiKey,
        lastMessage?.messageStatus,
        showFollowUpSuggestions,
        messageContentHeightPx,
    ) {
        // Checked inside the effect rather than in its keys, so a change to the flag alone never
        // triggers a scroll.
        if (shouldFollowBottom && messages.isNotEmpty()) {
            messageListState.scrollToBottomSmoothly()
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The same 16 dp extra is used for the list's content padding and for the button's offset,
        // keeping the button just above the last item area.
        val listBottomPadding = bottomPadding + 16.dp
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .nestedScroll(userScrollConnection)
                    .pointerInput(Unit) {
                        // A tap anywhere on the list clears focus and hides the soft keyboard;
                        // drags are not handled here and keep scrolling normally.
                        detectTapGestures(
                            onTap = {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                            },
                        )
                    },
            state = messageListState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = listBottomPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // uiKey serves as the lazy item key, so it must be unique across messages, because
            // LazyColumn rejects duplicate keys.
            itemsIndexed(messages, key = { _, message -> message.uiKey }) { index, msg ->
                if (shouldShowTimeNode(messages.getOrNull(index - 1), msg)) {
                    MessageTimeNode(text = formatChatTimeNodeText(msg.createdAt))
                }
                // A StartCard message renders the suggestion chips in place of a message bubble.
                if (msg.messageType == MessageType.StartCard) {
                    ChatSuggestions(suggestions = suggestedList, onSuggestionClick = onSuggestionClick)
                } else {
                    // showActions is true for at most one row, the one whose uiKey equals
                    // latestCurrentReplyActionKey.
                    MessageRow(
                        message = msg,
                        modifier = Modifier.onSizeChanged { size -> messageContentHeightPx = size.height },
                        onOpenImages = onImageClick,
                        showActions = msg.uiKey == latestCurrentReplyActionKey,
                        isVoicePlaying = msg.uiKey == playingVoiceMessageUiKey,
                        onVoiceClick = onPlayVoice,
                        onMessageFeedback = onFeedback,
                        onRetry = onConfirmAttachment,
                        onLinkPress = onSuggestionClick,
                        onOpenRoute = onNavigate,
                        showToolByDefault = showTtsOverlay,
                        onToolAction = onSend,
                        showVoiceButton = selectedImageCarouselEnabled,
                        showMessageFeedback = selectSendBarEnabled,
                    )
                }
            }
            // Placed after all messages with a fixed key, so it is the last lazy item and
            // scrollToBottomSmoothly targets it when shown.
            if (showFollowUpSuggestions) {
                item(key = "follow_up_suggestions", contentType = "follow_up_suggestions") {
                    FollowUpSuggestions(suggestions = suggestedList, onSuggestionClick = onSuggestionClick)
                }
            }
        }
        // Visible only when the list is away from the end and following is off, so it stays hidden
        // during auto-follow even if layout briefly lags behind.
        JumpToBottomButton(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = listBottomPadding),
            visible = !isAtBottom && !shouldFollowBottom,
            onClick = {
                if (messageListState.layoutInfo.totalItemsCount > 0) {
                    // The guard above skips the click when the list has no items, which is also
                    // the case where scrollToBottomSmoothly would return early.
                    log.d { "用户点击回到底部: messageCount=${messages.size}" }
                    coroutineScope.launch {
                        // The flag is set before scrolling, so content that arrives during or
                        // after the animation keeps being followed.
                        shouldFollowBottom = true
                        messageListState.scrollToBottomSmoothly()
                    }
                }
            },
        )
    }
}

/**
 * Fades in and out over 500 ms each; it does no scrolling itself and leaves the action entirely to
 * onClick.
 */
@Composable
fun JumpToBottomButton(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onClick: () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(500)),
        exit = fadeOut(animationSpec = tween(500)),
    ) {
        CircleIconButton(onClick = onClick, size = 64.dp) {
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
    }
}

/**
 * Title followed by chips that wrap onto new lines; clicking a chip sends its exact text to
 * onSuggestionClick.
 */
@Composable
private fun FollowUpSuggestions(
    suggestions: List<String>,
    onSuggestionClick: (String) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(Res.string.chat_follow_up_title),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips appear in list order; an empty list leaves only the title, but ChatList never
            // composes this with an empty list.
            for (suggestion in suggestions) {
                Surface(
                    onClick = { onSuggestionClick(suggestion) },
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.secondaryContainer,
                ) {
                    Text(
                        text = suggestion,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * Shows the start-card suggestions, swapping known prompt texts for localized labels.
 */
@Composable
private fun ChatSuggestions(
    suggestions: List<String>,
    onSuggestionClick: (String) -> Unit,
) {
    // 推荐问题原文 -> 本地化展示文案
    val suggestionLabels =
        mapOf(
            "查看我的健康报告" to stringResource(Res.string.suggestion_health_report),
            "推荐今日食谱" to stringResource(Res.string.suggestion_recipe),
            "解读最近的运动数据" to stringResource(Res.string.suggestion_activity),
        )
    ElevatedCard {
        for (suggestion in suggestions) {
            // A text with no mapping is shown as is. The click always passes the original text,
            // not the localized label, so the receiver sees the raw prompt.
            ChatTag(
                text = suggestionLabels[suggestion] ?: suggestion,
                onClick = { onSuggestionClick(suggestion) },
            )
        }
    }
}

/**
 * Wraps TagButton with a search icon in front and a direction-aware arrow after the text.
 */
@Composable
private fun ChatTag(
    text: String,
    onClick: () -> Unit = {},
) {
    TagButton(
        text = text,
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        trailingIcon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
        onClick = onClick,
    )
}

/**
 * Composable only because it reads string resources; today's date comes from the system clock in
 * the device's default time zone.
 */
@Composable
private fun formatChatTimeNodeText(createdAt: LocalDateTime): String {
    val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    val messageDate = createdAt.date
    // Hours and minutes are zero-padded to two digits, so 9 and 5 become "09:05".
    val time = "${createdAt.hour.toString().padStart(2, '0')}:${createdAt.minute.toString().padStart(2, '0')}"
    // Month ordinal is zero-based, so adding one yields 1 to 12 for display.
    val month = messageDate.month.ordinal + 1
    val day = messageDate.dayOfMonth

    return when {
        messageDate == today -> stringResource(Res.string.chat_time_today, time)
        // daysUntil is 1 only when the message date is exactly one calendar day before today.
        // Earlier dates, and dates later than today, fall through to the year checks below.
        messageDate.daysUntil(today) == 1 -> stringResource(Res.string.chat_time_yesterday, time)
        createdAt.year == today.year ->
            stringResource(Res.string.chat_time_same_year, month.toString(), day.toString(), time)
        else ->
            stringResource(
                Res.string.chat_time_full_date,
                createdAt.year.toString(),
                month.toString(),
                day.toString(),
                time,
            )
    }
}

/**
 * 查找最新一条当前会话用户消息之后的最新一条助手文本回复。
 */
private fun List<Message>.latestCurrentConversationReply(): Message? {
    // Scans from the end for the newest user message not flagged as history; without one, the
    // whole lookup returns null.
    val latestUserIndex =
        indices
            .reversed()
            .firstOrNull { index ->
                val message = this[index]
                message.role == Role.User && !message.isHistory
            } ?: return null

    // Only messages after that user message are searched. If the user message is last, the sublist
    // is empty and the result is null, so no reply shows actions yet.
    return subList(latestUserIndex + 1, size)
        .lastOrNull { message ->
            message.role == Role.Assistant && message.messageType == MessageType.Text && !message.isHistory
        }
}

/**
 * Decides whether a time separator precedes a message by comparing it with the one before it.
 */
private fun shouldShowTimeNode(
    previous: Message?,
    current: Message,
): Boolean {
    if (previous == null) return true
    // The absolute value makes the gap the same regardless of which of the two timestamps is
    // earlier.
    val messageGapSeconds =
        abs(current.createdAt.toEpochSeconds() - previous.createdAt.toEpochSeconds())
    // The threshold is 600 seconds: a gap of 599 s shows no node, while 600 s or more shows one.
    return messageGapSeconds >= 10 * 60
}

/**
 * Puts the list's last item flush with the bottom edge of the content area, animating only when
 * that item is already on screen.
 */
private suspend fun LazyListState.scrollToBottomSmoothly() {
    // 等待一帧，让最新布局生效
    withFrameNanos { }
    // Counts lazy items, not messages, so the follow-up item counts when present.
    val lastIndex = layoutInfo.totalItemsCount - 1
    if (lastIndex < 0) return

    val visibleItems = layoutInfo.visibleItemsInfo
    val currentLastVisibleItem = visibleItems.lastOrNull()

    // 如果最后一条消息已经可见，滚到底部
    if (currentLastVisibleItem != null && currentLastVisibleItem.index == lastIndex) {
        // The viewport end minus the bottom content padding gives where the last item's bottom
        // should sit. Example: viewport end 2000 px, padding 200 px, item bottom at 1900 px, so
        // offsetToBottom is 100 px.
        val viewportBottom = layoutInfo.viewportEndOffset - layoutInfo.afterContentPadding
        val itemBottom = currentLastVisibleItem.offset + currentLastVisibleItem.size
        val offsetToBottom = itemBottom - viewportBottom
        // Zero or negative means the item already sits at or above the target line, and nothing
        // scrolls.
        if (offsetToBottom > 0) {
            // Short 120 ms animation, so repeated calls during streaming stay responsive.
            animateScrollBy(
                offsetToBottom.toFloat(),
                animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
            )
        }
    } else {
        // 最后一条消息不可见，需要滚动到最后一条
        scrollToItem(lastIndex, Int.MAX_VALUE)
    }
}

@Preview
@Composable
private fun ChatScreenPreview() {
    ThemePreviewContainer {
        // Uses the sample state, which has no StartCard, so the follow-up suggestions show below
        // the messages.
        ChatScreen(state = previewChatState)
    }
}

@Preview
@Composable
private fun EmptyChatScreenPreview() {
    ThemePreviewContainer {
        // Default-constructed state, used to preview the screen with no messages.
        ChatScreen(state = ChatState())
    }
}
