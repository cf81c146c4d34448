/*
 * Loops forever. Each pass awaits a callback that is given both states, the scope and a shared
 * float flag. When the flag is 0 after the callback, the loop suspends until a snapshot-derived
 * value passes a predicate.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun CoroutineScope.runPolling(screenToWorldMatrixState: MutableState2<*>, mapState: AnimatedVisibilityState<*>) {
    val running = Ref.FloatRef()
    // Starting at 1 means the first pass never waits on the snapshot.
    running.element = 1f
    while (true) {
        CallbackAwaiter.awaitCallback(CapturedCallback(15, screenToWorldMatrixState, mapState, running, this))
        // A zero value pauses the loop until the observed snapshot state matches.
        if (running.element == 0f) {
            snapshotFlow(ScopeValueReader(9, this)).first(ValuePredicate(2, null))
        }
    }
}
