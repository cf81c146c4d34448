/*
 * Mirrors WebView navigation into shared observable state. History updates refresh the back and
 * forward flags on navigator. A page start resets state to Loading(0.0F) and records the URL, a
 * page finish marks Loaded, and resource errors pile up as PageError entries. Both lateinit fields
 * must be assigned before the WebView fires any callback.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

public class BrowserWebViewClient : WebViewClient() {
    public lateinit var state: WebViewBridge

    public lateinit var navigator: SharedStateHolder

    override fun doUpdateVisitedHistory(
        view: WebView,
        url: String?,
        isReload: Boolean,
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator.canGoBack.value = view.canGoBack()
        navigator.canGoForward.value = view.canGoForward()
    }

    override fun onPageStarted(
        view: WebView,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        state.loadState.value = Loading(0.0F)
        // nodes is cleared before lifecycle is emptied, so errors from the previous page never
        // come back in the next snapshot.
        state.nodes.clear()
        state.lifecycle.value = emptyList()
        state.location.value = null
        state.dispatcher.value = null
        state.active.value = url
    }

    override fun onPageFinished(
        view: WebView,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        state.loadState.value = Loaded
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        error?.let { e ->
            val errorCode = e.errorCode
            val description = e.description?.toString() ?: "Unknown error"
            state.nodes.add(PageError(errorCode, description))
            // Publishes a copy rather than nodes itself, so each error assigns a new list value. A
            // null error records nothing.
            state.lifecycle.value = state.nodes.toList()
        }
    }
}
