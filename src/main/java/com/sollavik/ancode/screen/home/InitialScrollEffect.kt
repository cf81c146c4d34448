/*
 * Runs the first-scroll step once, only for a non-empty list.
 */
package com.sollavik.ancode.screen.home

import com.sollavik.ancode.feature.chat.AiConversation
import unnamed.j54

/**
 * 会话列表非空且尚未完成初次滚动时，先标记为已完成，再滚动到第一项。
 */
suspend fun initialScrollEffect(
    conversationList: List<AiConversation>,
    listState: j54,
    isInitialScrollDone: () -> Boolean,
    setInitialScrollDone: (Boolean) -> Unit
) {
    if (conversationList.isNotEmpty() && !isInitialScrollDone()) {
        // The flag is set before the list call, so a rerun skips.
        setInitialScrollDone(true)
        listState.j(0, 0)
    }
}
