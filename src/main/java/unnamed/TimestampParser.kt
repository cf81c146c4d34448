/*
 * Parses the first argument's string form as an ISO-8601 instant and returns its epoch
 * milliseconds as a wrapped number.
 */
package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
suspend fun parseTimestamp(target: Scope2, args: List<JsObject>): JsObject =
    ValueFactory.wrapNumber(Instant.parse(target.toStringValue(args[0]) as String).toEpochMilliseconds())
