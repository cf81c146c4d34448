/*
 * dateFromTimeInstant is called once for the object whose dateTime is written and again inside
 * toDate for the time zone used in the conversion. The call always returns the undefined
 * singleton.
 */
package unnamed

import kotlin.time.Instant

// Sets the date-time of the current date object from an epoch-milliseconds argument
class InstantSuspendLambda : suspend (EvalContext, List<JsObject>) -> Any? {
    override suspend fun invoke(context: EvalContext, arguments: List<JsObject>): Any? {
        val timezone = JsDateSupport.dateFromTimeInstant(context)

        fun toDate(instant: Instant): DateTimeHolder {
            return DateTimeMapping.atZone(instant, JsDateSupport.dateFromTimeInstant(context).timeZone)
        }

        // Only arguments[0] is read, so an empty list throws. toLong truncates a fractional
        // millisecond count toward zero.
        timezone.dateTime = Instant.fromEpochMilliseconds((context.evaluateNumber(arguments[0]) as Number).toLong())
            .let(::toDate)

        return UndefinedValue.instance
    }
}
