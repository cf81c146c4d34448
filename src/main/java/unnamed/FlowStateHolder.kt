/*
 * Bundles a coroutine scope, an event flow replaying its latest value, and two boolean Compose
 * states initialised false.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class FlowStateHolder(
    val scope: CoroutineScope,
) {
    val events = MutableSharedFlow<Any?>(replay = 1)
    val pendingState = mutableStateOf(false)
    val visibleState = mutableStateOf(false)
}
