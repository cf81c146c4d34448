/*
 * Renders one chat conversation as a scrolling list of message rows, with a dislike-reason sheet
 * layered over it. ChatScreen unpacks ChatState into ChatList, which shows a time separator before
 * a message when it is the first or at least ten minutes from its neighbour, and offers message
 * actions only on the finished reply to the latest question. ChatList keeps a follow-bottom flag:
 * a user drag that stops short of the end clears it, the jump-to-bottom button sets it again, and
 * effects keyed on the last message's content and size scroll to the end a frame later while it is
 * set.
 */
@file:JvmName("ChatScreenKt")

package com.sollavik.ancode.feature.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.ai.StartCard
import com.sollavik.ancode.core.util.toEpochSeconds
import com.sollavik.ancode.feature.chat.components.DislikeReasonSheet
import com.sollavik.ancode.feature.chat.components.MessageRow
import com.sollavik.ancode.feature.chat.components.MessageTimeNode
import com.sollavik.ancode.resources.Res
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
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import unnamed.il3
import unnamed.jh8
import unnamed.ob
import unnamed.uu4

/**
 * Logger used only when the jump-to-bottom button is clicked.
 */
private val log = il3.a.g("聊天页面")

/**
 * Sample data for the preview: two assistant replies share parentId "pv_user_1", and the last
 * carries a thumbs-up. The suggestion strings match the keys in ChatSuggestions, so wherever they
 * are drawn they take their localized labels.
 */
private val previewChatState = ChatState(
    messages = listOf(
        Message(
            id = "pv_ai_1",
            uiKey = "pv_ai_1",
            role = Role.Assistant,
            text = "你好，我是小安 🎉 你的健康管理助手，随时为你解答健康问题。",
            messageStatus = MessageStatus.Completed,
        ),
        Message(
            id = "pv_user_1",
            uiKey = "pv_user_1",
            role = Role.User,
            text = "最近睡眠不太好，有什么建议吗？",
            messageStatus = MessageStatus.Completed,
        ),
        Message(
            id = "pv_ai_2",
            uiKey = "pv_ai_2",
            role = Role.Assistant,
            text = "建议你从这几点入手：\n\n1. 每天固定 **23 点前** 上床，保持规律作息\n2. 睡前 1 小时避免使用手机\n3. 白天适当进行 **30 分钟** 有氧运动",
            parentId = "pv_user_1",
            messageStatus = MessageStatus.Completed,
        ),
        Message(
            id = "pv_ai_3",
            uiKey = "pv_ai_3",
            role = Role.Assistant,
            text = "这是为你生成的一周睡眠改善计划，你可以随时查看。",
            parentId = "pv_user_1",
            messageStatus = MessageStatus.Completed,
            feedback = Feedback(reaction = Feedback.Reaction.ThumbsUp),
        ),
    ),
    suggestedList = listOf("查看我的健康报告", "推荐今日食谱", "解读最近的运动数据"),
    isLoading = false,
    conversationId = 2L,
)

@Preview
@Composable
private fun ChatScreenPreview() {
    ThemePreviewContainer {
        ChatScreen(state = previewChatState)
    }
}

/**
 * With an empty ChatState the list has no items, so neither scroll effect moves anything and the
 * jump button stays hidden.
 */
@Preview
@Composable
private fun EmptyChatScreenPreview() {
    ThemePreviewContainer {
        ChatScreen(state = ChatState())
    }
}

/**
 * The callbacks default to no-ops, so the previews can pass only a state. The sheet is placed
 * after the list in the Box and so is drawn above it; it gets the two dislike keys unchanged.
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
    onNavigate: (Route) -> Unit = {},
    ttsEnabled: Boolean = true,
    feedbackEnabled: Boolean = true,
    dislikeMessageUiKey: String? = null,
    dislikeMessageId: String? = null,
    onDislikeDismiss: () -> Unit = {},
    onDislikeSubmit: (String, String) -> Unit = { _, _ -> },
) {
    Box(modifier = modifier.fillMaxSize()) {
        ChatList(
            state.messages,
            state.suggestedList,
            onSuggestionClick,
            onImageClick,
            onFeedback,
            state.playingVoiceMessageUiKey,
            onPlayVoice,
            onNavigate,
            bottomPadding,
            ttsEnabled,
            feedbackEnabled,
        )
        DislikeReasonSheet(dislikeMessageUiKey, dislikeMessageId, onDislikeDismiss, onDislikeSubmit)
    }
}

/**
 * The gap is taken as an absolute value, so timestamps out of order also count. For messages at
 * 09:00:00 and 09:09:59 the gap is 599 s and no separator appears; at 09:10:00 it is 600 s and one
 * does.
 */
