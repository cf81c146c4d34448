/*
 * Builds a copy whose speakingMessageUiKey is messageUiKey and passes it to c, leaving the other
 * fields as in a.
 */
package com.sollavik.ancode.feature.chat

import unnamed.h78

internal suspend fun h78<ChatState, ChatSideEffect>.setSpeakingKey(messageUiKey: String) =
    c {
        a.copy(
            speakingMessageUiKey = messageUiKey,
        )
    }
