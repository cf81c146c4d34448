/*
 * Awaits each element of the first argument in order and collects the results into a list. A
 * Deferred contributes its awaited value, a plain Job contributes Undefined once it completes, and
 * anything else throws a script error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class PromiseAwaitAll(val sourceList: List<Any>, val scope: EvalContext) : suspend CoroutineScope.() -> Value {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope): Value {
        val source = sourceList[0] as Iterable<Value?>
        // Presizes to the collection's size, or to 10 for other iterables.
        val results = ArrayList<Value>(if (source is Collection<*>) source.size else 10)

        for (entry in source) {
            // A null entry stays null and fails the Job test, so it is reported as not a Promise.
            val resolved = entry?.asReceiver(scope)
            if (resolved is Job) {
                val result = if (resolved is Deferred<*>) resolved.await() as Value else {
                    resolved.awaitJob(); Undefined
                }

                results.add(result)
            } else {
                throw scope.runtime().errorConstructor()
                    .construct(Arguments(stringValue("$resolved is not a Promise")), scope) as Throwable
            }

        }

        return listValue(results)
    }
}