private fun shouldShowTimeNode(previousMessage: Message?, currentMessage: Message): Boolean {
    if (previousMessage == null) return true

    val previousTimeSeconds = previousMessage.createdAt.toEpochSeconds()
    val currentTimeSeconds = currentMessage.createdAt.toEpochSeconds()
    val timeGapSeconds = abs(currentTimeSeconds - previousTimeSeconds)

    return timeGapSeconds >= 600L
}

/**
 * Picks the first matching label: today, yesterday, same year (month and day), or full date with
 * the year. "Today" uses the system time zone, and dateTime is compared against it as given. A
 * future date gives a negative daysUntil, so it falls through to the year check. The time is
 * zero-padded, so 9:05 becomes "09:05".
 */
@Composable
private fun formatChatTimeNodeText(dateTime: LocalDateTime): String {
    val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    val date = dateTime.date
    val timeText = "${dateTime.hour.toString().padStart(2, '0')}:${dateTime.minute.toString().padStart(2, '0')}"
    val month = date.month.number
    val day = date.day

    return when {
        date == today -> stringResource(Res.string.chat_time_today, timeText)
        date.daysUntil(today) == 1 -> stringResource(Res.string.chat_time_yesterday, timeText)
        dateTime.year == today.year -> stringResource(
            Res.string.chat_time_same_year,
            month.toString(),
            day.toString(),
            timeText,
        )
        else -> stringResource(
            Res.string.chat_time_full_date,
            dateTime.year.toString(),
            month.toString(),
            day.toString(),
            timeText,
        )
    }
}

/**
 * The newest assistant text reply after the latest user message of the current (non-history) conversation.
 */
private fun List<Message>.latestCurrentConversationReply(): Message? {
    // Example: if the last non-history user message is at index 3, and index 4 is an assistant
    // text and index 5 an assistant of another type, the search runs over indices 4 and 5 and
    // returns index 4.
    val userIndex = indexOfLast { it.role == Role.User && !it.isHistory }
    // With no current user message there is no reply to mark, so null is returned.
    if (userIndex < 0) return null
    return subList(userIndex + 1, size).lastOrNull {
        it.role == Role.Assistant && it.messageType == MessageType.Text && !it.isHistory
    }
}

/**
 * Works from the laid-out item count. The oversized offset is clamped by the list, so the view
 * lands on the end of the last item even when that item is taller than the viewport. An empty list
 * returns early.
 */
private suspend fun LazyListState.scrollToBottom() {
    val lastIndex = layoutInfo.totalItemsCount - 1
    if (lastIndex < 0) return
    scrollToItem(lastIndex, Int.MAX_VALUE)
}

private suspend fun LazyListState.scrollToBottomAfterLayout() {
    // Wait one frame so the latest layout is measured before scrolling.
    withFrameNanos { }
    scrollToBottom()
}

