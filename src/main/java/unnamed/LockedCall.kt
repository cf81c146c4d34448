/*
 * Runs the provider's compute while holding its mutex, so calls sharing one provider run one at a
 * time, and returns a Value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedCall(
    val provider: ContextProvider,
    val context: EvalContext,
) {

    suspend operator fun invoke(): Value {
        val target = provider
        val mutex = target.mutex as Mutex
        return mutex.withLock {
            target.compute(context)
        }.let { it as Value }
    }
}
