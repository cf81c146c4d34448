/*
 * Evaluates upstream, hands the Value to the processor with no collector, and returns Completed.
 */
package unnamed

class ChainedCollector(
    val processor: StepProcessor,
    val stage: ArgumentKind?,
    val upstream: Expression,
) : Expression() {

    override suspend fun collect(context: EvalContext): Any? {
        val it = upstream.evaluate(context) as Value
        processor.process(it, stage, context, null)
        return Completed
    }
}
