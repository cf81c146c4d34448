/*
 * Helpers for a script value model: type checks that raise errors for non-functions and nullish
 * reads, equality in two strengths, and index reads on containers. compareEquality first filters
 * pairs through isSameType, compares the VariableRef/PropertyRef kind numerically, and hands every
 * other kind to strictEquality. getProperty returns UndefinedValue.instance rather than null for a
 * miss. combined wraps two flows and a transform into a BlockFlow.
 */
package unnamed

public fun combined(
    first: ValueFlow,
    second: ValueFlow,
    transform: Function4<Any?, Any?, Any?, Any?, Any?>
): BlockFlow {
    return BlockFlow(CollectScopeBlock(transform, first, second, null, 6))
}

public fun castToFunction(value: JsObject): Algorithm? {
    if (value is Algorithm) {
        return value
    } else {
        return null
    }
}

public suspend fun requireFunction(value: JsObject?, context: Scope2): Algorithm? {
    if (value != null) {
        val fn = castToFunction(value)
        if (fn != null) {
            return fn
        }
    }
    // Reached for null or any non-Algorithm value; the message is built with toString, so a null
    // value gives "null is not a function".
    val error = ValueFactory.wrapString(value.toString() + " is not a function")
    context.raise(error)
    Unreachable.throwIt()
    return null
}

public fun checkNotNullish(value: Any?) {
    // Unit stands for undefined here, so both null and Unit fail, and the message names which one
    // was read.
    if (value != null && value != Unit) {
        return
    }
    Unreachable.throwMessage("TypeError: Cannot read properties of " + (if (value == null) "null" else "undefined"))
}

/** Whether both values belong to the same kind of value. */
private fun isSameType(x: JsObject?, y: JsObject?): Boolean {
    // null matches only null; VariableRef and PropertyRef form one kind, as do the two string
    // classes; a pair outside these kinds yields false.
    return (x is UndefinedValue && y is UndefinedValue) ||
        (x == null && y == null) ||
        (x is BoolValue && y is BoolValue) ||
        ((x is VariableRef || x is PropertyRef) && (y is VariableRef || y is PropertyRef)) ||
        (x is SymbolKey && y is SymbolKey) ||
        ((x is StringJsValue || x is CharsJsValue) && (y is StringJsValue || y is CharsJsValue)) ||
        (x is ItemSource && y is ItemSource)
}

/**
 * Values of different kinds are never equal. Numbers compare by value, with NaN equal to NaN and
 * 0.0 equal to -0.0; for other values of the same kind, the result comes from strictEquality.
 */
public suspend fun compareEquality(x: JsObject?, y: JsObject?): Boolean {
    if (!isSameType(x, y)) {
        return false
    }
    if (x is VariableRef || x is PropertyRef) {
        checkNotNull(y)
        val x2 = Numbers.toNumber(x)
        val y2 = Numbers.toNumber(y)
        val negativeZero: Number = -0.0
        val positiveZero: Number = 0.0
        if ((x2 !is Double || !x2.isNaN() || y2 !is Double || !y2.isNaN()) &&
            (x2 != positiveZero || y2 != negativeZero) &&
            (x2 != negativeZero || y2 != positiveZero) &&
            x2 != y2
        ) {
            val x3 = x2.toDouble()
            val y3 = y2.toDouble()
            val order = if (x3 < y3) -1 else if (x3 == y3) 0 else 1
            return order == 0
        }
        return true
    }
    return strictEquality(x, y)
}

public suspend fun strictEquality(x: JsObject?, y: JsObject?): Boolean {
    // check throws IllegalStateException for values of different kinds, so callers must filter
    // them first, as compareEquality does.
    check(isSameType(x, y))
    if (x == null || x is UndefinedValue) {
        return true
    }
    if (x is StringJsValue || x is CharsJsValue) {
        return x == y
    }
    if (x is BoolValue) {
        return x == y
    }
    // SymbolKey and ItemSource values compare by identity, so two distinct instances are never
    // equal.
    return x === y
}

/** Reads the element at [index], falling back to the undefined value. */
@Suppress("UNCHECKED_CAST")
public fun Scope2.getProperty(index: Int): JsObject {
    val undefined = UndefinedValue.instance
    // The index is boxed as the map key; a missing entry or a null value falls through to the
    // undefined value.
    if (this is Map<*, *>) {
        val value = (this as Map<Any?, Any?>)[index] as JsObject?
        if (value != null) {
            return value
        }
    } else {
        if (this is List<*>) {
            // An out-of-range index, e.g. 2 on a two-element list, gives undefined; an element
            // that is not a JsObject fails the cast.
            val value = if (index >= 0 && index < this.size) this[index] else undefined
            return value as JsObject
        }
        if (this is Array<*>) {
            val value = if (index >= 0 && index < this.size) this[index] else undefined
            return value as JsObject
        }
        if (this is CharSequence) {
            // getOrNull returns null outside the sequence; a character inside it is wrapped as a
            // one-character string.
            val char = this.getOrNull(index)
            if (char != null) {
                return ValueFactory.wrapString(char.toString())
            }
        }
    }
    return undefined
}
