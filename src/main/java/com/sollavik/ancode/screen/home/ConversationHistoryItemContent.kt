/*
 * Renders one conversation row by index. It reads the conversation from items and compares its
 * sessionId with the state's current and selected ids. It then binds each callback to that
 * conversation's sessionId or to the conversation itself.
 */
package com.sollavik.ancode.screen.home

import androidx.compose.runtime.Composable
import com.sollavik.ancode.feature.chat.AiConversation
import unnamed.v24

/**
 * 会话列表中每一项的内容：按索引取出会话并渲染 ConversationHistoryRow。
 */
class ConversationHistoryItemContent(
    private val items: List<AiConversation>,
    private val state: SideMenuState,
    private val onConversationClick: (String) -> Unit,
    private val onConversationLongClick: (String) -> Unit,
    private val onDismissAction: () -> Unit,
    private val onRequestDelete: (AiConversation) -> Unit,
    private val onRequestRename: (AiConversation) -> Unit
) {
    @Composable
    operator fun invoke(scope: v24, index: Int) {
        with(scope) {
            // The caller must pass an index below items.size, or this lookup throws.
            val conversation = items[index]
            val isActive = conversation.sessionId == state.currentConversationId
            // isActive and isSelected are checked separately, so one conversation can be both
            // current and selected.
            val isSelected = conversation.sessionId == state.selectedConversationId
            // Click callbacks get only the sessionId, delete and rename get the whole
            // conversation, and onDismissAction is passed through unchanged.
            ConversationHistoryRow(
                conversation = conversation,
                isActive = isActive,
                isSelected = isSelected,
                onClick = { onConversationClick(conversation.sessionId) },
                onLongClick = { onConversationLongClick(conversation.sessionId) },
                onDismissAction = onDismissAction,
                onRequestDelete = { onRequestDelete(conversation) },
                onRequestRename = { onRequestRename(conversation) }
            )
        }
    }
}
