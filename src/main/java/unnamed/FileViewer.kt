package unnamed

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** A bundled document, by its resource URI. */
class RawFile(val uri: String)

/**
 * Shows a bundled document (HTML) in a WebView. With [zoomable] off the page keeps its own scale;
 * [onLoaded] and [onError] are told when the page finishes or fails.
 */
@Composable
fun FileViewer(
    file: RawFile,
    modifier: Modifier = Modifier,
    zoomable: Boolean = false,
    onLoaded: (() -> Unit)? = null,
    onError: ((String) -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                settings.builtInZoomControls = zoomable
                settings.setSupportZoom(zoomable)
                webViewClient = object : android.webkit.WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        onLoaded?.invoke()
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: android.webkit.WebResourceRequest?,
                        error: android.webkit.WebResourceError?,
                    ) {
                        onError?.invoke(error?.description?.toString() ?: "")
                    }
                }
                loadUrl(file.uri)
            }
        },
    )
}
