package unnamed

/**
 * Reports whether the current value holds an element deep-equal to the first argument,
 * searching from the index given by the optional second argument.
 */
class SuspendListMapper : suspend (EvalContext, List<JsObject>) -> BoolValue {
    override suspend fun invoke(interp: EvalContext, args: List<JsObject>): BoolValue {
        val needle = args[0]
        // A missing second argument, or one equal to Sentinel.value, means the search starts at
        // index 0.
        val startArg = if (1 < args.size && args[1] != Sentinel.value) args[1] else 0.wrapNumber()
        val startIdx = interp.toIndex(startArg).toInt()
        // With no current value the result is false and nothing is searched.
        val target = interp.currentValue() ?: return BoolValue(false)
        when (target) {
            is List<*> -> {
                // A start index at or past the size gives an empty range, so the result is false.
                for (i in startIdx until target.size) {
                    val elem = target[i] as JsObject
                    if (deepEquals(elem, needle, interp)) return BoolValue(true)
                }
            }
            else -> {
                // Array-like object: walk its indexed members up to its length
                val objValue = target as JsObject
                val len = objValue.countLength(interp).toInt()
                for (i in startIdx until len) {
                    val elem = objValue.lookupMember(i.wrapNumber(), interp)
                    if (deepEquals(elem, needle, interp)) return BoolValue(true)
                }
            }
        }
        return BoolValue(false)
    }
}