@Composable
private fun ChatList(
    messages: List<Message>,
    suggestedList: List<String>,
    onSuggestionClick: (String) -> Unit,
    onImageClick: (List<String>, Int) -> Unit,
    onFeedback: (String, Feedback.Reaction) -> Unit,
    playingVoiceMessageUiKey: String?,
    onPlayVoice: (String) -> Unit,
    onNavigate: (Route) -> Unit,
    bottomPadding: Dp,
    ttsEnabled: Boolean = true,
    feedbackEnabled: Boolean = true,
) {
    val messageListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The last message's key, text, blocks and status serve as keys to the scroll effect, so
    // streamed edits to it trigger a scroll.
    val lastMessage = messages.lastOrNull()
    // Message actions are shown only on the completed reply to the latest question.
    val messageActionMessageUiKey = messages.latestCurrentConversationReply()
        ?.takeIf { it.messageStatus == MessageStatus.Completed && !it.endsWithToolCall() }
        ?.uiKey
    // Keyed on an anchor message that stays put while older messages are prepended, so following
    // resets to true only when the anchor leaves the list, e.g. on switching conversation.
    var followAnchorUiKey by remember { mutableStateOf(messages.firstOrNull()?.uiKey) }
    // Runs during composition. Once the anchor is gone, the new first message becomes the anchor,
    // and this new key recreates the follow flag below as true.
    if (messages.none { it.uiKey == followAnchorUiKey }) followAnchorUiKey = messages.firstOrNull()?.uiKey
    var shouldFollowBottom by remember(followAnchorUiKey) { mutableStateOf(true) }
    // Height of the last item, reported by onSizeChanged. It is a key to the scroll effect, so a
    // reply that grows without new text still pulls the list down.
    var lastItemHeight by remember { mutableStateOf(0) }
    // Derived, so it changes only when canScrollForward flips. It drives the jump button.
    val isAtBottom by remember { derivedStateOf { !messageListState.canScrollForward } }
    // A user drag decides whether the list keeps following new content.
    val userScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Only drags that moved the list count. Nested scrolls from other sources leave
                // the follow flag as it is.
                if (source == NestedScrollSource.UserInput && consumed != Offset.Zero) {
                    coroutineScope.launch {
                        // Waits a frame so canScrollForward reflects the scroll just applied.
                        // Following stays on only if the drag ended at the bottom.
                        withFrameNanos { }
                        shouldFollowBottom = !messageListState.canScrollForward
                    }
                }
                // Nothing is consumed, so this connection only observes the scroll.
                return Offset.Zero
            }
        }
    }

    // After one frame the list has laid out the new content, so a list that is following is moved
    // to the bottom.
    LaunchedEffect(messages.firstOrNull()?.uiKey) {
        withFrameNanos { }
        if (shouldFollowBottom) messageListState.scrollToBottom()
    }

    LaunchedEffect(
        messages.size,
        lastMessage?.uiKey,
        lastMessage?.text,
        lastMessage?.contentBlocks,
        lastMessage?.messageStatus,
        bottomPadding,
        lastItemHeight,
    ) {
        // Re-checked at run time, so a user who dragged away is not pulled back as content streams
        // in.
        if (shouldFollowBottom && messages.isNotEmpty()) {
            messageListState.scrollToBottomAfterLayout()
        }
    }

    // The same padding is given to the button, so it sits above the same bottom inset as the last
    // message.
    val listBottomPadding = bottomPadding + 16.dp
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(userScrollConnection),
            state = messageListState,
            contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = listBottomPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The stable uiKey keeps item state when older messages are prepended. The content
            // type pairs message type with status, so items are reused only between the same kind
            // and stage.
            itemsIndexed(
                items = messages,
                key = { _, message -> message.uiKey },
                contentType = { _, message -> "${message.messageType}_${message.messageStatus}" },
            ) { index, message ->
                if (message.messageType == MessageType.StartCard) {
                    // The start card skips the time node and the height tracking, even when it is
                    // the last item.
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        StartCard(Modifier, false)
                        if (suggestedList.isNotEmpty()) {
                            ChatSuggestions(suggestedList, onSuggestionClick)
                        }
                    }
                    return@itemsIndexed
                }

                // The previous message may be the start card, and its createdAt still sets the
                // gap.
                val previousMessage = messages.getOrNull(index - 1)
                // Only the current last item reports its height, so lastItemHeight always refers
                // to the newest row.
                val itemModifier = if (index == messages.lastIndex) {
                    Modifier.onSizeChanged { size -> lastItemHeight = size.height }
                } else {
                    Modifier
                }
                Column(modifier = itemModifier) {
                    if (shouldShowTimeNode(previousMessage, message)) {
                        MessageTimeNode(formatChatTimeNodeText(message.createdAt), Modifier.fillMaxWidth())
                    }
                    // The two booleans mark whether this row is the one given message actions and
                    // whether its voice is playing.
                    MessageRow(
                        message,
                        Modifier,
                        onImageClick,
                        message.uiKey == messageActionMessageUiKey,
                        message.uiKey == playingVoiceMessageUiKey,
                        onPlayVoice,
                        onFeedback,
                        onNavigate,
                        ttsEnabled,
                        feedbackEnabled,
                    )
                }
            }
        }

        JumpToBottomButton(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = listBottomPadding),
            visible = !isAtBottom,
            onClick = {
                if (messageListState.layoutInfo.totalItemsCount > 0) {
                    log.k { "用户点击回到底部: messageCount=${messages.size}" }
                    coroutineScope.launch {
                        // Following is set before the scroll, so content that arrives later keeps
                        // the list at the bottom.
                        shouldFollowBottom = true
                        messageListState.scrollToBottomAfterLayout()
                    }
                }
            },
        )
    }
}

/**
 * Strings without a localized label are shown as they are. A click always passes the raw
 * suggestion string, not the label shown.
 */
@Composable
private fun ChatSuggestions(suggestedList: List<String>, onSuggestionClick: (String) -> Unit) {
    // Default suggestion texts are displayed with their localized labels.
    val localizedSuggestions = mapOf(
        "查看我的健康报告" to stringResource(Res.string.suggestion_health_report),
        "推荐今日食谱" to stringResource(Res.string.suggestion_recipe),
        "解读最近的运动数据" to stringResource(Res.string.suggestion_activity),
    )
    uu4.c(null, null, null) {
        for (suggestion in suggestedList) {
            ChatTag(localizedSuggestions[suggestion] ?: suggestion) {
                onSuggestionClick(suggestion)
            }
        }
    }
}

@Composable
private fun ChatTag(text: String, onClick: () -> Unit = {}) {
    jh8.b(null, text, null, null, null, {}, {}, null, null, onClick, null, false)
}

/**
 * Visibility comes wholly from the caller; in ChatList that is whenever the list can still scroll
 * down. The button fades in and out over 500 ms.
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
        enter = fadeIn(tween(500)),
        exit = fadeOut(tween(500)),
    ) {
        ob.a(onClick, null, false, 64.dp, 0.dp, 0.dp, null, null, null) { }
    }
}
