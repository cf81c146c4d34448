/*
 * Loads one health metric's detail for a device over a date window and exposes it as Orbit state.
 * The constructor seeds the state with the device and an anchor date no later than today, and load
 * runs at once. selectRange, selectDate and applyCalendarResult each update the window and reload
 * only when something actually changed. load picks the API call by metric and fills that metric's
 * slot. On a failed response or a thrown exception, it clears isLoading and enqueues an error
 * message.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.blood_pressure_detail_load_failed
import com.sollavik.ancode.resources.glucose_detail_load_failed
import com.sollavik.ancode.resources.heart_rate_detail_load_failed
import com.sollavik.ancode.resources.oxygen_detail_load_failed
import com.sollavik.ancode.resources.temperature_detail_load_failed
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import kotlinx.datetime.LocalDate
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.OrbitContainer
import org.jetbrains.compose.resources.StringResource
import org.orbitmvi.orbit.viewmodel.container

/**
 * Maps each metric to its generic load-failure string, used when a call throws instead of
 * returning a failed response.
 */
private fun TrendMetric.loadFailureResource() =
    when (this) {
        TrendMetric.HEART_RATE -> Res.string.heart_rate_detail_load_failed
        TrendMetric.SPO2 -> Res.string.oxygen_detail_load_failed
        TrendMetric.TEMPERATURE -> Res.string.temperature_detail_load_failed
        TrendMetric.GLUCOSE -> Res.string.glucose_detail_load_failed
        TrendMetric.BLOOD_PRESSURE -> Res.string.blood_pressure_detail_load_failed
    }

/**
 * 指标详情 VM。创建实例时即调用 [load] 请求数据。
 *
 * [metric] 决定拉哪个接口。
 */
@KoinViewModel
class TrendDetailViewModel(
    @InjectedParam private val initialDeviceMac: String? = null,
    @InjectedParam private val initialDate: LocalDate? = null,
    @InjectedParam private val metric: TrendMetric = TrendMetric.HEART_RATE,
) : BaseApiViewModel(), ContainerHost<TrendDetailState, Nothing> {

    override val log: KLogger = KotlinLogging.logger("趋势详情")

    /**
     * The initial anchor is the earlier of the given date and today. A null date gives today, and
     * a date of tomorrow also becomes today.
     */
    override val container: OrbitContainer<TrendDetailState, TrendDetailState, Nothing> =
        container(
            TrendDetailState(
                deviceMacAddress = initialDeviceMac,
                anchorDate = minOf(initialDate ?: LocalDate.now(), LocalDate.now()),
            ),
        )

    /**
     * Runs the first load during construction, so the screen gets data without calling load
     * itself.
     */
    init {
        load()
    }

    /** 加载当前选中指标的详情数据。 */
    fun load() = intent {
        // With no device MAC, the intent returns before setting isLoading, so the state stays
        // unchanged.
        val device = state.deviceMacAddress ?: return@intent
        reduce { state.copy(isLoading = true) }
        try {
            // Both dates come from the current range and anchor, and endDate is capped at today so
            // future days are never requested. LocalDate's toString formats them as ISO
            // yyyy-MM-dd.
            val start = state.startDate.toString()
            val end = state.endDate.toString()
            // Only the selected metric's slot is replaced; the other detail fields keep whatever
            // they already held.
            when (metric) {
                TrendMetric.HEART_RATE -> {
                    val r = api.getHeartRateDetail(device, start, end)
                    // On success the slot takes r.data. On failure the old data stays, and the
                    // response message is shown, or the metric-specific fallback if that message
                    // is blank.
                    if (r.isSuccess()) {
                        reduce { state.copy(heartRate = r.data, isLoading = false) }
                    } else {
                        reduce { state.copy(isLoading = false) }
                        enqueueLoadError(r.message, Res.string.heart_rate_detail_load_failed)
                    }
                }

                TrendMetric.SPO2 -> {
                    val r = api.getSpo2Detail(device, start, end)
                    if (r.isSuccess()) {
                        reduce { state.copy(spo2 = r.data, isLoading = false) }
                    } else {
                        reduce { state.copy(isLoading = false) }
                        enqueueLoadError(r.message, Res.string.oxygen_detail_load_failed)
                    }
                }

                TrendMetric.TEMPERATURE -> {
                    val r = api.getTemperatureDetail(device, start, end)
                    if (r.isSuccess()) {
                        reduce { state.copy(temperature = r.data, isLoading = false) }
                    } else {
                        reduce { state.copy(isLoading = false) }
                        enqueueLoadError(r.message, Res.string.temperature_detail_load_failed)
                    }
                }

                TrendMetric.GLUCOSE -> {
                    val r = api.getGlucoseDetail(device, start, end)
                    if (r.isSuccess()) {
                        reduce { state.copy(glucose = r.data, isLoading = false) }
                    } else {
                        reduce { state.copy(isLoading = false) }
                        enqueueLoadError(r.message, Res.string.glucose_detail_load_failed)
                    }
                }

                TrendMetric.BLOOD_PRESSURE -> {
                    val r = api.getBloodPressureDetail(device, start, end)
                    if (r.isSuccess()) {
                        reduce { state.copy(bloodPressure = r.data, isLoading = false) }
                    } else {
                        reduce { state.copy(isLoading = false) }
                        enqueueLoadError(r.message, Res.string.blood_pressure_detail_load_failed)
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine can still be cancelled instead of being
            // reported as a load error.
            if (e is CancellationException) throw e
            log.error(e) { "加载${metric.label}详情失败" }
            reduce { state.copy(isLoading = false) }
            // Thrown errors always show the metric's fallback resource, never the exception text.
            enqueueMessage(metric.loadFailureResource(), UiMessageType.ERROR)
        }
    }

    fun selectRange(range: StepRange) = intent {
        // Selecting the range already in use does nothing, so no duplicate request is sent.
        if (state.range == range) return@intent
        reduce { state.copy(range = range) }
        // load starts a new intent, and that intent reads the range reduced just above.
        load()
    }

    fun selectDate(date: LocalDate) = intent {
        // A future date is clamped to today before the comparison, so picking tomorrow while
        // anchored on today does nothing.
        val clampedDate = minOf(date, LocalDate.now())
        if (state.anchorDate == clampedDate) return@intent
        reduce { state.copy(anchorDate = clampedDate) }
        load()
    }

    fun applyCalendarResult(result: StepCalendarResult): Job = intent {
        val clampedDate = minOf(result.date, LocalDate.now())
        // Reloads only if the range or the clamped date differs. Both are applied in one reduce,
        // so load sees them together.
        if (result.range == state.range && clampedDate == state.anchorDate) {
            return@intent
        }
        reduce {
            state.copy(
                range = result.range,
                anchorDate = clampedDate,
            )
        }
        load()
    }

    /**
     * Prefers the server's message. A null, empty or whitespace-only message falls back to the
     * given resource.
     */
    private fun enqueueLoadError(message: String?, fallbackResource: StringResource) {
        if (message.isNullOrBlank()) {
            enqueueMessage(fallbackResource, UiMessageType.ERROR)
        } else {
            enqueueMessage(message, UiMessageType.ERROR)
        }
    }
}
