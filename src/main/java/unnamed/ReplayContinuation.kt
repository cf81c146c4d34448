/*
 * Calls collect on the collector with a null argument and returns its result.
 */
package unnamed

class ReplayContinuation(private val collector: BindingCollector) {
    suspend fun invokeSuspend() = collector.collect(null)
}
