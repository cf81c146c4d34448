/*
 * Ties a shared state holder to a WebView through WebViewBridge.attach, and separately collects
 * the holder's events into a new WebViewEventCollector.
 */
package unnamed

import android.webkit.WebView

class WebViewCollectorJob(
    private val host: SharedStateHolder,
    private val webView: WebView,
) {
    suspend fun attachView() {
        WebViewBridge.attach(host, webView)
    }

    suspend fun collectEvents() {
        host.events.collect(WebViewEventCollector())
    }
}
