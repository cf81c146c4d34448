/*
 * Loads sleep detail for one device over the date window held in state and publishes it through an
 * Orbit container. Construction seeds the device and an anchor date clamped to today, and init
 * starts the first load. Range and calendar changes update state, then reload only when something
 * changed. Failures clear the loading flag and queue an error message.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.failureReason
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.sleep_detail_load_failed
import kotlinx.coroutines.CancellationException
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import kotlinx.datetime.LocalDate
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container as orbitContainer

// 睡眠详情页：按设备与所选时间范围加载睡眠数据，锚定日期不晚于今天
@KoinViewModel
class SleepDetailViewModel(
    @InjectedParam private val initialDeviceMac: String? = null,
    @InjectedParam private val initialDate: LocalDate? = null
) : BaseApiViewModel(), ContainerHost<SleepDetailState, Nothing> {

    override val log: KLogger = KotlinLogging.logger("睡眠详情")

    override val container = orbitContainer<SleepDetailState, Nothing>(
        SleepDetailState(
            deviceMacAddress = initialDeviceMac,
            anchorDate = minOf(initialDate ?: LocalDate.now(), LocalDate.now())
        )
    )

    init {
        load()
    }

    fun load() = intent(true) {
        // With no device address, the request is skipped and isLoading is left untouched.
        val mac = state.deviceMacAddress ?: return@intent
        reduce { state.copy(isLoading = true) }
        try {
            val resp = api.getSleepDetail(
                mac,
                state.startDate.toString(),
                state.endDate.toString()
            )
            if (resp.isSuccess()) {
                reduce { state.copy(detail = resp.data, isLoading = false) }
            } else {
                reduce { state.copy(isLoading = false) }
                // A non-blank server reason is shown as is; otherwise the generic localized
                // failure text is used.
                val msg = resp.failureReason
                if (!msg.isNullOrBlank()) {
                    enqueueMessage(msg, UiMessageType.ERROR)
                } else {
                    enqueueMessage(Res.string.sleep_detail_load_failed, UiMessageType.ERROR)
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled load is neither logged nor reported as a
            // failure.
            if (e is CancellationException) throw e
            log.error(e) { "加载睡眠详情失败" }
            reduce { state.copy(isLoading = false) }
            enqueueMessage(Res.string.sleep_detail_load_failed, UiMessageType.ERROR)
        }
    }

    fun selectRange(range: StepRange) = intent(true) {
        if (state.range == range) return@intent
        reduce { state.copy(range = range) }
        // Runs after the reduce, so the request reads the new range.
        load()
    }

    fun applyCalendarResult(result: StepCalendarResult) = intent(true) {
        val anchor = minOf(result.date, LocalDate.now())
        // Skip the update and reload when the clamped date and range both match.
        if (result.range == state.range && anchor == state.anchorDate) return@intent
        reduce { state.copy(range = result.range, anchorDate = anchor) }
        load()
    }
}
