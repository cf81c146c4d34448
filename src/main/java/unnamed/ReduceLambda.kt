package unnamed

internal class ReduceLambda {
    suspend operator fun invoke(runtime: EvalContext, args: List<JsObject>): JsObject? {
        // A second argument is appended as the last element, so the right-to-left fold starts from
        // it. For receiver [a, b] and x, the calls are fn(x, b, 1) and then fn(result, a, 0). With
        // no second argument, an empty receiver makes reduceRightIndexed throw.
        val list = if (args.size > 1) {
            (runtime.thisValue() as? List<JsObject>
                ?: runtime.throwError(typeError("Cannot convert ", runtime.thisValue(), " to ", List::class))) + args[1]
        } else {
            runtime.thisValue() as? List<JsObject>
                ?: runtime.throwError(typeError("Cannot convert ", runtime.thisValue(), " to ", List::class))
        }

        val collection = runtime.thisValue()
        val function = args[0].toCallable(runtime)
        val thisArg = if (1 < args.size) args[1] else runtime.thisValue()
        return list.reduceRightIndexed { index, element, acc ->
            function.call(thisArg, listOf(acc, element, jsValue(index), collection), runtime)
        }
    }
}
