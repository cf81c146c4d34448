/*
 * An action identified by a string key, whose result is awaited through a continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface KeyedSuspendAction {
    val key: String
    fun awaitResult(continuation: ContinuationImpl): Any?
}
