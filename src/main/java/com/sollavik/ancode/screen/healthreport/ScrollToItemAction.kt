package com.sollavik.ancode.screen.healthreport

import unnamed.j54

private class ScrollToItemAction(private val listState: j54, private val index: Int) {
    /**
     * Suspending, so it must be called from a coroutine; passes the index and 0 to f.
     */
    suspend fun scroll() {
        listState.f(index, 0)
    }
}
