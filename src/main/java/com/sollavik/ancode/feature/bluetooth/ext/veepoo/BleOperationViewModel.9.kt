package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.WriteHealthMonitoringSettingProtocol
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import unnamed.cy3
import unnamed.f69

class BleOperationViewModel(
    initialState: BaseDeviceState,
) : f69(), cy3, BleOperationSession {

    private val _state = MutableStateFlow(initialState)

    private val deviceFunctionContextStore = DeviceFunctionContextStore(_state)

    private val state: StateFlow<BaseDeviceState> = _state.asStateFlow()
    private val _healthSettingsState = MutableStateFlow(HealthSettingsOperationState())
    private val healthSettingsMutex = Mutex()

    /**
     * 设置指定健康监测开关，并在写入后用设备回执更新本地健康设置。
     */
    suspend fun setHealthMonitoringSwitch(feature: HealthMonitoringFeature, open: Boolean) {
        // A call made while another health-setting write holds the lock is dropped, not queued,
        // and sets no message.
        if (!healthSettingsMutex.tryLock()) {
            return
        }
        try {
            if (!isHealthSettingsConnectionReady()) {
                _healthSettingsState.update {
                    it.copy(
                        healthSettingMessage = null,
                        errorMessage = healthSettingsConnectionError(),
                    )
                }
                return
            }
            val current = _healthSettingsState.value.customSettings
            val currentItem = current?.item(feature)
            // A write needs a prior read that lists this feature as writable.
            if (current == null || currentItem == null || !currentItem.canWrite) {
                _healthSettingsState.update {
                    it.copy(
                        healthSettingMessage = null,
                        errorMessage = "Read the device's supported health settings before changing a switch",
                    )
                }
                return
            }
            // A switch already in the requested state sends nothing and leaves messages untouched.
            if (currentItem.isOpen == open) {
                return
            }

            _healthSettingsState.update {
                it.copy(
                    writingFeature = feature,
                    healthSettingMessage = null,
                    messageFeature = null,
                    errorMessage = null,
                )
            }

            // Clears the writing marker only if it still belongs to this feature.
            fun clearWritingState() {
                _healthSettingsState.update { state ->
                    if (state.writingFeature == feature) {
                        state.copy(writingFeature = null)
                    } else {
                        state
                    }
                }
            }

            try {
                val snapshot = send(
                    WriteHealthMonitoringSettingProtocol(
                        currentSettings = current,
                        feature = feature,
                        open = open,
                        store = deviceFunctionContextStore,
                    ),
                )
                // The link can drop while the write is in flight. The device's reply is then
                // discarded and the confirmed settings are cleared instead of stored.
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedHealthSettings()
                    return
                }
                _healthSettingsState.update {
                    it.copy(
                        customSettings = snapshot,
                        errorMessage = null,
                        healthSettingMessage = HealthSettingsOperationStatus.CUSTOM_SETTING_WRITTEN,
                        messageFeature = feature,
                    )
                }
                syncConfirmedUnitSnapshot(snapshot)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // If the link is still up, the read settings are kept and only the unit write
                // snapshot is invalidated. Otherwise everything confirmed is cleared.
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    invalidateUnitWriteSnapshot()
                    _healthSettingsState.update {
                        it.copy(
                            healthSettingMessage = null,
                            errorMessage = error.message ?: "Custom health setting write failed",
                        )
                    }
                } else {
                    clearConfirmedHealthSettings()
                }
            } finally {
                // Also runs after the early return on a dropped link, so the writing marker never
                // stays set.
                clearWritingState()
            }
        } finally {
            // Runs on every exit, including the early returns. The lock is taken before the outer
            // try, so only an owner unlocks.
            healthSettingsMutex.unlock()
        }
    }

}
