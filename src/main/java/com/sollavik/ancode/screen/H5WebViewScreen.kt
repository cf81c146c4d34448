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
import unnamed.jt5
import unnamed.kt8
import unnamed.n89
import unnamed.qz0
import unnamed.t89

@Composable
fun H5WebViewScreen(url: String, title:String?,onBack: () -> Unit={}) {
    // The top bar is drawn only when a title is given. A null title shows no bar and no back icon.
    jt5.j(
        topBar = {
            if (title != null) {
                kt8.b(
                    title = title,
                    navigationIcon = {
                        BackNavigationIcon(onBack)
                    },
                )
            }
        },
        content = { paddingValues ->
            val webViewState = jt5.F(url)
            // Set the web view state's settings flags once, invoking each holder's callback after the change
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) runs this once while the screen stays composed. It does not
                // run again if url changes.
                webViewState.e.b = true
                (webViewState.e.c as n89).invoke()
                (webViewState.e.d as qz0).a = false
                ((webViewState.e.d as qz0).b as n89).invoke()

            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                t89.a(
                    webViewState,
                    Modifier.fillMaxSize(), false, null, null, null)
                // The saved bias is read once, when the button first appears. Later changes made
                // through setBias are stored but do not move this button.
                DraggableEdgeSnapBackButton(onClick = onBack, initialBiasX = remember {
                    H5FloatButtonSettings.biasX
                }, initialBiasY = remember {
                    H5FloatButtonSettings.biasY
                }, onPositionChanged = { bx, by ->
                    H5FloatButtonSettings.setBias(bx, by)
                })
            }
        })
}
