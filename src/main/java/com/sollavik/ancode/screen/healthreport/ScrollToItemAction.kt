package com.sollavik.ancode.screen.healthreport

import androidx.compose.foundation.lazy.LazyListState

private class ScrollToItemAction(private val listState: LazyListState, private val index: Int) {
    /**
     * Suspending, so it must be called from a coroutine; passes the index and 0 to scrollToItem.
     */
    suspend fun scroll() {
        listState.scrollToItem(index, 0)
    }
}
