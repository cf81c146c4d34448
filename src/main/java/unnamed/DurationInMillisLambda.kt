package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Returns the nanosecond-of-second part of the scope's current time, in whole milliseconds.
 */
internal class DurationInMillisLambda {

    suspend operator fun invoke(scope: Scope2, args: List<JsObject>): JsObject {
        val clock = TimeProvider.of(scope)
        val timestamp = clock.now().instant
        // Only the nanosecond-of-second field is used, so the result is 0 to 999; for example,
        // 1,500,000 ns gives 1.
        val duration = timestamp.nano.toDuration(DurationUnit.NANOSECONDS)
        return ValueFactory.wrapNumber(duration.inWholeMilliseconds)
    }
}
