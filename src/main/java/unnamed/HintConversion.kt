/*
 * Two script built-ins that take their arguments as a list: one turns a hint into the current date
 * as a string or as epoch milliseconds, the other searches the string form of the this value from
 * an optional position.
 */
package unnamed

internal suspend fun resolveHint(scope: Scope2, args: List<Any?>): JsObject? {
    val hint = (args.getOrNull(0) as JsObject?)?.asReceiver(scope)
    // Any other hint, including a missing first argument, throws an error that names the hint.
    return when (hint) {
        "string", "default" -> ValueFactory.wrapString(TimeProvider.dateOf(scope).value.toString())
        "number" -> ValueFactory.wrapNumber(TimeProvider.dateOf(scope).toInstant().toEpochMilliseconds())
        else -> throw ContextAccess.runtime(scope).errors().createError(
            ErrorValue(ValueFactory.wrapString("Invalid hint: $hint")),
            scope,
        )
    }
}


/**
 * Utility to contains-check an object, after converting to string.
 */
internal suspend fun convertHintToBoolean(scope: Scope2, args: List<Any?>): JsObject? {
    val search = scope.stringOf(args[0] as JsObject) as String
    val positionArg = if (1 < args.size && args[1] != Sentinel) args[1] else null
    val hint = (positionArg as JsObject?)?.let { scope.numberOf(it) as Number? }?.toInt()
    val sequence = scope.thisValue() as? CharSequence
    if (sequence != null) {
        // For "abcabc", search "a" and position 4, dropping four characters leaves "bc", so the
        // result is false; a negative position counts as 0, and a Sentinel second argument counts
        // as no position.
        return BoolValue(if (hint == null) sequence.contains(search) else sequence.drop(hint.coerceAtLeast(0)).contains(search))
    }
    scope.throwError(
        NativeTypeError(
            "Cannot convert ",
            scope.thisValue(),
            " to ",
            CharSequence::class,
        )
    )
}
