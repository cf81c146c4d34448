package unnamed

import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.runtime.Composable
import kotlin.coroutines.cancellation.CancellationException

/**
 * Back handling of a screen: while [enabled], a back gesture runs [onStarted], then [onBack] once it
 * completes, or [onCancelled] when it is abandoned. The screen stays; the callbacks decide.
 */
@Composable
fun ScreenBackHandler(enabled: Boolean, onStarted: () -> Unit, onBack: () -> Unit, onCancelled: () -> Unit) {
    PredictiveBackHandler(enabled) { progress ->
        onStarted()
        try {
            progress.collect {}
            onBack()
        } catch (e: CancellationException) {
            onCancelled()
            throw e
        }
    }
}
