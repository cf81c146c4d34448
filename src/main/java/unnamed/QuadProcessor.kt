/*
 * Looks up a key on a JsObject target; otherwise it resolves a value through the runner and
 * retries once on that value.
 */
package unnamed

object QuadProcessor : Selector {

    override suspend fun select(key: JsObject?, target: Any?, context: EvalContext, runner: MutexGuardedRunner?): Any? {
        return when {
            target is JsObject && key != null -> {
                target.lookupMember(key, context)
            }
            runner == null -> {
                throw createThrowable(
                    context.runtime().errorFactory(),
                    ErrorValue(ValueFactory.wrapString("can't get properties of $target")), context
                )
            }
            else -> {
                // Resolve the value through the runner, then select from it without a runner
                val value = runner.runExclusive(context)
                // With a null runner the retry cannot recurse again, so a second miss throws.
                select(key, value, context, null)
            }
        }
    }
}
