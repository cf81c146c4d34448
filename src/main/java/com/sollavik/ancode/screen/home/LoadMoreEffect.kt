/*
 * Watches list layout through snapshotFlow and requests more conversations near the end.
 */
package com.sollavik.ancode.screen.home

import androidx.compose.runtime.snapshotFlow
import unnamed.j54

/**
 * 还有更多会话且不在加载中时，持续观察最后一个可见项的索引和总项数，
 * 滚动到距末尾两项以内时请求加载更多。
 */
suspend fun loadMoreEffect(
    hasMoreConversations: Boolean,
    isLoading: Boolean,
    listState: j54,
    onLoadMoreConversations: () -> Unit
) {
    // Nothing is collected while loading or exhausted.
    if (!hasMoreConversations || isLoading) return
    val flow = snapshotFlow {
        val layoutInfo = listState.h()
        (layoutInfo.n().lastOrNull()?.index ?: 0) to layoutInfo.e()
    }
    // With total 10, lastVisible 8 or 9 requests more, and each new pair can request again.
    flow.collect { (lastVisible, total) ->
        if (total > 0 && lastVisible >= total - 2) {
            onLoadMoreConversations()
        }
    }
}
