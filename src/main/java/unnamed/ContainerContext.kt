/*
 * Bundles a container's settings, side-effect poster, reducer, subscription counter and state flow
 * into one value.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

data class ContainerContext(
    val settings: ContainerSettings,
    val postSideEffect: SideEffectPoster,
    val reduce: StateReducer,
    val subscribedCounter: SubscriptionCounter,
    val stateFlow: StateFlow<Any>,
) {
}
