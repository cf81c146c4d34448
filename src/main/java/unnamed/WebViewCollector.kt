package unnamed

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 hands [webView] to the events of [stateOwner]; any other variant collects the
 * shared flow of [stateOwner]. Neither returns normally.
 */
internal class WebViewCollector(
    private val stateOwner: yn8,
    private val webView: WebView,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0, including negative values, collects stateOwner.b with a new
        // fo8 each call.
        when (variant) {
            0 -> go8.d(stateOwner, webView)
            else -> stateOwner.b.collect(fo8())
        }
    }
}
