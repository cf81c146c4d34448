/*
 * Helpers for walking up a scope chain and for running a suspending block synchronously.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Follows parent links recursively and returns the topmost context.
 */
fun findRootScope(scope: EvalContext): EvalContext =
    scope.parent?.let(::findRootScope) ?: scope

// Starts the block undispatched and requires it to finish without suspending
@OptIn(InternalCoroutinesApi::class)
fun runUndispatched(
    store: ResourceStore,
    block: suspend ResourceStore.() -> Any?,
): Any? {
    val result = Ref.ObjectRef<Result<Any?>?>()

    val wc = ObjectResultContinuation(store.context, result)

    CoroutineStart.UNDISPATCHED.invoke(block, store, wc)

    // The ref is shared with the completion continuation, so an empty ref after the start returns
    // means the block suspended; getOrThrow rethrows a failure.
    val element = result.element
        ?: throw Exception("This block can't be invoked synchronously")

    return element.getOrThrow()
}
