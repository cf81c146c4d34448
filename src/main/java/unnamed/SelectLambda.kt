/*
 * Runs the first argument, or null if there is none, through invokeWith together with a
 * FirstItemLambda built from the stored fields.
 */
package unnamed

internal class SelectLambda(
    private val scope: FindChildOwner,
    private val owner: EvalContext,
    private val caseIndex: Int,
    ) {
    suspend fun invoke(runtime: EvalContext, args: List<JsObject>): Any? {
        val transform = args.getOrNull(0) as JsObject?
        return runtime.invokeWith(transform, FirstItemLambda(this.scope, runtime, this.owner, this.caseIndex))
    }
}
