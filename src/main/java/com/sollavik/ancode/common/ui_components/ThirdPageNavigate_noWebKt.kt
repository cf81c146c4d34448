package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.fa1

@Composable
fun ThirdPageNavigate(url: String, onBack: () -> Unit) {
    // CompositionLocal values must be read during composition, not inside the effect.
    val handler = fa1.o.current
    // Runs once per entry, calling onBack before handler.a(url). A later url change is ignored.
    LaunchedEffect(Unit) {
        onBack()
        handler.a(url)
    }
}
