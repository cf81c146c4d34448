/*
 * Implements four short-circuiting scans over an array-like receiver, chosen by the constructor's
 * variant, each branch repeating the same loop. Each call reads the receiver from the context and
 * converts the first argument to a callable. It then walks indexes from zero, calling the callback
 * with (element, index, receiver) and stopping at the first result that decides the answer. Plain
 * Kotlin lists are indexed directly; any other receiver is read through its length and indexed
 * property lookups. A null receiver skips the loop and yields the variant's default.
 */
package unnamed

/**
 * Runs a callback over the elements of an array-like `this` value.
 *
 * The callback is taken from the first argument and called with the optional
 * second argument as its `this`, receiving (element, index, array) for every
 * element that is not an [EmptyElement]. [variant] selects the result:
 * - 0: [BoolValue] false as soon as a result is truthy, else true
 * - 1: the first element whose result is truthy, else [UndefinedValue]
 * - 2: the index of that element, else -1
 * - 3: [BoolValue] true as soon as a result is falsy, else false
 */
class ChunkedMapSuspendLambda(private val variant: Int) {

    /**
     * args must hold at least one element, since args[0] is read unconditionally; an empty list
     * throws before any scanning.
     */
    suspend operator fun invoke(f: EvalContext, args: List<ScriptValue>): Any? {
        val valueVar = f.getThisValue()
        // Conversion happens before the null checks below, so an unconvertible callback fails even
        // when the receiver is null.
        val cb = Conversions.toFunction(args[0], f)
        // Without a second argument, the callback's this is the receiver itself.
        val thisArg = if (args.size > 1) args[1] else f.getThisValue()

        return when (variant) {
            0 -> {
                if (valueVar == null) return BoolValue(true)
                // The index range is fixed from the size before the loop, and each entry is cast
                // to ScriptValue, so a non-ScriptValue entry throws.
                if (valueVar is List<*>) {
                    for (index in 0 until valueVar.size) {
                        val element = valueVar[index] as ScriptValue
                        // Skipped holes still use up their index, so for [a, hole, b] the callback
                        // sees indexes 0 and 2 only.
                        if (element is EmptyElement) continue
                        val result = cb.call(thisArg, listOf(element, Values.from(index), valueVar), f)
                        if (f.isTruthy(result)) return BoolValue(false)
                    }
                } else {
                    // Length is read once, so properties the callback adds beyond it are not
                    // visited.
                    val length = ArrayLike.length(valueVar, f).toInt()
                    for (index in 0 until length) {
                        val element = valueVar.getProperty(Values.from(index), f)
                        if (element is EmptyElement) continue
                        val result = cb.call(thisArg, listOf(element, Values.from(index), valueVar), f)
                        if (f.isTruthy(result)) return BoolValue(false)
                    }
                }
                // Reached when no callback result was truthy, including an empty receiver where
                // the callback never runs.
                BoolValue(true)
            }
            1 -> {
                if (valueVar == null) return UndefinedValue
                if (valueVar is List<*>) {
                    for (index in 0 until valueVar.size) {
                        val element = valueVar[index] as ScriptValue
                        if (element is EmptyElement) continue
                        val result = cb.call(thisArg, listOf(element, Values.from(index), valueVar), f)
                        // Returns the element itself, not the callback's result.
                        if (f.isTruthy(result)) return element
                    }
                } else {
                    val length = ArrayLike.length(valueVar, f).toInt()
                    for (index in 0 until length) {
                        val element = valueVar.getProperty(Values.from(index), f)
                        if (element is EmptyElement) continue
                        val result = cb.call(thisArg, listOf(element, Values.from(index), valueVar), f)
                        if (f.isTruthy(result)) return element
                    }
                }
                UndefinedValue
            }
            2 -> {
                if (valueVar == null) return Values.from(-1)
                if (valueVar is List<*>) {
                    for (index in 0 until valueVar.size) {
                        val element = valueVar[index] as ScriptValue
                        if (element is EmptyElement) continue
                        val result = cb.call(thisArg, listOf(element, Values.from(index), valueVar), f)
                        // Returns the position rather than the element; with [5, 8] and a test for
                        // 8, the result is 1.
                        if (f.isTruthy(result)) return Values.from(index)
                    }
                } else {
                    val length = ArrayLike.length(valueVar, f).toInt()
                    for (index in 0 until length) {
                        val element = valueVar.getProperty(Values.from(index), f)
                        if (element is EmptyElement) continue
                        val result = cb.call(thisArg, listOf(element, Values.from(index), valueVar), f)
                        if (f.isTruthy(result)) return Values.from(index)
                    }
                }
                Values.from(-1)
            }
            else -> {
                // This else branch serves every variant other than 0, 1 and 2, not only 3; a null
                // receiver yields false.
                if (valueVar == null) return BoolValue(false)
                if (valueVar is List<*>) {
                    for (index in 0 until valueVar.size) {
                        val element = valueVar[index] as ScriptValue
                        if (element is EmptyElement) continue
                        val result = cb.call(thisArg, listOf(element, Values.from(index), valueVar), f)
                        // The test is negated, so the scan stops at the first falsy callback
                        // result.
                        if (!f.isTruthy(result)) return BoolValue(true)
                    }
                } else {
                    val length = ArrayLike.length(valueVar, f).toInt()
                    for (index in 0 until length) {
                        val element = valueVar.getProperty(Values.from(index), f)
                        if (element is EmptyElement) continue
                        val result = cb.call(thisArg, listOf(element, Values.from(index), valueVar), f)
                        if (!f.isTruthy(result)) return BoolValue(true)
                    }
                }
                // Also the result for an empty receiver, since no callback ran.
                BoolValue(false)
            }
        }
    }
}
