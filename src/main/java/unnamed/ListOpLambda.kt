/*
 * Runs one of many built-in behaviours from a single suspend call, picked by the integer code
 * stored in the instance. Codes 0 to 9 pass the first two arguments to the context's arithmetic
 * methods. Codes 11 to 25 work on the context's this value: they cast it to an item source, list,
 * iterator or map, or turn it into a callable, and report a conversion error through the context
 * when a cast fails. Codes 26 and above pass the whole argument list to EvaluationHelpers.evaluate
 * together with a fixed helper object.
 */
package unnamed

/**
 * Built-in operations sharing one suspend entry point; [operation] selects which one runs
 * against the evaluation context and its argument list.
 */
class ListOpLambda(val operation: Int) : suspend (EvalContext, List<JsObject<*>>) -> Any? {

    /**
     * Any code not matched, including a negative one, reaches the final else branch, so an
     * out-of-range operation runs the last helper instead of failing.
     */
    override suspend fun invoke(
        receiver: EvalContext,
        args: List<JsObject<*>>
    ): Any? = when (operation) {
        // Binary codes index args[0] and args[1] directly, so a shorter list throws
        // IndexOutOfBoundsException before the context is called; codes 0 and 9, 1 and 2, and 3
        // and 4 each reach the same method.
        0 -> receiver.add(args[0], args[1])
        1 -> receiver.subtract(args[0], args[1])
        2 -> receiver.subtract(args[0], args[1])
        3 -> receiver.multiply(args[0], args[1])
        4 -> receiver.multiply(args[0], args[1])
        5 -> receiver.divide(args[0], args[1])
        6,
        7,
        8 -> receiver.remainder(args[0], args[1])
        9 -> receiver.add(args[0], args[1])
        10 -> {
            // Array.isArray: the runtime's Array constructor must already be initialized
            Origin.runtime(receiver).Array
            // Only a Kotlin List counts as an array here; with no arguments getOrNull yields null,
            // so the result is false and nothing is thrown.
            JsBoolean(args.getOrNull(0) is List<*>)
        }
        // A failed cast yields null and the elvis branch throws; a null result from toElement also
        // reaches that branch. Code 15 behaves the same way.
        11 -> (receiver.thisValue() as? ItemSource)?.toElement(receiver)
            ?: receiver.throwError(
                Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", ItemSource::class)
            )

        12 -> (receiver.thisValue() as? MutableList<JsObject<*>>)?.let {
            // The return leaves invoke itself with undefined, because removeAt on an empty list
            // would throw.
            if (it.isEmpty()) return UndefinedValue

            // Removes trailing empty slots until a real element is popped or the list runs out
            var item: JsObject<*>
            do {
                item = it.removeAt(it.lastIndex)
            } while (it.isNotEmpty() && item is EmptySlot)

            // Example: with [a, hole, hole] both holes are popped, then a, so a is returned and
            // the list is empty; with [hole, hole] the list empties on a hole, so undefined is
            // returned.
            if (item is EmptySlot) UndefinedValue else item
        } ?: receiver.throwError(
            Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", MutableList::class)
        )

        13 -> (receiver.thisValue() as? MutableList<JsObject<*>>)?.let {
            // Reverses in place, so every holder of this list sees the new order; the result is
            // undefined, not the list.
            it.reverse()
            UndefinedValue
        } ?: receiver.throwError(
            Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", MutableList::class)
        )

        14 -> (receiver.thisValue() as? MutableList<JsObject<*>>)?.let {
            if (it.isEmpty()) return UndefinedValue
            // Unlike code 12, a trailing hole is returned as it is and is not skipped.
            it.removeAt(it.lastIndex)
        } ?: receiver.throwError(
            Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", MutableList::class)
        )

        15 -> (receiver.thisValue() as? ItemSource)?.toElement(receiver)
            ?: receiver.throwError(
                Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", ItemSource::class)
            )

        16, 18 -> {
            // Calls the function with an explicit this value and an optional argument list
            val function = receiver.thisValue().toCallable(receiver)
            val thisArg = args[0]
            // When args[1] is present and not NullValue it must be a list, or the cast throws
            // ClassCastException; (obj) and (obj, null) both call with no arguments.
            val callArgs = if (args.size <= 1 || args[1] == NullValue) emptyList<JsObject<*>>() else args[1] as List<JsObject<*>>
            function.call(thisArg, callArgs, receiver)
        }
        17 -> {
            val function = receiver.thisValue().toCallable(receiver)
            val thisArg = args[0]
            val callArgs = if (args.size <= 1 || args[1] == NullValue) emptyList<JsObject<*>>() else args[1] as List<JsObject<*>>
            // Returns the bound function without calling it and reads its arguments the same way
            // as codes 16 and 18.
            function.bind(thisArg, callArgs)
        }
        19 -> (receiver.thisValue() as? Iterator<JsObject<*>>)?.let { iter ->
            buildList {
                // Drains the iterator, which is left exhausted; the collected elements become a
                // new list.
                while (iter.hasNext()) {
                    add(iter.next())
                }
            }.toJsList()
        } ?: receiver.throwError(
            Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", Iterator::class)
        )

        // Advances by at most one element and returns NoValueSentinel when nothing is left.
        20 -> (receiver.thisValue() as? Iterator<JsObject<*>>)?.let { iter ->
            if (iter.hasNext()) iter.next().toOptionalValue()
            else NoValueSentinel
        } ?: receiver.throwError(
            Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", Iterator::class)
        )

        // Each entry becomes a two-element [key, value] list, and these pairs are built eagerly
        // before iteration starts; code 23 is identical.
        21 -> (receiver.thisValue() as? Map<JsObject<*>, JsObject<*>>)?.let { map ->
            map.entries.map { (key, value) -> listOf(key, value).toJsList() }
                .iterator()
                .toJsIterator()
        } ?: receiver.throwError(
            Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", Map::class)
        )

        22 -> (receiver.thisValue() as? MutableMap<JsObject<*>, JsObject<*>>)?.let { map ->
            map.clear()
            // Clears the map in place and returns undefined.
            UndefinedValue
        } ?: receiver.throwError(
            Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", Map::class)
        )

        23 -> (receiver.thisValue() as? Map<JsObject<*>, JsObject<*>>)?.let { map ->
            map.entries.map { (key, value) -> listOf(key, value).toJsList() }
                .iterator()
                .toJsIterator()
        } ?: receiver.throwError(
            Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", Map::class)
        )

        // Wraps the key set's iterator directly instead of copying it, unlike codes 21 and 23;
        // code 25 does the same for values.
        24 -> (receiver.thisValue() as? Map<JsObject<*>, JsObject<*>>)?.let { map ->
            map.keys.iterator().toJsIterator()
        } ?: receiver.throwError(
            Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", Map::class)
        )

        25 -> (receiver.thisValue() as? Map<JsObject<*>, JsObject<*>>)?.let { map ->
            map.values.iterator().toJsIterator()
        } ?: receiver.throwError(
            Unreachable.conversionError("Cannot convert ", receiver.thisValue(), " to ", Map::class)
        )

        // These codes pass the argument list unchanged and differ only in the helper object they
        // supply.
        26 -> EvaluationHelpers.evaluate(receiver, args, MarkdownRenderer)
        27 -> EvaluationHelpers.evaluate(receiver, args, CeilFunction)
        28 -> EvaluationHelpers.evaluate(receiver, args, CoshFunction)
        else -> EvaluationHelpers.evaluate(receiver, args, IndexMapperD)
    }
}
