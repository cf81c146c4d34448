/*
 * Resolves the configured operand against the given key and passes the result, with the unchanged
 * context and scope, to the downstream processor.
 */
package unnamed

class SuspendStepLambda(
    private val downstream: StepProcessor,
    private val config: LookupStep
) {
    suspend operator fun invoke(key: JsObject, context: ArgumentKind, scope: Scope2, value: MutexGuardedRunner) {
        val resolver = QuadProcessor.instance
        val resolvedTarget = resolver.resolve(config.operand, key, scope, value)
        downstream.process(resolvedTarget, context, scope, null)
    }
}
