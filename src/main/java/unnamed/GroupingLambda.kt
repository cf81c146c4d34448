/*
 * Implements two script-callable operations picked by mode: mode 0 groups an iterable's elements
 * into lists keyed by a callback's result, and any other mode copies properties between two
 * ItemSource arguments. Failures are thrown as error objects built from the scope's runtime.
 */
package unnamed

class GroupingLambda(private val mode: Int) {
    suspend operator fun invoke(scope: Scope2, list: List<Any?>): Any? = when (mode) {
        0 -> {
            val prim = list.getOrNull(0) as JsObject?

            if (prim !is Iterable<*>) {
                throw ContextAccess.runtimeOf(scope).errorType().construct(
                    ErrorValue(ValueFactory.wrapString("$prim is not iterable")),
                    scope
                )
            } else {
                val f = (list.getOrNull(1) as JsObject?)?.let { Batch.castToFunction(it) }

                if (f == null) {
                    throw ContextAccess.runtimeOf(scope).errorType().construct(
                        ErrorValue(ValueFactory.wrapString("${list.getOrNull(1)} is not function")),
                        scope
                    )
                } else {
                    // Groups the elements by the key the function returns for each of them
                    val groups = prim.groupBy { element ->
                        f.call(ErrorValue(element as JsObject), scope)
                    }
                    // groupBy keeps keys in first-seen order: elements a, b, c with keys x, y, x
                    // give x to [a, c] and y to [b], and each list is then wrapped as a script
                    // value.
                    val m = groups.mapValues { entry ->
                        ValueFactory.wrapList(entry.value)
                    }
                    MessageHandler(
                        m.toMutableMap()
                    )
                }
            }
        }
        else -> {
            // Unlike mode 0, missing or wrongly typed arguments throw plain Kotlin exceptions
            // here.
            val sourceCtx = list[0] as ItemSource
            val listCtx = list[1] as ItemSource
            // Copies every entry listed by the second argument into the first
            for (scriptObject in listCtx.listChildrenWithDefault(scope, 6)) {
                listCtx.readProperty(scriptObject, scope).also { calledCtx ->
                    sourceCtx.writeProperty(scriptObject, calledCtx, scope)
                }
            }
            UndefinedValue.instance
        }
    }
}
