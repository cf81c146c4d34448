/*
 * Launches a load in the helper's scope unless its stored job is still active, then suspends until
 * the state flow emits a value.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

interface FirstValueHelper {
    suspend fun awaitFirst(initParams: LocationRequest): Location {
        // The cast throws ClassCastException for any implementation other than
        // FirstValueHelperImpl.
        val helper = this as FirstValueHelperImpl
        val state = helper.state
        val job = helper.job
        // Start loading unless a load is already running
        if (job == null || !job.isActive) {
            helper.job = helper.scope.launch { helper.load(initParams) }
        }
        return state.first()
    }
}
