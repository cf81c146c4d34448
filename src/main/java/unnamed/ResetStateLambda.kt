/*
 * A suspend block that does nothing when stateRef holds null. Otherwise mode 0 resets the model's
 * flags to not loading, ready, no error, enabled and not busy; mode 1 clears the selection; any
 * other mode submits the model to its host.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResetStateLambda(val stateRef: MutableState2, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> (stateRef.value as SheetHolder?)?.let { h ->
                (h.model.loadingState as MutableStateHolder).value = false
                (h.model.readyState as MutableStateHolder).value = true
                (h.model.errorState as MutableStateHolder).value = false
                (h.model.enabledState as MutableStateHolder).value = true
                (h.model.busyState as MutableStateHolder).value = false
            }
            1 -> (stateRef.value as SheetHolder?)?.let { h ->
                (h.model.selectionState as MutableStateHolder).value = null
            }
            else -> (stateRef.value as SheetHolder?)?.let { h -> h.host.submit(h.model) }
        }
    }
}
