package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.Spo2NightAutoDetectSetting
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.WriteSpo2NightAutoDetectProtocol
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

import unnamed.CloseableViewModel
import unnamed.KoinComponent

class BleOperationViewModel(
    private val deviceFunctionContextStore: DeviceFunctionContextStore,
) : CloseableViewModel(), KoinComponent, BleOperationSession {

    internal val _state: MutableStateFlow<BaseDeviceState> = MutableStateFlow(BaseDeviceState())
    val state: StateFlow<BaseDeviceState> = _state.asStateFlow()
    private val _healthSettingsState = MutableStateFlow(HealthSettingsOperationState())
    private val healthSettingsMutex = Mutex()

    // Writes the SpO2 night auto-detect switch when it differs from the last value read from
    // the device; does nothing while another health settings operation holds the mutex.
    suspend fun setSpo2NightAutoDetect(open: Boolean) {
        // tryLock drops a second call instead of queuing it, so a tap made while another health
        // settings operation runs is lost rather than replayed later.
        if (!healthSettingsMutex.tryLock()) return
        try {
            if (!isHealthSettingsConnectionReady()) {
                _healthSettingsState.update {
                    it.copy(healthSettingsStatus = null, errorMessage = healthSettingsConnectionError())
                }
                return
            }
            val current = _healthSettingsState.value.spo2NightAutoDetect
            if (current == null) {
                _healthSettingsState.update {
                    it.copy(
                        healthSettingsStatus = null,
                        errorMessage = "Read the device's SpO2 night auto-detect setting before changing it",
                    )
                }
                return
            }
            // When the value already matches, nothing is sent and isWriting is never set.
            if (current.isOpen == open) return
            _healthSettingsState.update {
                it.copy(isWriting = true, healthSettingsStatus = null, statusMessage = null, errorMessage = null)
            }
            try {
                val setting: Spo2NightAutoDetectSetting = send(
                    WriteSpo2NightAutoDetectProtocol(
                        current,
                        open,
                        deviceFunctionContextStore,
                    ),
                )
                // The link can drop while the write is in flight; the returned setting is then
                // discarded and confirmed values are cleared instead of stored.
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedHealthSettings()
                    return
                }
                _healthSettingsState.update {
                    it.copy(
                        spo2NightAutoDetect = setting,
                        healthSettingsStatus = HealthSettingsOperationStatus.SPO2_AUTO_DETECT_WRITTEN,
                        errorMessage = null,
                    )
                }
            } catch (error: CancellationException) {
                // Rethrown so that cancelling the coroutine is not reported as a failed write.
                throw error
            } catch (error: Exception) {
                // A write error is shown only while the link is still connected and ready; after a
                // disconnect the confirmed values are cleared instead.
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    _healthSettingsState.update {
                        it.copy(
                            healthSettingsStatus = null,
                            errorMessage = error.message ?: "SpO2 auto-detect write failed",
                        )
                    }
                } else {
                    clearConfirmedHealthSettings()
                }
            } finally {
                // Runs on every exit from the write, including the early return and cancellation,
                // so isWriting never stays true.
                _healthSettingsState.update { it.copy(isWriting = false) }
            }
        } finally {
            // Reached only after tryLock succeeded, so this never unlocks a mutex held by another
            // caller.
            healthSettingsMutex.unlock()
        }
    }
}
