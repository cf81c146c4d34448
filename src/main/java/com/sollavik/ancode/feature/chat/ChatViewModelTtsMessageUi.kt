/*
 * Sets the chat state's current message UI key by copying the state with the new key inside the
 * store's update.
 */
package com.sollavik.ancode.feature.chat

import unnamed.StateHolder
import unnamed.StateStore

internal suspend fun StateStore<ChatState, ChatSideEffect>.emitMessageUiKey(messageUiKey: String) {
    update { withMessageUiKey(messageUiKey) }
}

private fun StateHolder<ChatState>.withMessageUiKey(
    messageUiKey: String?,
): ChatState = state.copy(
    currentMessageUiKey = messageUiKey,
)
