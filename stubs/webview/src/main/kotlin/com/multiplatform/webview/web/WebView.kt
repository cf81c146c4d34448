// Stand-in for the compose-webview-multiplatform library (not served here): the state, settings and
// WebView composable that H5WebViewScreen calls, shown through Android's own WebView.
package com.multiplatform.webview.web

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

class AndroidWebSettings {
    var allowFileAccess by mutableStateOf(true)
}

// Snapshot state, so the WebView's update block applies a change made after it was created.
class WebSettings {
    var isJavaScriptEnabled by mutableStateOf(false)
    val androidWebSettings = AndroidWebSettings()
}

class WebViewState(val url: String) {
    val webSettings = WebSettings()
}

@Composable
fun rememberWebViewState(url: String): WebViewState = remember(url) { WebViewState(url) }

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebView(state: WebViewState, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context -> android.webkit.WebView(context).apply { loadUrl(state.url) } },
        modifier = modifier,
        update = { view ->
            view.settings.javaScriptEnabled = state.webSettings.isJavaScriptEnabled
            view.settings.allowFileAccess = state.webSettings.androidWebSettings.allowFileAccess
        },
    )
}
