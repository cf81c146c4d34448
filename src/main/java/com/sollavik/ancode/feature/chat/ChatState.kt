/*
 * Holds one immutable snapshot of the chat screen: the paged conversation list, the open
 * conversation's messages and suggestions, pending attachments, voice and streaming flags, global
 * config and any error. The UI keys for dislike and voice playback mark at most one message each,
 * with null meaning none.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.common.repository.GlobalConfig
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState

/**
 * Defaults describe an empty screen: no agent or conversation selected, hasMoreConversation true
 * with currentPage 0 of totalPage 1, and no error.
 */
data class ChatState(
    val agentId: String? = null,
    val conversationList: List<AiConversation> = emptyList(),
    val hasMoreConversation: Boolean = true,
    val isConversationLoading: Boolean = false,
    // 当前页码
    val currentPage: Int = 0,
    // 总页码
    val totalPage: Int = 1,
    val currentConversationId: String? = null,
    val messages: List<Message> = emptyList(),
    val suggestedList: List<String> = emptyList(),
    val isSwitchingConversation: Boolean = false,
    val attachments: List<ChatAttachmentUiState> = emptyList(),
    val voiceEnabled: Boolean = false,
    val globalConfig: GlobalConfig = GlobalConfig(),
    val dislikeTargetUiKey: String? = null,
    val playingVoiceMessageUiKey: String? = null,
    val isStreaming: Boolean = false,
    val error: String? = null,
)
