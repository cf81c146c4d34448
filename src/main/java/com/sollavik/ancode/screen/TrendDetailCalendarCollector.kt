/*
 * Forwards each StepCalendarResult emitted into this collector, in emission order, to the view
 * model's applyCalendarResult.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.vm.StepCalendarResult
import com.sollavik.ancode.vm.TrendDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将采集到的日历结果交给 [TrendDetailViewModel.applyCalendarResult] 的采集器。
 */
private class TrendDetailCalendarCollector(
    private val model: TrendDetailViewModel,
) : FlowCollector<StepCalendarResult> {
    override suspend fun emit(value: StepCalendarResult) {
        model.applyCalendarResult(value)
    }
}
