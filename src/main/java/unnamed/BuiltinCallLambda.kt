/*
 * Runs the built-in operations of an evaluator, one instance per opcode. invoke picks a branch by
 * the opcode fixed at construction, reads the receiver from context.current() through asOrFail and
 * reads call arguments from args. The branches cover flattening and sorting lists, map entries,
 * numeric tests, serialization, pattern matching, set algebra and text helpers, and any other
 * opcode calls the wrapped function. Results come back as BoolValue, ValueFactory wrappers or
 * DefaultValues.undefined, and a receiver of the wrong type goes to reportError instead of being
 * returned.
 */
package unnamed

import kotlin.math.abs

/**
 * Acts as a suspend function value, so one instance per opcode can be stored and invoked like any
 * other callable taking a context and an argument list.
 */
internal class BuiltinCallLambda(private val opcode: Int) : suspend (EvalContext, List<Value?>) -> Any? {
    override suspend fun invoke(context: EvalContext, args: List<Value?>): Any? {
        return when (opcode) {
            0 -> {
                val depthArg = args.argumentOrNull(0)
                // The depth defaults to 1 when the argument is missing, is the empty marker or
                // evaluates to null, and negatives clamp to 0, so -3 gives 0 and 2.7 truncates to
                // 2.
                val depth = depthArg?.let { arg ->
                    context.evaluate(arg) as Number?
                }?.toInt()?.coerceAtLeast(0) ?: 1
                val array = context.asOrFail<BoolValueState>()
                // A fresh ArrayList is passed as the accumulator, so every call builds a new list.
                ValueFactory.wrapList(ListOperations.flattenTo(array, context, depth, ArrayList()))
            }
            1 -> {
                val list = context.asOrFail<MutableList<Value>>()
                val comparator = args.argumentOrNull(0)
                val sorted = ListOperations.sortBy(
                    list,
                    comparator,
                    context
                )
                // Copies the sorted elements back slot by slot so the receiver list object itself
                // is reordered and anyone holding it sees the new order; the call then returns
                // undefined.
                var index = 0
                val size = sorted.size
                while (index < size) {
                    list[index] = sorted[index]
                    index++
                }
                DefaultValues.undefined
            }
            2 -> {
                val list = context.asOrFail<List<Value>>()
                val comparator = args.argumentOrNull(0)
                // Wraps the sortBy result as a new list value instead of writing it back into the
                // receiver.
                ValueFactory.wrapList(ListOperations.sortBy(list, comparator, context))
            }
            3 -> {
                val list = context.asOrFail<MutableList<Value>>()
                val items = args[0] as Collection<Value>
                // Inserts at the front and returns how many items were added, not the new length:
                // [a, b] with items [x, y] becomes [x, y, a, b] and returns 2.
                list.addAll(0, items)
                ValueFactory.wrapNumber(items.size)
            }
            4 -> {
                val index = (context.evaluate(args[0]) as Number).toInt()
                val current = context.current()
                val source = IndexedValueSource(
                    current,
                    context,
                    index,
                    null
                )
                // Suspends until the indexed lookup on the current value completes, and its result
                // is the call's result.
                CoroutineUtils.awaitIndexed(context, source)
            }
            5 -> {
                val map = context.asOrFail<MutableMap<Any?, Any?>>()
                // Key and value are stored as given without evaluating them, and two arguments
                // must be present.
                map[args[0]] = args[1]
                DefaultValues.undefined
            }
            6 -> {
                val map = context.asOrFail<Map<Any?, Any?>>()
                // With no argument the lookup key is undefined itself, so a map that holds an
                // undefined key answers true.
                val key = if (args.isNotEmpty()) {
                    args[0]
                } else {
                    DefaultValues.undefined
                }
                BoolValue(map.containsKey(key))
            }
            7 -> {
                // getOrNull makes a missing or null argument answer false before anything is
                // evaluated; the same guard opens the next three branches.
                val arg = args.getOrNull(0)
                if (arg == null) {
                    return BoolValue(false)
                }
                val number = (context.evaluate(arg) as Number).toDouble()
                val result = if (number.isNaN()) {
                    BoolValue(false)
                } else {
                    // Infinities fail this bound, so only finite numbers give true.
                    BoolValue(abs(number) <= Double.MAX_VALUE)
                }
                result
            }
            8 -> {
                val arg = args.getOrNull(0)
                if (arg == null) {
                    return BoolValue(false)
                }
                val number = (context.evaluate(arg) as Number).toDouble()
                // NaN and infinities fail the magnitude test, and the && stops before the
                // remainder check: 4.0 passes, 4.5 leaves 0.5 and fails.
                val isInteger = abs(number) <= Double.MAX_VALUE && number % 1.0 == 0.0
                BoolValue(isInteger)
            }
            9 -> {
                val arg = args.getOrNull(0)
                if (arg == null) {
                    return BoolValue(false)
                }
                val number = (context.evaluate(arg) as Number).toDouble()
                val isSafeInteger = if (abs(number) <= Double.MAX_VALUE && number % 1.0 == 0.0) {
                    // Only whole numbers within this bound pass, so 9007199254740992.0 is whole
                    // but gives false.
                    abs(number) <= 9_007_199_254_740_991.0
                } else {
                    false
                }
                BoolValue(isSafeInteger)
            }
            10 -> {
                val arg = args.getOrNull(0)
                if (arg == null) {
                    return BoolValue(false)
                }
                val number = (context.evaluate(arg) as Number).toDouble()
                BoolValue(number.isNaN())
            }
            11 -> {
                // The indent comes from the third argument, and this branch does not read the
                // second one.
                val indentArg = args.argumentOrNull(2)
                val indent = ArgumentResolver.indentOf(
                    indentArg,
                    context
                )
                val serialized = ArgumentResolver.serializeElement(
                    args[0],
                    context,
                    indent,
                    0
                )
                ValueFactory.wrapString(serialized)
            }
            12, 14 -> {
                val target = context.asOrFail<MapValue>()
                // A missing pattern becomes undefined, which is then evaluated to a string like
                // any other value.
                val patternArg = args.argumentOrNull(0) ?: DefaultValues.undefined
                val text = context.evaluateString(patternArg as Value)
                MapOperations.findAllMatches(
                    target,
                    text,
                    context
                )
            }
            13 -> {
                val target = context.asOrFail<MapValue>()
                val patternArg = args.argumentOrNull(0) ?: DefaultValues.undefined
                val text = context.evaluateString(patternArg as Value)
                BoolValue(MapOperations.hasMatch(target, text, context))
            }
            15 -> {
                val target = context.asOrFail<Iterable<Value>>()
                val items = args[0] as Iterable<Value>
                // Every argument item must occur in the receiver, so an empty argument gives true.
                val result = items.all { item ->
                    item in target
                }
                BoolValue(result)
            }
            16 -> {
                val target = context.asOrFail<Iterable<Value>>()
                val items = args[0] as Iterable<Value>
                // The reverse check: every receiver element must occur in the argument, so an
                // empty receiver gives true.
                val result = target.all { item ->
                    item in items
                }
                BoolValue(result)
            }
            17 -> {
                // Without an argument nothing is added, and both paths return undefined.
                return if (args.isEmpty()) {
                    DefaultValues.undefined
                } else {
                    val collection = context.asOrFail<MutableCollection<Any?>>()
                    collection.add(args[0])
                    DefaultValues.undefined
                }
            }
            18 -> {
                val target = context.asOrFail<Iterable<Value>>()
                val result = target.contains(args[0])
                BoolValue(result)
            }
            19 -> {
                val target = context.asOrFail<Iterable<Value>>()
                // subtract gives a Set, so duplicates drop out: [1, 2, 2, 3] minus [2] gives {1,
                // 3}.
                val difference = target.subtract(args[0] as Iterable<Value>)
                ValueFactory.wrapSet(difference)
            }
            20 -> {
                val target = context.asOrFail<Iterable<Value>>()
                // The argument is turned into a set once so that each membership test in the loops
                // below uses it directly.
                val others = (args[0] as Iterable<Value>).toSet()
                // Elements found in exactly one of the two collections
                val difference = buildSet {
                    for (element in target) {
                        if (!others.contains(element)) {
                            add(element)
                        }
                    }
                    for (element in others) {
                        if (!target.contains(element)) {
                            add(element)
                        }
                    }
                }
                // For example [1, 2] against [2, 3] yields {1, 3}.
                ValueFactory.wrapSet(difference)
            }
            21 -> {
                val target = context.asOrFail<Iterable<Value>>()
                // The union keeps the receiver's elements first, then adds argument elements not
                // already present.
                val union = target.union(args[0] as Iterable<Value>)
                ValueFactory.wrapSet(union)
            }
            22 -> {
                val target = context.asOrFail<Iterable<Value>>()
                val intersection = target.intersect(args[0] as Iterable<Value>)
                ValueFactory.wrapSet(intersection)
            }
            23 -> containsAll(context, args)
            24 -> indexOfText(context, args)
            25 -> lastIndexOfText(context, args)
            26 -> repeatText(context, args)
            27 -> startsWithText(context, args)
            28 -> endsWithText(context, args)
            else -> {
                // Without a wrapped function the call yields undefined, otherwise the first
                // argument is evaluated against a result holder built for that function.
                val function = CommonUtils.getWrappedValue(context).function ?: return DefaultValues.undefined
                val holder = MetricsReporter.createResultHolder(function, context)
                MetricsReporter.evaluateCall(
                    context,
                    args[0],
                    holder
                )
            }
        }
    }

