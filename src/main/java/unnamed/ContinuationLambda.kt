/*
 * Implements a suspendable callable that walks the receiver backward, calling the function from
 * args[0] with element, index and receiver, and stops at the first truthy result.
 */
package unnamed

class ContinuationLambda(private val mode: Int) : suspend (EvalContext, List<JsObject>) -> Any? {
    // Searches from the end: mode 0 returns the last matching element, any other mode returns its index (or -1)

    override suspend operator fun invoke(
        context: EvalContext,
        args: List<JsObject>,
    ): Any? {
        val current = context.thisValue()
        val runner = args[0].invokeValue(context)
        // The this-value passed to the predicate falls back to the receiver when no second
        // argument is given.
        val defaultValue = if (args.size > 1) args[1] else context.thisValue()
        val notFound = if (mode == 0) DefaultValues.undefined else ValueFactory.wrapNumber(-1)
        if (current == null) {
            return notFound
        }
        // Starting at the length lets the pre-decrement visit length-1 down to 0; a length of 3
        // visits 2, 1, then 0.
        var index = if (current is List<*>) current.size else (current.countLength(context) as Number).toInt()
        while (--index >= 0) {
            val currentValue = if (current is List<*>) current[index] as JsObject else
                current.lookupMember(ValueFactory.wrapNumber(index), context)
            // Undefined elements are skipped without calling the predicate.
            if (currentValue is UndefinedValue) {
                continue
            }
            val call = runner.call(defaultValue, listOf(currentValue, ValueFactory.wrapNumber(index), current), context)
            val booleanValue = context.toBoolean(call)
            if (booleanValue) {
                return if (mode == 0) currentValue else ValueFactory.wrapNumber(index)
            }
        }
        return notFound
    }
}
