/*
 * Runs one of three operations on the current this value, fixed by mode: 0 finds the first index
 * whose element deep-equals the search value, 1 finds the last such index, and any other mode
 * returns the elements in reverse order. Both searches cast this to ItemSource, bring the optional
 * start index into range using the length, skip indices with no property, and return the matching
 * index wrapped as a number, or -1.
 */
package unnamed

/**
 * The mode is set once at construction, so each instance always runs the same operation.
 */
private class IndexSearchLambda(val mode: Int) : suspend (EvalContext, List<JsObject>) -> Any? {

    override suspend operator fun invoke(vc: EvalContext, parms: List<JsObject>): Any? {
        return when (mode) {
            0 -> searchForward(vc, parms)
            1 -> searchBackward(vc, parms)
            else -> collectReversed(vc)
        }
    }

    private suspend fun searchForward(vc: EvalContext, parms: List<JsObject>): Any? {
        val searchElem = parms[0]
        val p = vc.thisValue() as? ItemSource
            ?: vc.throwError(conversionError("Cannot convert ", vc.thisValue(), " to ", ItemSource::class))
        // A NaN search value never matches anything
        if (searchElem is VariableRef || searchElem is PropertyRef) {
            if (vc.toNumber(searchElem).toDouble().isNaN()) return ValueFactory.wrapNumber(-1)
        }
        // A missing or Undefined start argument means the scan begins at 0.
        val searchStartIndex = parms.getOrNull(1)?.takeIf { it != Undefined } ?: ValueFactory.wrapNumber(0)
        val fromIndex = vc.toNumber(searchStartIndex).toInt()
        val len = p.length(vc)
        // An empty source, or a start at or past the end, returns -1 without scanning.
        if (len == 0 || fromIndex >= len) return ValueFactory.wrapNumber(-1)
        // Negative start indices count from the end; below -len the search starts at 0
        val start = if (fromIndex >= -len) {
            // With len 5, a start of -2 becomes 3, while -7 falls through to 0.
            if (fromIndex < 0) fromIndex + len else fromIndex
        } else {
            0
        }
        for (i in start..<len) {
            // Indices with no property are skipped, so holes are never compared.
            if (p.hasProperty(ValueFactory.wrapNumber(i), vc)) {
                val element = p.get(ValueFactory.wrapNumber(i), vc)
                if (element.deepEquals(searchElem, vc)) {
                    return ValueFactory.wrapNumber(i)
                }
            }
        }
        return ValueFactory.wrapNumber(-1)
    }

    private suspend fun searchBackward(vc: EvalContext, parms: List<JsObject>): Any? {
        val p = vc.thisValue() as? ItemSource
            ?: vc.throwError(conversionError("Cannot convert ", vc.thisValue(), " to ", ItemSource::class))
        val searchElem = parms[0]
        // A NaN search value never matches anything
        if (searchElem is VariableRef || searchElem is PropertyRef) {
            if (vc.toNumber(searchElem).toDouble().isNaN()) return ValueFactory.wrapNumber(-1)
        }
        val len = p.length(vc)
        // By default the scan starts at the last index, len - 1.
        val searchStartIndex = parms.getOrNull(1)?.takeIf { it != Undefined } ?: ValueFactory.wrapNumber(len - 1)
        var fromIndex = vc.toNumber(searchStartIndex).toInt()
        // On an empty source the default start is -1, which is below -len (0), so this returns -1.
        if (fromIndex < -len) return ValueFactory.wrapNumber(-1)
        if (fromIndex < -len) return ValueFactory.wrapNumber(-1)
        // With len 4, a start of 10 is clamped to 3 and a start of -1 becomes 3.
        if (fromIndex >= len) {
            fromIndex = len - 1
        } else if (fromIndex < 0) {
            fromIndex += len
        }
        for (i in fromIndex.downTo(0)) {
            val idx = ValueFactory.wrapNumber(i)
            if (p.hasProperty(idx, vc)) {
                val element = p.get(ValueFactory.wrapNumber(i), vc)
                if (element.deepEquals(searchElem, vc)) {
                    return ValueFactory.wrapNumber(i)
                }
            }
        }
        return ValueFactory.wrapNumber(-1)
    }

    private suspend fun collectReversed(vc: EvalContext): Any? {
        // A null this gives UndefinedValue instead of an empty list.
        val p = vc.thisValue() ?: return UndefinedValue
        // Kotlin Iterables are reversed directly, without reading by index.
        if (p is Iterable<*>) {
            return ValueFactory.wrapList(p.reversed())
        }
        val len = p.length(vc)
        return ValueFactory.wrapList(buildList {
            // Otherwise every index from len - 1 down to 0 is read with get, with no hasProperty
            // check.
            for (i in (len - 1).downTo(0)) {
                val index = ValueFactory.wrapNumber(i)
                add(p.get(index, vc))
            }
        })
    }
}
