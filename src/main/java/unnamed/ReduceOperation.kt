/*
 * Reduces the receiver, taken as an iterable, with the function in args[0], passing accumulator,
 * item, index and receiver. A second argument is placed before the receiver's items as the start
 * value, so the first item passed gets index 1.
 */
package unnamed

suspend fun reduceOperation(runtime: Scope2, args: List<JsObject?>): JsObject? {
    val iterable = if (args.size > 1) {
        listOf(args[1]) + (runtime.thisRef() as? Iterable<JsObject?>
            ?: runtime.raise(
                MessageFormatter.makeError("Cannot convert ", runtime.thisRef(), " to ", Iterable::class)
            ))
    } else {
        runtime.thisRef() as? Iterable<JsObject?>
            ?: runtime.raise(
                MessageFormatter.makeError("Cannot convert ", runtime.thisRef(), " to ", Iterable::class)
            )
    }

    val scope = runtime.thisRef()
    val body = invokeValue(args[0], runtime)

    // Used as the this value of every call.
    val initialValue = if (1 < args.size) args[1] else runtime.thisRef()

    // If there is no second argument, an empty receiver makes reduceIndexed throw.
    return iterable.reduceIndexed { index, reduceResult, item ->
        body.call(
            initialValue,
            listOf(
                reduceResult,
                item,
                ValueFactory.wrapNumber(index),
                scope,
            ),
            runtime,
        )
    }
}
