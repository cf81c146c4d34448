/*
 * Implements a suspend callable whose integer variant selects one date-time field, text form or
 * state conversion taken from the flow context. Each invoke stores the context in a field before
 * computing, and the argument list is never read. Variants 0 to 25 read an instant, local or zoned
 * view of the time, 26 to 28 convert the context's current value directly, and any other variant
 * returns that value's string.
 */
package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.toJavaInstant

@OptIn(ExperimentalTime::class)
class DateTimeLambda(private val variant: Int) : suspend (FlowContext, List<*>) -> Any? {

    private var scope: FlowContext? = null

    override suspend fun invoke(scope: FlowContext, args: List<*>): Any? = compute(scope.also { this.scope = it })

    private fun compute(e: FlowContext): Any? =
        when (variant) {
            0 -> ofValue(of(e).instant().toEpochMilliseconds())
            1 -> of(e).run {
                val zone = timeZone
                // The context's value must be a TimestampState here, or the cast throws
                // ClassCastException.
                val state = (e.value as TimestampState)
                val instant = state.instant()
                // The offset is looked up at this instant, so daylight saving is reflected.
                // Dividing totalSeconds by 60 gives minutes, so an offset of +05:30 (19800 s)
                // yields 330.
                val offset = zone.zoneId.rules.getOffset(instant.toJavaInstant())
                ZoneOffsetHolder(offset)
                ofValue(offset.totalSeconds / 60)
            }
            2 -> ofValue(of(e).local().dateTime.dayOfMonth)
            // Adding 1 and taking the remainder modulo 7 wraps the last ordinal to 0: ordinal 6
            // gives 0, ordinal 0 gives 1.
            3 -> ofValue((DayOfWeekUtils.fromJavaDayOfWeek(of(e).local().dateTime.dayOfWeek).ordinal + 1) % 7)
            4 -> ofValue(of(e).local().dateTime.year)
            5 -> ofValue(of(e).local().dateTime.hour)
            6 -> ofValue(of(e).local().dateTime.minute)
            7 -> ofValue(of(e).local().kind().ordinal)
            8 -> ofValue(of(e).local().dateTime.second)
            9 -> ofValue(of(e).zoned.dateTime.dayOfMonth)
            10 -> ofValue((DayOfWeekUtils.fromJavaDayOfWeek(of(e).zoned.dateTime.dayOfWeek).ordinal + 1) % 7)
            11 -> ofText(of(e).zoned.date().toString())
            12 -> ofText(of(e).zoned.date().toString())
            13 -> ofText(of(e).zoned.time().toString())
            14 -> ofText(of(e).zoned.time().toString())

            15 -> ofText(of(e).zoned.toString())
            16 -> ofValue(of(e).zoned.dateTime.year)
            17 -> ofText(of(e).zoned.toString())

            18 -> ofText(of(e).local().toString())
            19 -> ofText(of(e).zoned.toString())
            20 -> ofValue(of(e).instant().toEpochMilliseconds())
            21 -> ofValue(of(e).zoned.dateTime.year)
            22 -> ofValue(of(e).zoned.dateTime.hour)
            23 -> ofValue(of(e).zoned.dateTime.minute)
            24 -> ofValue(of(e).zoned.kind().ordinal)
            25 -> ofValue(of(e).zoned.dateTime.second)
            // Success and error states are unwrapped to their inner value; any other value is
            // returned unchanged.
            26 -> e.value.let {
                when (it) {
                    is SuccessState -> ofValue(it.value)
                    is ErrorState -> ofValue(it.value)
                    else -> it
                }
            }
            // Any value that is not a BooleanState yields false.
            27 -> e.value.let { if (it is BooleanState) BooleanResult(it.isTrue()) else BooleanResult(false) }
            28 -> ofText(e.value.toString())
            else -> ofText(e.value.toString())
        }
}
