/*
 * Returns the current system time in epoch milliseconds, wrapped as a number, ignoring the context
 * and arguments.
 */
package unnamed

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

class NowMillisLambda : suspend (EvalContext, List<Any?>) -> Any? {
    @OptIn(ExperimentalTime::class)
    override suspend operator fun invoke(context: EvalContext, args: List<Any?>): Any? {
        return ValueFactory.wrapNumber(Clock.System.now().toEpochMilliseconds())
    }
}
