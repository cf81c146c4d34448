package com.sollavik.ancode.vm

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.datetime.LocalDate

// 通过此单例回传选中的 (范围 + 日期)。
object StepCalendarSelection {
    /**
     * The detail page leaves composition while the calendar page is shown, so the latest result
     * waits here until the page collects again; each result reaches one collector once.
     */
    private val _results = Channel<StepCalendarResult>(Channel.CONFLATED)
    val results: Flow<StepCalendarResult> = _results.receiveAsFlow()

    fun submit(range: StepRange, date: LocalDate) {
        _results.trySend(StepCalendarResult(range, date))
    }
}
