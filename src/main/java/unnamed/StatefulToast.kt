package unnamed

import kotlin.time.Duration

/**
 * A toast together with its state and the time it has been displayed.
 */
data class StatefulToast(
    val toast: TimedKey,
    val state: ToastState,
    val displayedTime: Duration,
)