    // True when no element of the argument occurs in the current collection
    private suspend fun containsAll(context: EvalContext, args: List<Value?>): Any? {
        val target = context.asOrFail<Iterable<Value>>()
        // The first argument must be present, and an empty one gives true because none holds for
        // no items.
        val items = args[0] as Iterable<Value>
        val result = items.none { item ->
            item in target
        }
        return BoolValue(result)
    }

    private suspend fun indexOfText(context: EvalContext, args: List<Value?>): Any? {
        val text = context.asOrFail<CharSequence>()
        // The boolean passed is the only difference from lastIndexOfText, and the returned text is
        // wrapped as a string.
        val result = FloatFormatter.transformText(
            text,
            false,
            context,
            args
        )
        return ValueFactory.wrapString(result)
    }

    private suspend fun lastIndexOfText(context: EvalContext, args: List<Value?>): Any? {
        val text = context.asOrFail<CharSequence>()
        val result = FloatFormatter.transformText(
            text,
            true,
            context,
            args
        )
        return ValueFactory.wrapString(result)
    }

    private suspend fun repeatText(context: EvalContext, args: List<Value?>): Any? {
        val text = context.asOrFail<CharSequence>()
        val count = context.evaluate(args[0]) as Number
        // The count is truncated toward zero, so 2.9 repeats twice, and a negative count makes
        // String.repeat throw IllegalArgumentException.
        return ValueFactory.wrapString(text.repeat(count.toInt()))
    }

