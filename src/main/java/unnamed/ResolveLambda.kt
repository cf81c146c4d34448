/*
 * Binds one declaration's value into a target. With no resolver the incoming value is bound as is.
 * Otherwise the resolver looks the binding's name up in that value, and only when it yields
 * JsUndefined is the initializer evaluated. An anonymous function initializer that has no name
 * then gets the binding's name. The result always goes to DefaultBinding's shared binder, together
 * with the binding's name and pattern.
 */
package unnamed

class ResolveLambda(
    @JvmField val declaration: Expression,
    @JvmField val resolver: IndexedResolver?,
) : suspend (JsObject, BindingTarget, EvalContext, BindingArgs) -> Unit {

    override suspend fun invoke(
        value: JsObject,
        target: BindingTarget,
        session: EvalContext,
        args: BindingArgs,
    ) {
        // The cast throws ClassCastException unless the declaration is a DefaultBinding.
        val binding = declaration as DefaultBinding
        val name = binding.name
        val pattern = binding.target
        val binder = DefaultBinding.binder
        val bound: JsObject
        val nameResolver = resolver
        if (nameResolver == null) {
            bound = value
        } else {
            val resolved = nameResolver.resolve(JsStrings.of(name), value, session, args)
            if (resolved != JsUndefined) {
                bound = resolved
            } else {
                // The initializer runs only on this fallback path, so its side effects happen only
                // when resolution gave JsUndefined.
                val evaluated = binding.initializer.evaluate(session)
                // An anonymous function, bare or wrapped in single-item groups, takes the binding's name
                val initializer = binding.initializer
                var anonymousFunction = initializer is FunctionExpression || initializer is ArrowFunction
                if (!anonymousFunction && initializer is ExpressionGroup) {
                    var group: ExpressionGroup = initializer
                    // Descends through nested single-item groups. For example, ((function(){}))
                    // unwraps twice and then tests the inner function, while a group with zero or
                    // two items stops the loop with no function.
                    while (true) {
                        val items = group.items
                        val single: Expression?
                        if (items.size != 1) {
                            single = null
                        } else {
                            val only = items[0]
                            if (only is ExpressionGroup) {
                                group = only
                                continue
                            }
                            single = only as Expression?
                        }
                        anonymousFunction = single is FunctionExpression || single is ArrowFunction
                        break
                    }
                }
                if (anonymousFunction && evaluated is JsFunction) {
                    val currentName = session.toJsString(evaluated.getProperty(JsStrings.of("name"), session))
                    // Only an empty name is replaced, so a function that already carries its own
                    // name keeps it.
                    if (currentName.length == 0) {
                        val functionName = binding.name
                        evaluated.name = functionName
                        evaluated.defineProperty(JsStrings.of("name"), JsStrings.of(functionName), false, true, false)
                    }
                }
                bound = evaluated
            }
        }
        binder.bind(target, name, pattern, bound, null, session)
    }
}
