package com.sollavik.ancode.common.ui_components

import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Takes the back gesture while [enabled]: [onBackStarted] when it begins, [onBack] when it
 * completes, [onBackCancelled] when the user lets go without finishing it.
 */
@Composable
fun ScreenBackHandler(
    enabled: Boolean,
    onBackStarted: () -> Unit,
    onBack: () -> Unit,
    onBackCancelled: () -> Unit,
) {
    val started by rememberUpdatedState(onBackStarted)
    val back by rememberUpdatedState(onBack)
    val cancelled by rememberUpdatedState(onBackCancelled)
    PredictiveBackHandler(enabled = enabled) { progress ->
        started()
        try {
            progress.collect { }
            back()
        } catch (e: CancellationException) {
            cancelled()
            throw e
        }
    }
}
