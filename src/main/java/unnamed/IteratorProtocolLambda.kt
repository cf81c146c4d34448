/*
 * Finds the first element of the evaluation target for which a callback gives a truthy result,
 * calling it with the element and its zero-based index. Kotlin iterators come first, then
 * iterables, then objects with a next() method, then array-like objects with a length property.
 * The matching element is returned, undefined when nothing matches, and null when there is no
 * target.
 */
package unnamed

private suspend fun iteratorProtocolLambda(s: EvalContext, t: List<Value>): Value? {
    val iterValue = s.getTarget() ?: return null

    // The argument list must hold at least one value, or this index access throws.
    val callback = t[0]
    val callable = invokeValue(callback, s)
    // Starting at -1 lets each pre-increment give the first element index 0.
    var iterator = -1

    when {
        iterValue is Iterator<*> -> {
            // Handle iterator
            for (ele in iterValue) {
                // An element that is not a Value fails this cast and throws.
                val item = ele as Value
                val i = ++iterator
                if (!s.isFalsy(callable.call(listOf(item, ValueFactory.wrapNumber(i)), s))) {
                    return item
                }
            }
        }
        iterValue is Iterable<*> -> {
            // Handle iterable
            for (ele in iterValue) {
                val item = ele as Value
                val i = ++iterator
                if (!s.isFalsy(callable.call(listOf(item, ValueFactory.wrapNumber(i)), s))) {
                    return item
                }
            }
        }
        else -> {
            // Objects following the iterator protocol: call next() until "done" is set
            if (isIteratorLike(iterValue, s) || iterValue.hasProperty(ValueFactory.wrapString("next"), s)) {
                // This loop leaves only by returning, so an object with next() never reaches the
                // length fallback.
                while (true) {
                    val result = iteratorNext(iterValue, s)

                    // A result without a done property, or with a falsy one, counts as not
                    // finished.
                    if (result.hasProperty(ValueFactory.wrapString("done"), s) &&
                        !s.isFalsy(result.getProperty(ValueFactory.wrapString("done"), s))
                    ) {
                        return DefaultValues.UndefinedValue
                    }

                    val ele = result.getProperty(ValueFactory.wrapString("value"), s)
                    val i = ++iterator

                    if (!s.isFalsy(callable.call(listOf(ele, ValueFactory.wrapNumber(i)), s))) {
                        return ele
                    }
                }
            }

            // Array-like objects with a "length" property
            if (!iterValue.hasProperty(ValueFactory.wrapString("length"), s)) {
                return DefaultValues.UndefinedValue
            }

            val len = s.toNumber(iterValue.getProperty(ValueFactory.wrapString("length"), s))

            // If toNumber yields a Double such as 2.7, toInt truncates it to 2, so indexes 0 and 1
            // are read.
            for (j in 0 until len.toInt()) {
                val ele = iterValue.getProperty(ValueFactory.wrapNumber(j), s)
                val i = ++iterator

                if (!s.isFalsy(callable.call(listOf(ele, ValueFactory.wrapNumber(i)), s))) {
                    return ele
                }
            }
        }
    }

    return DefaultValues.UndefinedValue
}
