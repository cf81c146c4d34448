package unnamed

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

class HeatMapCalendarState internal constructor(
    firstMonth: DateTimeValue,
    lastMonth: DateTimeValue,
    initialMonth: DateTimeValue,
    firstDayOfWeek: WeekStart,
    scrollState: ScrollPosition?,
) : Scrollable {

    /**
     * The first month that is shown in the calendar. This is read-only, to change
     * it, set a new state object.
     */
    val firstMonth by mutableStateOf(firstMonth)

    /**
     * The last month that is shown in the calendar. This is read-only, to change
     * it, set a new state object.
     */
    val lastMonth by mutableStateOf(lastMonth)

    /**
     * The first day of week to display
     */
    val firstDayOfWeek by mutableStateOf(firstDayOfWeek)

    /**
     * Starts observing the state; the returned flow is kept in this field.
     */
    private val startFirstOfMonthFlow = observeState(HeatMapStateProducer(this, 0))

    init {
        observeState(HeatMapStateProducer(this, 1))
    }

    /**
     * Must stay after firstMonth and lastMonth because its initializer reads them. A saved scroll
     * position takes precedence over initialMonth.
     */
    private val scrollState = Sampler(
        if (scrollState != null) {
            scrollState.index
        } else {
            // A month outside the range only logs a warning, then falls back to index 0, the first
            // month.
            val index = if (initialMonth !in MonthRange(this.firstMonth, this.lastMonth)) {
                Log.w("HeatMapCalendarState", "Attempting to scroll out of range: $initialMonth")
                null
            } else {
                monthsUntil(this.firstMonth, initialMonth)
            }
            index ?: 0
        },
        if (scrollState != null) scrollState.offset else 0
    )

    /**
     * Placeholder viewport; the init block replaces it once the month range is known.
     */
    private val viewport = mutableStateOf(MonthViewport(0))

    private val pendingScrolls = PendingScrollList(HeatMapStateAction(this, 1))

    init {
        // Clears the pending scrolls right after construction.
        pendingScrolls.clear()
        // The range order is checked before months are counted.
        ComposeSupport.checkRangeOrder(this.firstMonth, this.lastMonth)
        // Adding 1 counts both ends, so a difference of 2 months gives 3 visible months.
        val maxMonths: Int = monthsUntil(this.firstMonth, this.lastMonth) + 1
        viewport.value = MonthViewport(maxMonths, this.firstDayOfWeek)
    }

    override suspend fun scroll(
        scrollPriority: DispatchMode,
        block: Function2<Any?, Any?, Any?>
    ) {
        scrollState.scroll(scrollPriority, block)
    }

    override val isScrollInProgress: Boolean
        get() = scrollState.scrollable.isScrollInProgress

    override val canScrollForward: Boolean
        get() = scrollState.canScrollForward

    override val canScrollBackward: Boolean
        get() = scrollState.canScrollBackward

    override fun dispatchRawDelta(delta: Float): Float { return scrollState.scrollable.dispatchRawDelta(delta) }

    companion object {
        /**
         * The default saver for [HeatMapCalendarState]
         */
        val SAVER = SharedUtils.saverOf(SaveStateLambdas(8), RestoreStateLambdas(26))
    }
}
