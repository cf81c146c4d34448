/*
 * Flow that, on each collect, feeds source into a BooleanRangeCounter built from the collector,
 * start and count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SlicedFlow(source: Flow<Any?>, private val start: Int, count: Int) : Flow<Any?> {
  private val source: Flow<Any?> = source

  private val count: Int = count

  public override suspend fun collect(collector: FlowCollector<Any?>) {
    source.collect(BooleanRangeCounter(collector, start, count))
  }
}
