/*
 * Builds a coroutine-scope lambda that reads objectRef.element only when it runs, so writes made
 * before then are seen.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

public fun <T, R> objectRefSuspendLambda(
    block: suspend (T) -> R, objectRef: Ref.ObjectRef<T>
): suspend CoroutineScope.() -> R = {
    block(objectRef.element)
}
