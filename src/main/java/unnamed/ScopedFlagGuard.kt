/*
 * Holds a SettleState of two boolean flags. runCoroutineScoped launches, through the owner, a
 * guarded task whose reset step clears the current flag. isFlagged is true when either the
 * original or the current value is set, and clearFlags resets only the current one.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope

/**
 * Holds a pair of boolean flags and runs work for its owner inside a [coroutineScope].
 */
class ScopedFlagGuard(val owner: Mutator) : FlagHolder {

    val flags = SettleState(false)

    var continuation: CancellableContinuation<Unit>? = null

    suspend fun runCoroutineScoped(
        resourceKey: DispatcherHolder,
    ) {
        val reset: suspend () -> Unit = { clearFlags() }
        val task: suspend () -> Unit = { resourceKey.runGuarded(this@ScopedFlagGuard, reset) }
        coroutineScope {
            owner.launchMutatorScope(resourceKey, task)
        }
    }

    fun isFlagged(): Boolean =
        flags.original.value || flags.current.value

    fun clearFlags() {
        flags.setCurrent(false)
    }
}
