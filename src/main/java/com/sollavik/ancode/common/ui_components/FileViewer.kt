package com.sollavik.ancode.common.ui_components

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** A document bundled with the app, named by its resource uri. */
class RawFile(val uri: String)

/**
 * Shows [file] (an HTML document) in a web view. [javaScriptEnabled] stays off for plain documents;
 * the callbacks report when loading starts, finishes or fails.
 */
@Composable
fun FileViewer(
    file: RawFile,
    modifier: Modifier = Modifier,
    javaScriptEnabled: Boolean = false,
    onLoadStarted: (() -> Unit)? = null,
    onLoadFinished: (() -> Unit)? = null,
    onError: ((String) -> Unit)? = null,
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = javaScriptEnabled
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                        onLoadStarted?.invoke()
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        onLoadFinished?.invoke()
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        if (request?.isForMainFrame == true) onError?.invoke(error?.description?.toString().orEmpty())
                    }
                }
                loadUrl(file.uri)
            }
        },
        modifier = modifier,
        update = { view -> if (view.url != file.uri) view.loadUrl(file.uri) },
    )
}
