/*
 * Yields each remaining item combined with an index label, numbering from one past the shared
 * counter, e.g. counter 0 gives labels 1, 2, 3.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<DataState>.indexing(iterator: Iterator<DataState>, i: Ref.IntRef) {
    while (iterator.hasNext()) {
        val combined = LayoutUtils.combine(listOf(LayoutUtils.indexLabel(++i.element), iterator.next()))
        yield(combined)
    }
}
