/*
 * Implements a flat-map over the receiver. Each element, its index and the receiver go to the
 * callback built from args[0], and each non-null result is flattened with depth 1 into a new list,
 * which is returned wrapped. List receivers are indexed directly, while others are read by numeric
 * property lookups. Without a receiver the result is Undefined.
 */
package unnamed

class CollectItemsLambda : suspend (EvalContext, List<Any?>) -> Any? {
    override suspend operator fun invoke(context: EvalContext, args: List<Any?>): Any? {
        val thisObject = context.thisValue() ?: return Undefined
        val length = SuspendListsKt.countLength(thisObject, context)
        // args[0] is cast to JsObject, so a missing argument or a value of another type throws.
        val callback = ValueOperationsKt.invokeValue(args[0] as JsObject, context)
        // length only sets the starting capacity; each loop below takes its bound from target.
        val items = buildList(length) {
            val target = context.thisValue() ?: return@buildList
            if (target is List<*>) {
                // List-backed values are read directly, without property lookups
                for (index in 0 until target.size) {
                    val element = target[index] as JsObject
                    val mapped = callback.call(listOf(element, ValueFactory.wrapNumber(index), thisObject), context)
                    if (mapped != null) {
                        SuspendListsKt.flattenTo(mapped, context, 1, this)
                    }
                }
            } else {
                val count = SuspendListsKt.countLength(target, context)
                for (index in 0 until count) {
                    val element = target.getProperty(ValueFactory.wrapNumber(index), context)
                    val mapped = callback.call(listOf(element, ValueFactory.wrapNumber(index), thisObject), context)
                    if (mapped != null) {
                        SuspendListsKt.flattenTo(mapped, context, 1, this)
                    }
                }
            }
        }
        return ValueFactory.wrapList(items)
    }
}
