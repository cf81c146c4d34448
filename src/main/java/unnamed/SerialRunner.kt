/*
 * Holds a pending AtomicReference and a Mutex. runExclusive hands the runner and the action to
 * ExclusiveRunBlock, inside coroutineScope. That call returns only after the block and any
 * children it launches have finished.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class SerialRunner {
    val pending = AtomicReference<Any?>(null)
    val mutex = Mutex()

    companion object {
        @JvmStatic
        suspend fun runExclusive(runner: SerialRunner, action: Function1<Continuation<Unit>, Any?>): Any? {
            val priority = RunPriority.Default
            return coroutineScope(ExclusiveRunBlock(runner, action, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
