package unnamed

/** Parses the first argument as an integer, using the second argument as radix (10 if absent or not finite). */
internal val parseIntFunction: suspend EvalContext.(List<JsObject?>) -> Any? = { args ->
    val input = args.getOrNull(0)
    if (input == null) {
        JsBoolean(false)
    } else {
        val radix = args.getOrNull(1)?.let { toNumber(it) }
            ?.takeIf { it.toDouble().isFinite() }
            ?.toInt() ?: 10
        parseLongOrNull(radix, toStringValue(input).trim())?.let { jsNumber(it) }
    }
}

/** Pads the start of the current string with the pad string up to the target length. */
internal val padStartFunction: suspend EvalContext.(List<JsObject?>) -> Any? = { args ->
    val targetLength = toNumber(args[0]).toInt()
    val padString = toStringValue(args[1])
    val text = thisValue() as? CharSequence
        ?: throwError(typeError("Cannot convert ", thisValue(), " to ", CharSequence::class))
    val fillLength = targetLength - text.length
    val builder = StringBuilder()
    while (padString.isNotEmpty() && builder.length < fillLength) {
        builder.append(padString.take(fillLength - builder.length))
    }
    jsString(builder.append(text).toString())
}

/** Pads the end of the current string with the pad string up to the target length. */
internal val padEndFunction: suspend EvalContext.(List<JsObject?>) -> Any? = { args ->
    val targetLength = toNumber(args[0]).toInt()
    val padString = toStringValue(args[1])
    val text = thisValue() as? CharSequence
        ?: throwError(typeError("Cannot convert ", thisValue(), " to ", CharSequence::class))
    val builder = StringBuilder(text.length)
    builder.append(text)
    while (padString.isNotEmpty() && builder.length < targetLength) {
        builder.append(padString.take(targetLength - builder.length))
    }
    jsString(builder.toString())
}

/**
 * Looks up an entry of [table]: by position for a number, by name for anything that is not an entry,
 * or relative to a given entry, offset by the second argument.
 */
internal fun entryAtFunction(table: EntryTable): suspend EvalContext.(List<JsObject?>) -> Any? = { args ->
    val key = args[0]?.resolve(this)
    when {
        key is Number -> table.entries[key.toInt()] as JsObject?
        key !is Entry -> runtimeOf(this).registry.byName()[key.toString()] as JsObject?
        else -> {
            val index = table.entries.indexOf(key)
            if (index < 0) {
                null
            } else {
                val offset = toNumber(args.getOrNull(1)).toInt()
                table.entries.getOrNull(index + offset) as Entry?
            }
        }
    }
}
