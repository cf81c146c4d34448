/*
 * Exposes step expressions and a suspending process call with an optional stage and optional
 * collector.
 */
package unnamed

interface StepProcessor {
    val steps: List<Expression>
    suspend fun process(value: Value, stage: ArgumentKind?, context: EvalContext, collector: CollectorWrapper?): Any?
}
