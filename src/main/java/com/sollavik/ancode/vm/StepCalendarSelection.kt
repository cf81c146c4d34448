package com.sollavik.ancode.vm

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.datetime.LocalDate as LocalDate2

// 通过此单例广播选中的 (范围 + 日期)。
object StepCalendarSelection {
    /**
     * No replay, so collectors see only later results; one spare slot lets tryEmit succeed while a
     * collector is busy.
     */
    private val _results = MutableSharedFlow<StepCalendarResult>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val results: SharedFlow<StepCalendarResult> = _results.asSharedFlow()

    fun submit(range: StepRange, date: LocalDate2) {
        _results.tryEmit(StepCalendarResult(range, date))
    }
}
