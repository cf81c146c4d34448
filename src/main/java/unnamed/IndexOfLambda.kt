/*
 * Implements indexOf and lastIndexOf for string receivers: each converts the receiver and the
 * first argument to strings and returns the wrapped position, or -1 when the character is absent.
 */
package unnamed

// Only the first character of the search argument is looked for.
internal val indexOfFunction: suspend (EvalContext, List<*>) -> Any? = { context, args ->
    val text = context.asString(context.thisValue()) as CharSequence
    val search = context.asString(args[0] as JsValue) as String
    ValueFactory.wrapNumber(text.indexOf(search[0]))
}

/**
 * The search runs from the end, so "abca" searched for "a" gives 3.
 */
internal val lastIndexOfFunction: suspend (EvalContext, List<*>) -> Any? = { context, args ->
    val text = context.asString(context.thisValue()) as CharSequence
    val search = context.asString(args[0] as JsValue) as String
    ValueFactory.wrapNumber(text.lastIndexOf(search[0]))
}
