/*
 * Converts the first argument into a wrapped list of values. A non-null value that is not a List
 * is first asked for its Symbol.iterator member; if calling that yields an iterator, the iterator
 * is drained step by step. Otherwise elements are copied directly from a List or read by index up
 * to an array-like length. A null argument gives an empty list.
 */
package unnamed

internal object ResultCollector2 {
    suspend fun collect(context: EvalContext, args: List<JsObject?>): JsObject {

        val target = args[0]
        val list = mutableListOf<JsObject?>()

        // List targets skip the iterator protocol and are copied directly by addElements.
        if (target != null && target !is List<*>) {
            val symbol = SymbolKey("Symbol.iterator")
            val iteratorMember = target.lookupMember(symbol, context)
            val fn = iteratorMember?.let { ValueOperations.castToFunction(it) }
            val iterator = fn?.call(target, emptyList(), context) as JsObject?

            // Without a usable iterator, fall back to list or indexed access
            if (iterator == null || iterator == JsUndefined) {
                addElements(list, target, context)
                return ValueFactory.wrapList(list)
            }

            while (true) {
                val step = IteratorOps.next(iterator, context)
                // A step without a done member, or with a falsy done, has its value appended; only
                // a truthy done ends the loop, and that final step's value is not added.
                if (step.hasMember(ValueFactory.wrapString("done"), context)) {
                    val done = step.lookupMember(ValueFactory.wrapString("done"), context)
                    if (!context.isFalsy(done)) {
                        return ValueFactory.wrapList(list)
                    }
                }
                list.add(step.lookupMember(ValueFactory.wrapString("value"), context))
            }
        }

        when (target) {
            null -> {
                return ValueFactory.wrapList(list)
            }

            else -> {
                addElements(list, target, context)
                return ValueFactory.wrapList(list)
            }
        }
    }

    private suspend fun addElements(list: MutableList<JsObject?>, target: JsObject, context: EvalContext) {
        if (target is List<*>) {
            for (item in target) {
                // Each item is cast to JsObject as it is copied.
                list.add(item as JsObject)
            }
            return
        }
        // The length is truncated to Int, and members are read by numeric keys; a length of 3
        // reads indices 0, 1 and 2.
        val length = ArrayLikes.length(target, context).toInt()
        for (index in 0 until length) {
            list.add(target.lookupMember(ValueFactory.wrapNumber(index), context))
        }
    }

}
