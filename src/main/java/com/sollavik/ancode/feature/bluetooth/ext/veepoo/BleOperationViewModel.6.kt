package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.core.bluethooth.data.ReadOriginSetting
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.CustomHealthSettingsSnapshot
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.Spo2NightAutoDetectSetting
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadHealthMonitoringSettingsProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadOriginDataProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadSpo2NightAutoDetectProtocol
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import unnamed.CloseableViewModel
import unnamed.DependencyComponent
import unnamed.Logger3

class BleOperationViewModel(
    private val deviceFunctionContextStore: DeviceFunctionContextStore,
) : CloseableViewModel(), BleOperationSession, DependencyComponent {
    private val log = Logger3()

    private val _state = MutableStateFlow(BaseDeviceState())
    val state: StateFlow<BaseDeviceState> = _state.asStateFlow()

    private val _healthSettingsState = MutableStateFlow(HealthSettingsOperationState())
    private val healthSettingsMutex = Mutex()

    suspend fun readHealthDataIncrementally(
        readOriginSettings: List<ReadOriginSetting>,
        finish: Boolean,
        onProgress: (Float) -> Unit,
    ): List<OriginData3> {
        // An empty list would leave nothing to read and no progress steps.
        require(readOriginSettings.isNotEmpty()) { "增量读取配置不能为空" }

        val health = buildList {
            // With 4 settings, request i=2 at progress 0.5 reports (2 + 0.5) / 4 = 0.625.
            readOriginSettings.forEachIndexed { i, request ->
                val protocol = ReadOriginDataProtocol(
                    readData = request,
                    // Scales the progress of one request into the overall progress
                    onProgressUpdate = { progress -> onProgress((i + progress) / readOriginSettings.size) },
                    deviceFunctionContextStore = deviceFunctionContextStore,
                )
                // Requests run one after another; results keep the order of readOriginSettings.
                addAll(send(protocol))
            }
        }

        // Reports completion even if the last request never reported exactly 1.
        onProgress(1f)
        log.debug { "${::readHealthDataIncrementally.name}: health=$health ensureTodayRequest=$finish 增量读取配置=$readOriginSettings" }
        // Reached only when every request succeeded; an exception from send skips
        // finishHealthSync.
        if (finish) {
            finishHealthSync()
        }

        return health
    }

    suspend fun readHealthMonitoringSettings() {
        // A read already in progress makes this call return at once; overlapping calls are
        // dropped, not queued.
        if (!healthSettingsMutex.tryLock()) return

        try {
            if (!isHealthSettingsConnectionReady()) {
                _healthSettingsState.update {
                    it.copy(
                        healthSettingsStatus = null,
                        healthSettingsError = healthSettingsConnectionError(),
                    )
                }
                return
            }
            invalidateUnitWriteSnapshot()
            // Earlier results are cleared before reading so a failed or interrupted read never
            // leaves stale values on screen.
            _healthSettingsState.update {
                it.copy(
                    customSnapshot = null,
                    spo2NightAutoDetect = null,
                    healthSettingsLoading = true,
                    spo2NightSupportLoading = false,
                    healthSettingsStatus = null,
                    healthSettingsNotice = null,
                    healthSettingsError = null,
                )
            }

            try {
                val snapshot: CustomHealthSettingsSnapshot =
                    send(ReadHealthMonitoringSettingsProtocol(deviceFunctionContextStore))
                // The link can drop while send suspends, so readiness is checked again before the
                // snapshot is published; otherwise confirmed settings are cleared.
                if (isHealthSettingsConnectionReady()) {
                    _healthSettingsState.update {
                        it.copy(
                            customSnapshot = snapshot,
                            healthSettingsLoading = false,
                            spo2NightSupportLoading = true,
                            healthSettingsError = null,
                        )
                    }
                    syncConfirmedUnitSnapshot(snapshot)
                } else {
                    clearConfirmedHealthSettings()
                    return
                }

                val spo2NightAutoDetect: Spo2NightAutoDetectSetting =
                    send(ReadSpo2NightAutoDetectProtocol(deviceFunctionContextStore))
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedHealthSettings()
                    return
                }
                _healthSettingsState.update {
                    it.copy(
                        spo2NightAutoDetect = spo2NightAutoDetect,
                        healthSettingsStatus = HealthSettingsOperationStatus.HEALTH_SETTINGS_READ,
                        healthSettingsError = null,
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it propagates instead of being shown as a read
                // error.
                throw e
            } catch (e: Exception) {
                // An error is only surfaced while still connected and ready; a failure after the
                // link is lost clears the settings instead.
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    _healthSettingsState.update {
                        it.copy(
                            healthSettingsStatus = null,
                            healthSettingsError = e.message ?: "Health settings read failed",
                        )
                    }
                } else {
                    clearConfirmedHealthSettings()
                }
            } finally {
                // Loading flags are reset on every exit path, including the early returns and
                // cancellation.
                _healthSettingsState.update {
                    it.copy(healthSettingsLoading = false, spo2NightSupportLoading = false)
                }
            }
        } finally {
            // Reached only after tryLock succeeded, so the unlock always matches a held lock.
            healthSettingsMutex.unlock()
        }
    }

}
