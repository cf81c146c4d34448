package unnamed

@Suppress("UNCHECKED_CAST")
val flattenList: suspend (EvalContext, List<Any?>) -> Any? = { context, args ->
    buildList<VBool> {
        // A current value that is not iterable fails the evaluation. Otherwise its items come
        // before those of the first argument.
        val values = context.currentValue() as? Iterable<VBool>
            ?: context.fail(conversionError("Cannot convert ", context.currentValue(), " to ", Iterable::class))
        addAll(values)
        // Items of the first argument that are iterable themselves are spliced in.
        for (item in args[0] as Iterable<VBool>) {
            if (item is Iterable<*>) {
                // Only one level is spliced; deeper iterables stay as single items.
                addAll(item as Iterable<VBool>)
            } else {
                add(item)
            }
        }
    }.wrapList()
}
