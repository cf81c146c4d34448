/*
 * Suspend function object that builds a ProducedValueAction from the capture slot and a fresh
 * producer() value, applies it to the arguments, then returns CompletedResult.
 */
package unnamed

class CollectorProducerLambda(
    private val producer: ValueProducer,
    private val captureSlot: Int,
) : suspend (EvalContext, List<Any?>) -> CompletedResult {

    /**
     * The channel and args are passed to applyToItems unchanged, and producer is called again on
     * every invocation.
     */
    override suspend fun invoke(channel: EvalContext, args: List<Any?>): CompletedResult {
        // Slots outside 0..3 share the last action variant.
        applyToItems(channel, args, ProducedValueAction(if (captureSlot in 0..3) captureSlot else 4, producer()))
        return CompletedResult
    }
}
