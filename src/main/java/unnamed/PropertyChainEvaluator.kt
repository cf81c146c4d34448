package unnamed

/**
 * Appends every element of `args[0]` to the receiver of [scope], numbering each one from the
 * receiver's current length. The source may be a Kotlin iterator or iterable, an object that
 * follows the `next`/`done`/`value` protocol, or an array-like object with a `length`.
 * Returns by how much the receiver's length grew.
 */
suspend fun evaluatePropertyChain(scope: Scope2, args: List<JsObject?>): Any? {
    val rs = scope.receiver as? ItemSource ?: return UndefinedValue
    val countBefore = countLength(rs, scope)
    // Starts one below the current length because each element increments first, so the first
    // element lands at the old length: length 3 gives indices 3, 4, ...
    var cnt = countLength(rs, scope) - 1
    args[0]?.let { source ->
        if (source is Iterator<*>) {
            for (jo in source) {
                cnt++
                rs.combine(ValueFactory.wrapNumber(cnt), jo as JsObject, scope)
            }
        } else if (source is Iterable<*>) {
            for (jo in source) {
                cnt++
                rs.combine(ValueFactory.wrapNumber(cnt), jo as JsObject, scope)
            }
        } else if (isIteratorLike(source, scope) ||
            source.hasMember(ValueFactory.wrapString("next"), scope)
        ) {
            // Iterator protocol: keep taking results until one reports it is done
            while (true) {
                val result = nextIteratorResult(source, scope)
                if (result.hasMember(ValueFactory.wrapString("done"), scope)) {
                    val done = result.lookupMember(ValueFactory.wrapString("done"), scope)
                    // Only a present, truthy done ends the loop; a result with no done member is
                    // still appended, and the loop continues.
                    if (!scope.isFalsy(done)) break
                }
                val value = result.lookupMember(ValueFactory.wrapString("value"), scope)
                cnt++
                rs.combine(ValueFactory.wrapNumber(cnt), value, scope)
            }
        } else if (source.hasMember(ValueFactory.wrapString("length"), scope)) {
            // Array-like object: read indices 0 until length
            val length = scope.toIntValue(source.lookupMember(ValueFactory.wrapString("length"), scope))
            // A length of zero or below reads nothing.
            for (argIdx in 0 until length) {
                val element = source.lookupMember(ValueFactory.wrapNumber(argIdx), scope)
                cnt++
                rs.combine(ValueFactory.wrapNumber(cnt), element, scope)
            }
        }
    }

    // Measures growth from the saved length. A null source appends nothing and gives 0.
    return ValueFactory.wrapNumber(countLength(rs, scope) - countBefore)
}
