package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ScanFlowCollector(
    val accumulator: Ref.ObjectRef<Any?>,
    val combiner: Combiner,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?,
    ) {
        val prev = accumulator.element
        // The first value is taken as is; later ones are combined with the accumulated value.
        val next = if (prev === RawSource.NO_VALUE) value else combiner.invoke(prev, value)
        // The accumulator is updated before emitting, so each value sent downstream is the running
        // result.
        accumulator.element = next
        downstream.emit(next)
    }
}
