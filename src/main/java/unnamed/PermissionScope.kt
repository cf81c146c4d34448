/*
 * Base coroutine scope that borrows its context from a wrapped scope and exposes an unbounded
 * channel as a flow, leaving scheduling, cancellation and reset to subclasses.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class PermissionScope(
    registry: DefinitionRegistry,
    value: LocationCallback,
    val scope: CoroutineScope,
) : CoroutineScope {
    /**
     * UNLIMITED capacity means sends into this channel never suspend.
     */
    val channel = Channel<Any>(Channel.UNLIMITED)

    val tag: String = "PermissionManager $registry"

    val dispatcher: LocationProvider2 = value.provider

    /**
     * receiveAsFlow delivers each sent element to only one collector.
     */
    val events: Flow<Any> = channel.receiveAsFlow()

    abstract fun schedule(timeMillis: Long)
    abstract fun cancelAll()
    abstract fun reset()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
