/*
 * Shows a URL in a full-screen web view, with an optional top bar and a draggable back button
 * above the page. The top bar appears only when a title is given. The floating back button starts
 * at the position saved in H5FloatButtonSettings and writes each new position back there.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sollavik.ancode.common.repository.H5FloatButtonSettings
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.DraggableEdgeSnapBackButton
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.rememberWebViewState
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.SmallTopAppBar

@Composable
fun H5WebViewScreen(url: String, title:String?,onBack: () -> Unit={}) {
    Scaffold(
        topBar = {
            if (title != null) {
                // A null title leaves the scaffold with no top bar at all, so the drag button is
                // then the only way back.
                SmallTopAppBar(
                    title = title,
                    navigationIcon = {
                        BackNavigationIcon(onBack)
                    },
                )
            }
        },
        content = { paddingValues ->
            val webViewState = rememberWebViewState(url)
            // Set the web view state's settings flags once
            LaunchedEffect(Unit) {
                // LaunchedEffect keyed on Unit runs once while this screen stays in composition;
                // JavaScript is on, while local file URLs are blocked.
                webViewState.webSettings.isJavaScriptEnabled = true
                webViewState.webSettings.androidWebSettings.allowFileAccess = false

            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn before the button, so the button sits above the page in the Box.
                WebView(webViewState, Modifier.fillMaxSize())
                // remember reads the saved bias only on first composition, so later writes through
                // onBiasChange do not reset the button's start position while it is shown.
                DraggableEdgeSnapBackButton(onClick = onBack, initialBiasX = remember {
                    H5FloatButtonSettings.biasX
                }, initialBiasY = remember {
                    H5FloatButtonSettings.biasY
                }, onBiasChange = { bx, by ->
                    H5FloatButtonSettings.setBias(bx, by)
                })
            }
        })
}
