/*
 * Holds an event flow that replays its latest event to new collectors, plus two Compose-observable
 * flags, busy and active, both starting false.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SharedStateHolder(
    private val scope: CoroutineScope,
) {
    val events: MutableSharedFlow<Any> = MutableSharedFlow<Any>(replay = 1)
    var busy by mutableStateOf(false)
    var active by mutableStateOf(false)
}
