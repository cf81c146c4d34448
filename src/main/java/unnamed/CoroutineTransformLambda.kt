/*
 * Suspending map over the current this value. Each element is passed, with its index and the whole
 * source, to a callable resolved from the first argument, and the results are collected into a new
 * list value. Lists are walked directly, while other values are read by numeric member lookup up
 * to their counted length. Undefined elements are copied through unchanged and never reach the
 * callable.
 */
package unnamed

class CoroutineTransformLambda : suspend (EvalContext, List<Value?>) -> Value? {
    override suspend operator fun invoke(context: EvalContext, args: List<Value?>): Value? {
        val source = context.thisValue()
        val sourceLen = context.thisValue()?.let { AstCountWordsNodes.countSuspending(it, context) } ?: 0
        val builder = CallableResolver.resolve(args[0], context) as Deferred2
        // A second argument, when present, becomes the receiver for each call; otherwise the
        // source itself is used.
        val builderArg = if (args.size > 1) args[1] else context.thisValue()
        val result = ArrayList<Value?>(sourceLen)  // hint

        // A null this value yields an empty list value instead of failing.
        val src = context.thisValue() ?: return ValueFactory.wrapList(result)

        if (src is List<*>) {
            for (i in src.indices) {
                val iterItem = src[i] as Value
                result.add(mapElement(iterItem, i, builder, builderArg, source, context))
            }
        } else {
            val len = AstCountWordsNodes.countSuspending(src, context)
            for (i in 0 until len) {
                val iterItem = src.lookupMember(ValueFactory.wrapNumber(i), context)
                result.add(mapElement(iterItem, i, builder, builderArg, source, context))
            }
        }
        return ValueFactory.wrapList(result)
    }

    private suspend fun mapElement(
        iterItem: Value?,
        i: Int,
        builder: Deferred2,
        builderArg: Value?,
        source: Value?,
        context: EvalContext,
    ): Value? {
        if (iterItem !is UndefinedValue2) {
            return builder.call(
                builderArg,
                listOf(iterItem, ValueFactory.wrapNumber(i), source),
                context
            )
        } else {
            return iterItem
        }
    }
}
