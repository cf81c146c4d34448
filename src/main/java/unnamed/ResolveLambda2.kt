package unnamed

// Parses the first argument as source and runs it in the calling context.
internal fun evaluateScriptFunction(store: ResourceStore): suspend (EvalContext, List<*>) -> Any? = { context, args ->
    if (args.size > 0 && args[0] != Absent) {
        // A null first argument gives the source text "null", because toString on a null receiver
        // returns that string.
        val source = (args[0] as JsValue?)?.describe(context).toString()
        (ScriptParser(store).parse(source) as CompiledScript).run(context)
    } else {
        // A missing or Absent argument gives Undefined.
        Undefined
    }
}

internal fun resolveResourceFunction(store: ResourceStore): suspend (EvalContext, List<*>) -> Any? = { context, args ->
    val resources = store.resources
    resources[context.asString(args[0] as JsValue)]
    Undefined
}
