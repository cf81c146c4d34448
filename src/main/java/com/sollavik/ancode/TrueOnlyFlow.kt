/*
 * Re-emits only the true values of the wrapped Boolean flow, and each collect subscribes to that
 * flow anew.
 */
package com.sollavik.ancode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyFlow(
    val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { if (it) collector.emit(it) }
    }
}
