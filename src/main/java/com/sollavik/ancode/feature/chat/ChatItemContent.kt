/*
 * Renders one chat list row chosen by index: a start card with optional suggestions for StartCard
 * messages, otherwise an optional time node above the message row. It looks at the previous
 * message in the list to decide on the time node. Only the final row is wrapped in a size-change
 * modifier that reports its height through the supplied callback. Per-row action and voice-playing
 * flags come from comparing the message's uiKey with the currently active keys.
 */
package com.sollavik.ancode.feature.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.ai.StartCard
import com.sollavik.ancode.feature.chat.components.MessageRow
import com.sollavik.ancode.feature.chat.components.MessageTimeNode

@Composable
fun ChatItemContent(
    index: Int,
    message: Message,
    messages: List<Message>,
    androidActionsAvailable: Boolean,
    feedbackEnabled: Boolean,
    ttsEnabled: Boolean,
    messageActionMessageUiKey: String?,
    playingVoiceMessageUiKey: String?,
    onCopyMessage: () -> Unit,
    onFeedback: (String, Boolean) -> Unit,
    onImageClick: (String, String) -> Unit,
    onNavigate: (String) -> Unit,
    onPlayVoice: (String) -> Unit,
    onResolveAndroidAction: (String, String, String, String) -> Unit,
    onRetry: (String) -> Unit,
    onSuggestionClick: (String) -> Unit,
    suggestedList: List<String>,
    onLastItemHeightMeasured: (Int) -> Unit,
) {
    // StartCard messages return early, so they never get a time node and never report their
    // height, even when last.
    if (message.messageType == MessageType.StartCard) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            StartCard(Modifier, false)
            if (suggestedList.isNotEmpty()) {
                ChatSuggestions(suggestedList, onSuggestionClick)
            }
        }
        return
    }

    // For index 0, getOrNull yields null, and that null is what shouldShowTimeNode receives as the
    // previous message.
    val previousMessage = messages.getOrNull(index - 1)
    // Only the last row reports its measured height
    val messageModifier = if (index == messages.lastIndex) {
        // The handler is remembered without keys, so it keeps the callback captured when this call
        // site first composed.
        Modifier.onSizeChanged(remember { ChatListLastItemHeightHandler(onLastItemHeightMeasured) })
    } else {
        Modifier
    }

    Column(modifier = messageModifier) {
        if (shouldShowTimeNode(previousMessage, message)) {
            MessageTimeNode(formatChatTimeNodeText(message.createdAt), Modifier.fillMaxWidth())
        }

        // Each flag is true only for the message whose uiKey equals the active action key or the
        // playing voice key.
        MessageRow(
            message,
            Modifier,
            onImageClick,
            message.uiKey == messageActionMessageUiKey,
            message.uiKey == playingVoiceMessageUiKey,
            onPlayVoice,
            onFeedback,
            onRetry,
            remember(onCopyMessage) { ChatListCopyHandler(onCopyMessage) },
            onSuggestionClick,
            onNavigate,
            androidActionsAvailable,
            onResolveAndroidAction,
            ttsEnabled,
            feedbackEnabled,
        )
    }
}
