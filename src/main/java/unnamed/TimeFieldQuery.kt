/*
 * Maps a numeric field id to one value computed from the evaluation context, wrapping numbers and
 * strings into script values. Most ids read the time from TimeProvider.of(context), as an instant,
 * as its local date-time conversion, or as its dateTime directly. Id 1 instead combines the
 * provider's zone with the instant of the context's current value. Ids 26 to 28 inspect the
 * current value itself. Each call recomputes from the context, so nothing is kept between calls.
 */
package unnamed

// Evaluates one of the built-in fields, chosen by [id], against the given context.
class TimeFieldQuery(private val id: Int) : suspend (EvalContext, List<*>) -> Any? {
    override suspend fun invoke(context: EvalContext, args: List<*>): Any? {
        return when (id) {
            0 -> {
                // Epoch milliseconds of the provider's instant; id 20 returns the same value.
                wrapNumber(TimeProvider.of(context).toInstant().toEpochMilliseconds())
            }

            1 -> {
                val zone = TimeProvider.of(context).zone
                // The current value must be a DateTimeHolder, otherwise the cast throws; the
                // offset is computed for that value's instant in the provider's zone, not for the
                // provider's own time.
                val offset = TimeMath.offsetOf(
                    (context.currentValue() as DateTimeHolder).toInstant(), zone
                )
                // UTC offset expressed in minutes
                val offsetMinutes: Int = offset.value.totalSeconds / 60
                // Integer division truncates toward zero: -19800 seconds becomes -330 minutes, and
                // 5400 seconds becomes 90.
                wrapNumber(offsetMinutes)
            }

            2 -> wrapNumber(TimeProvider.of(context).toLocalDateTime().value.dayOfMonth)
            // The helper's result is taken modulo 7, so a result of 7 becomes 0 while 1 to 6 pass
            // through unchanged; id 10 does the same on dateTime.
            3 -> {
                wrapNumber(
                    UiHelpers2.toOneBasedIndex(
                        TimeProvider.of(
                            context
                        ).toLocalDateTime().dayOfWeekValue()
                    ) % 7
                )
            }

            4 -> {
                wrapNumber(TimeProvider.of(context).toLocalDateTime().value.year)
            }

            5 -> {
                wrapNumber(TimeProvider.of(context).toLocalDateTime().value.hour)
            }

            6 -> {
                wrapNumber(TimeProvider.of(context).toLocalDateTime().value.minute)
            }

            // Returns the ordinal of the period value, not its name; id 24 does the same on
            // dateTime.
            7 -> {
                wrapNumber(TimeProvider.of(context).toLocalDateTime().period().ordinal)
            }

            8 -> {
                wrapNumber(TimeProvider.of(context).toLocalDateTime().value.second)
            }

            // From here through 25, except 18, fields come from dateTime directly rather than from
            // the toLocalDateTime() conversion used by ids 2 to 8.
            9 -> {
                wrapNumber(TimeProvider.of(context).dateTime.value.dayOfMonth)
            }

            10 -> {
                wrapNumber(
                    UiHelpers2.toOneBasedIndex(
                        TimeProvider.of(
                            context
                        ).dateTime.dayOfWeekValue()
                    ) % 7
                )
            }

            11 -> {
                wrapString(TimeProvider.of(context).dateTime.zoneName().toString())
            }

            // Same result as id 11, as is 14 for 13, 17 and 19 for 15, and 21 for 16.
            12 -> {
                wrapString(TimeProvider.of(context).dateTime.zoneName().toString())
            }

            13 -> {
                wrapString(TimeProvider.of(context).dateTime.offsetName().toString())
            }

            14 -> {
                wrapString(TimeProvider.of(context).dateTime.offsetName().toString())
            }

            15 -> {
                wrapString(TimeProvider.of(context).dateTime.toString())
            }

            16 -> {
                wrapNumber(TimeProvider.of(context).dateTime.value.year)
            }

            17 -> {
                wrapString(TimeProvider.of(context).dateTime.toString())
            }

            18 -> {
                // The only id in this range that stringifies the local conversion rather than
                // dateTime.
                wrapString(TimeProvider.of(context).toLocalDateTime().toString())
            }

            19 -> {
                wrapString(TimeProvider.of(context).dateTime.toString())
            }

            20 -> {
                wrapNumber(TimeProvider.of(context).toInstant().toEpochMilliseconds())
            }

            21 -> {
                wrapNumber(TimeProvider.of(context).dateTime.value.year)
            }

            22 -> {
                wrapNumber(TimeProvider.of(context).dateTime.value.hour)
            }

            23 -> {
                wrapNumber(TimeProvider.of(context).dateTime.value.minute)
            }

            24 -> {
                wrapNumber(TimeProvider.of(context).dateTime.period().ordinal)
            }

            25 -> {
                wrapNumber(TimeProvider.of(context).dateTime.value.second)
            }

            26 -> {
                // VariableRef and PropertyRef are unwrapped to a number of their value; any other
                // current value, null included, is returned unchanged.
                var current: ScriptValue? = context.currentValue()
                if (current is VariableRef) {
                    current = wrapNumber(current.value)
                } else if (current is PropertyRef) {
                    current = wrapNumber(current.value)
                }
                current
            }

            27 -> {
                // Yields true only when the current value is an ItemSource that reports enabled;
                // anything else, null included, yields false.
                var current: Any? = context.currentValue()
                if (current !is ItemSource) {
                    current = BoolValue(false)
                } else {
                    current = BoolValue((current as ItemSource).isEnabled())
                }
                current
            }

            // Any id not matched above, negative ones included, falls through to the same string
            // conversion as 28.
            28 -> wrapString(context.currentValue().toString())
            else -> wrapString(context.currentValue().toString())
        }
    }
}
