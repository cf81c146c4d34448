/*
 * Hands a block to the dispatcher found in the continuation's context, but only when that context
 * has no ContextKey element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class ContextRunner {

    companion object {
        @JvmStatic
        fun runInContext(block: Function1<*, *>, continuation: ContinuationImpl): Any? {
            if (continuation.context[ContextKey] == null) {
                return DispatcherHolder.fromContext(continuation.context).dispatch(block, continuation)
            }
            // Reached only when ContextKey is present, so the block is never dispatched in that
            // case.
            Unreachable.fail()
            return null
        }
    }

}
