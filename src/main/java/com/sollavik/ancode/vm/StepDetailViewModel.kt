/*
 * Drives the step-detail screen through an Orbit container. The constructor seeds the state, init
 * fetches once, and a range or calendar change updates the state and then fetches again through
 * load. load reads the device MAC and the derived date window from state, calls the API, and
 * either stores the result or queues an error message. The extension functions at the end compute
 * each range's start and end dates and its overview title.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.failureReason
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.steps_detail_load_failed
import kotlinx.coroutines.CancellationException
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container as orbitContainer

@KoinViewModel
class StepDetailViewModel(
    @InjectedParam private val initialDeviceMac: String? = null,
    @InjectedParam private val initialDate: LocalDate? = null,
) : BaseApiViewModel(), ContainerHost<StepDetailState, Nothing> {

    override val log: KLogger = KotlinLogging.logger("步数详情")

    /**
     * The anchor date is clamped to today, so a future initialDate opens on today.
     */
    override val container = orbitContainer<StepDetailState, Nothing>(
        StepDetailState(
            deviceMacAddress = initialDeviceMac,
            anchorDate = minOf(initialDate ?: LocalDate.now(), LocalDate.now())
        )
    )

    init {
        load()
    }

    /**
     * Choosing the range already in use returns early and sends no request.
     */
    fun selectRange(range: StepRange) = intent {
        if (state.range == range) return@intent
        reduce { state.copy(range = range) }
        load()
    }

    /**
     * The date is clamped before the comparison, so a future pick that clamps to the current
     * anchor with the same range changes nothing.
     */
    fun applyCalendarResult(result: StepCalendarResult) = intent {
        val safeDate = minOf(result.date, LocalDate.now())
        if (result.range == state.range && safeDate == state.anchorDate) return@intent
        reduce { state.copy(range = result.range, anchorDate = safeDate) }
        load()
    }

    fun load() = intent {
        // With no device MAC, nothing is fetched and isLoading stays as it was.
        val mac = state.deviceMacAddress ?: return@intent
        reduce { state.copy(isLoading = true) }
        try {
            val resp = api.getStepDetail(mac, state.startDate.toString(), state.endDate.toString())
            if (resp.isSuccess()) {
                reduce { state.copy(detail = resp.data, isLoading = false) }
            } else {
                reduce { state.copy(isLoading = false) }
                // A non-blank reason from the server is shown as it is; otherwise the generic
                // load-failed string is shown.
                val reason = resp.failureReason
                if (!reason.isNullOrBlank()) {
                    enqueueMessage(reason, UiMessageType.ERROR)
                } else {
                    enqueueMessage(Res.string.steps_detail_load_failed, UiMessageType.ERROR)
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine is not logged or reported as
            // a failed load.
            if (e is CancellationException) throw e
            log.error(e) { "加载步数详情失败" }
            reduce { state.copy(isLoading = false) }
            enqueueMessage(Res.string.steps_detail_load_failed, UiMessageType.ERROR)
        }
    }
}

fun StepRange.startOf(anchor: LocalDate): LocalDate = when (this) {
    StepRange.DAY -> anchor
    // ordinal counts Monday as 0, so weeks start on Monday; for example, a Wednesday anchor
    // (ordinal 2) steps back 2 days.
    StepRange.WEEK -> anchor.plus(DatePeriod(days = -anchor.dayOfWeek.ordinal))
    StepRange.MONTH -> LocalDate(anchor.year, anchor.month, 1)
}

fun StepRange.endOf(anchor: LocalDate): LocalDate = when (this) {
    StepRange.DAY -> anchor
    StepRange.WEEK -> startOf(anchor).plus(DatePeriod(days = 6))
    // Adding one month and then subtracting one day to the first of the month gives the month's
    // last day; for example, February 2024 ends on the 29th.
    StepRange.MONTH -> LocalDate(anchor.year, anchor.month, 1).plus(DatePeriod(months = 1, days = -1))
}

/**
 * Picks the label that matches the range and appends the overview suffix to it.
 */
fun StepRange.overviewTitle(day: String, week: String, month: String): String {
    val period = when (this) {
        StepRange.DAY -> day
        StepRange.WEEK -> week
        StepRange.MONTH -> month
    }
    return period + "概览"
}
