/*
 * Folds each upstream value into a shared accumulator and emits the running result downstream. For
 * example, summing 1, 2 and 3 from 0 emits 1, 3 and 6.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ScanCollector<T, R>(
    private val accumulator: Ref.ObjectRef<R>,
    private val operation: Accumulator<R, T, R>,
    private val downstream: FlowCollector<R>
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        accumulator.element = operation.invoke(accumulator.element, value)
        downstream.emit(accumulator.element)
    }
}