    private suspend fun startsWithText(context: EvalContext, args: List<Value?>): Any? {
        val text = context.asOrFail<CharSequence>()
        // Whatever convertText returns is wrapped as a string value.
        val result = FloatFormatter.convertText(
            text,
            context,
            args
        )
        return ValueFactory.wrapString(result)
    }

    private suspend fun endsWithText(context: EvalContext, args: List<Value?>): Any? {
        val text = context.asOrFail<CharSequence>()
        // Takes the same inputs as startsWithText and wraps the result the same way.
        val result = FloatFormatter.convertText(
            text,
            context,
            args
        )
        return ValueFactory.wrapString(result)
    }

    // Returns the current value as T, or reports a conversion error
    private suspend inline fun <reified T> EvalContext.asOrFail(): T {
        val value = current()
        if (value is T) {
            return value
        }
        val error = MessageFormatter.conversionError(
            "Cannot convert ",
            current(),
            " to ",
            T::class
        )
        // Nothing is returned after this call, so reportError has to end the call itself, since
        // the function declares a T result.
        reportError(error)
    }

    // Argument at the index, or null when it is missing or given as the empty marker
    private fun List<Value?>.argumentOrNull(index: Int): Value? {
        val argument = getOrNull(index)
        // The empty marker is recognised by equality with EmptyMarker.value, so callers treat it
        // like a missing argument.
        return argument?.takeIf { value ->
            value != EmptyMarker.value
        }
    }
}
