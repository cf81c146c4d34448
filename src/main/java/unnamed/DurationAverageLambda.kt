/*
 * Evaluates a list of expression objects to numbers and hands them, with settings and two flags,
 * to DurationCalculator directly or to runWithOffset on the wrapped value with a DurationCallback.
 * The offset is the evaluated second argument, or the wrapped value's duration in seconds when
 * that argument is absent or evaluates to null.
 */
package unnamed

class DurationAverageLambda(
    private val settings: DurationSettings,
    private val firstOption: Boolean,
    private val secondOption: Boolean,
) : suspend (EvalContext, List<Any?>) -> Any? {
    override suspend fun invoke(context: EvalContext, args: List<Any?>): Any? {
        val items = args[0] as List<JsObject>
        val values = ArrayList<Number>(items.size)
        for (item in items) {
            values.add(context.evaluate(item) as Number)
        }
        val secondArg = args.getOrNull(1) as JsObject?
        val number: Number = if (secondArg == null) {
            fallbackDuration(context)
        } else {
            (context.evaluate(secondArg) as Number?) ?: fallbackDuration(context)
        }
        val size = args.size
        // With only one argument the offset is computed but not passed on, and the calculation
        // runs directly.
        if (size < 2) {
            return DurationCalculator.calculate(context, settings, values, CommonUtils.getWrappedValue(context), firstOption, secondOption)
        }
        return CommonUtils.getWrappedValue(context).runWithOffset(number.toFloat(), DurationCallback(context, settings, values, firstOption, secondOption)) as JsObject
    }

    // Duration of the wrapped value in seconds
    private fun fallbackDuration(context: EvalContext): Float {
        val wrapped = CommonUtils.getWrappedValue(context)
        // Whole milliseconds are used, so a duration of 2500.9 ms gives 2.5.
        return wrapped.duration.inWholeMilliseconds / 1000.0F
    }
}
