/*
 * A two-argument suspend lambda that clears a boolean state flag and marks its source as current.
 * It does this only when the flag is true and the source reports it is settled. invoke builds a
 * fresh instance bound to the given completion and runs its body at once. The body never suspends,
 * so each call finishes in one step and returns Unit. Kind 0 and every other kind follow the same
 * steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class StateFlagLambda(
    val source: SettleState,
    val flag: MutableState2,
    continuation: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            // Each copy shares the same source and flag. Kind 0 stays 0, and any other kind
            // becomes 1.
            0 -> StateFlagLambda(source, flag, completion as Continuation<Any?>, 0) as Continuation<Unit>
            else -> StateFlagLambda(source, flag, completion as Continuation<Any?>, 1) as Continuation<Unit>
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (kind) {
            0 -> (create(scope, continuation) as StateFlagLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as StateFlagLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // A failure passed in on resumption is rethrown here, before any state is read or
                // changed.
                result.getOrThrow()
                // The cast needs the flag to hold a Boolean. The flag is reset before setCurrent,
                // so a second run with the same state does nothing.
                if (flag.getValue() as Boolean && source.isSettled()) {
                    flag.setValue(false)
                    source.setCurrent(true)
                }
                return Unit
            }
            else -> {
                result.getOrThrow()
                if (flag.getValue() as Boolean && source.isSettled()) {
                    flag.setValue(false)
                    source.setCurrent(true)
                }
                return Unit
            }
        }
    }
}
