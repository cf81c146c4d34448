/*
 * Visits each element of the scope's this value and calls the function from the first argument
 * with the element, its index and the this value, using the second argument, or the this value, as
 * the receiver.
 */
package unnamed

suspend fun pipelineCollector(target: Scope2, args: List<JsObject>): Any {
    val subject = target.thisValue()

    val fn = invokeValue(args[0], target) as Emitter

    val extra = if (1 < args.size) args[1] else target.thisValue()

    // A null this value returns undefined only after args[0] has already been resolved.
    val list = target.thisValue() ?: return UndefinedValue.instance

    // Non-list objects are walked by a counted length and wrapped-number property keys. In both
    // branches, UndefinedValue2 elements are skipped.
    if (list !is List<*>) {
        val length = countLength(list, target)
        for (i in 0 until length) {
            val v = list.getProperty(ValueFactory.wrapNumber(i), target)
            if (v !is UndefinedValue2) fn.call(extra, listOf(v, ValueFactory.wrapNumber(i), subject), target)
        }
    } else {
        for (i in 0 until list.size) {
            val v = list[i] as JsObject
            if (v !is UndefinedValue2) fn.call(extra, listOf(v, ValueFactory.wrapNumber(i), subject), target)
        }
    }
    return UndefinedValue.instance
}
