/*
 * Extension on h78 that builds a copy with speakingMessageUiKey set to null and passes it to c.
 */
package com.sollavik.ancode.feature.chat

import unnamed.h78

internal suspend fun h78<ChatState, ChatSideEffect>.clearSpeakingKey() =
    c {
        a.copy(
            speakingMessageUiKey = null,
        )
    }
