package unnamed

class ListCopyLambda : suspend (EvalContext, List<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        context: EvalContext,
        args: List<Any?>,
    ): Any? {
        val destPos = (context.evaluate(args[0] as JsObject) as Number).toInt()
        val srcPos = (context.evaluate(args[1] as JsObject) as Number).toInt()
        val list = context.getValue() as? MutableList<Any?>
            ?: context.throwError(
                TypeErrors.conversionError("Cannot convert ", context.getValue(), " to ", List::class)
            )

        // An absent or placeholder third argument copies as many elements as fit.
        val countArg = if (args.size > 2 && args[2] != DefaultPlaceholder.marker) args[2] as JsObject? else null
        val count = if (countArg == null) {
            list.size
        } else {
            (context.evaluate(countArg) as Number?)?.toInt() ?: list.size
        }

        // The count is capped so neither range runs past the end. Example: with size 5, destPos 0,
        // srcPos 3 and no count, the result is min(5, 5, 2) = 2, so list[0]=list[3] and
        // list[1]=list[4].
        val copyCount = count.coerceAtMost(
            minOf(list.size - destPos, list.size - srcPos)
        )
        // The copy runs in place, back to front when the destination follows the source,
        // and the same list is returned wrapped.
        repeat(copyCount) {
            val i = if (destPos > srcPos) copyCount - 1 - it else it
            list[destPos + i] = list[srcPos + i]
        }
        return SharedUtils.wrapList(list)
    }
}
