package unnamed

// Collects the receiver's elements for which the callback result converts to false.
// List receivers are read directly; other receivers are read by index up to their length.
val zipListTransform: suspend (EvalContext, List<JsValue>) -> JsValue = { context, args ->
    val arrayValue = context.thisValue()
    val arrayLength = context.thisValue()
        .let { if (it != null) (countLength(it, context) as Number).toInt() else 0 }
    val fnValue = toCallable(args[0], context)
    val initialState = if (args.size > 1) args[1] else context.thisValue()

    ValueFactory.array(buildList<JsValue>(arrayLength) {
        // A null receiver gives an empty array without calling the callback.
        val arrayInput = context.thisValue() ?: return@buildList

        if (!(arrayInput is List<*>)) {
            val len = (countLength(arrayInput, context) as Number).toInt()
            for (i in 0 until len) {
                val value = arrayInput.lookupMember(ValueFactory.wrap(i), context)
                // Undefined elements are skipped: the callback never sees them and they never
                // appear in the result.
                if (value !is UndefinedValue) {
                    val mapArgs = listOf(value, ValueFactory.wrap(i), arrayValue)
                    // The callback gets value, index and receiver, with args[1] as its this, or
                    // the receiver when absent.
                    val r = context.toBoolean(fnValue.call(initialState, mapArgs, context))
                    if (!r) add(value)
                }
            }
            return@buildList
        }

        for (i in 0 until arrayInput.size) {
            val value = arrayInput[i] as JsValue
            if (!(value is UndefinedValue)) {
                val mapArgs = listOf(value, ValueFactory.wrap(i), arrayValue)
                val r = context.toBoolean(fnValue.call(initialState, mapArgs, context))
                if (!r) add(value)
            }
        }
    })
}
