/*
 * Calls a callback, taken from the first argument, with each element of the this value and a
 * running zero-based index, then returns undefined. It tries three traversals in turn: Kotlin/Java
 * iterators and iterables, then objects with an iterable method or a next property, then objects
 * with a length read by numeric index. A missing this value, or one matching none of these,
 * returns undefined without calling the callback.
 */
package unnamed

val forOfLambda: suspend (Scope, List<JsObject>) -> Any = forOfLambda@{ context, arguments ->
    val items = arguments[0]
    val lambda = items.toLambda(context)

    val arrayLikeValue = context.thisValue() ?: return@forOfLambda UndefinedValue.instance
    var idx = -1

    // java/kotlin Iterator or Iterable
    val iterator = (arrayLikeValue as? Iterator<*>) ?: (arrayLikeValue as? Iterable<*>)?.iterator()
    if (iterator != null) {
        while (iterator.hasNext()) {
            // Each element is cast to JsObject, so any other element type throws
            // ClassCastException.
            val item = iterator.next() as JsObject
            val item2 = ValueFactory.wrapNumber(++idx)
            lambda.call(listOf(item, item2), context)
        }

        return@forOfLambda UndefinedValue.instance
    }

    // ES6 Iterable objects
    if (arrayLikeValue.javaScriptHasIterableMethod(context) ||
        arrayLikeValue.hasPropertyOf(ValueFactory.wrapString("next"), context)
    ) {
        while (true) {
            val iteratorResult = arrayLikeValue.javaScriptGetIteratorResult(context)

            // A result without a done property counts as not finished, so the loop goes on and
            // reads value.
            if (iteratorResult.hasPropertyOf(ValueFactory.wrapString("done"), context)) {
                val doneValue = iteratorResult.lookupMember(ValueFactory.wrapString("done"), context)
                val finished = context.toBoolean(doneValue)
                if (finished) break
            }

            val item = iteratorResult.lookupMember(ValueFactory.wrapString("value"), context)

            val item2 = ValueFactory.wrapNumber(++idx)
            lambda.call(listOf(item, item2), context)
        }

        return@forOfLambda UndefinedValue.instance
    }

    if (!arrayLikeValue.hasPropertyOf(ValueFactory.wrapString("length"), context)) return@forOfLambda UndefinedValue.instance

    // JS array or array-like
    val len = arrayLikeValue.lookupMember(ValueFactory.wrapString("length"), context)
    val len2 = context.toInt(len)

    // idx tracks i here, so a length of 3 gives the callback indices 0, 1 and 2.
    for (i in 0 until len2) {
        val item = arrayLikeValue.lookupMember(ValueFactory.wrapNumber(i), context)
        val item2 = ValueFactory.wrapNumber(++idx)
        lambda.call(listOf(item, item2), context)
    }

    UndefinedValue.instance
}
