/*
 * Runs one of two awaited driver calls on scope, chosen by type: type 1 awaits an execute and
 * returns Unit, while any other type returns the awaited mapped query result.
 */
package unnamed

import kotlin.Unit

class DelayedActionLambda(
    val scope: RuntimeHandle,
    val group: Item2,
    val type: Int,
) {
    suspend operator fun invoke(): Any? {
        if (type == 1) {
            val value = group.id
            val age = QueryDefaults.defaultMapper
            val ttl = CoroutineLauncher.execute(scope, scope.driver, BranchingFunction(value, age, 7))
            ttl.awaitResult()
            return Unit
        }
        val value = group.id
        val ttl = CoroutineLauncher.queryWithMapper(scope, scope.driver, ValueConverter(4), BackgroundLambda(value, 11))
        return ttl.awaitResult()
    }
}
