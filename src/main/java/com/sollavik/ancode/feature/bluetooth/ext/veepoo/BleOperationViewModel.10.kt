package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitValue
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.WriteHealthUnitSettingsProtocol
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import unnamed.CloseableViewModel
import unnamed.cy3

class BleOperationViewModel : CloseableViewModel(), cy3, BleOperationSession {
    private var onDeviceRenamed: ((String) -> Unit)? = null

    private val deviceFunctionContextStore = DeviceFunctionContextStore.getInstance()
    internal val _state = MutableStateFlow(BaseDeviceState())

    private val baseState = combine(
        gotoUpdate.state,
        linkStateStore.state,
        btDataSource.customSettingData,
        operationData.featureDataFlow,
        deviceFunctionContextStore.configState
    ) { updateState, linkState, customSettings, data, configState ->
        BaseDeviceState(
            updateState = updateState,
            linkState = linkState,
            battery = customSettings?.battery?.let { data.battery ?: (it.getPowerMode() + "-" + it.getPower()) },
            deviceInfo = data.deviceInfo,
            sensor = data.sensor,
            healthSetupPages = customSettings?.supportedHealthSetupPages().orEmpty(),
            isHealthMonitoringActive = customSettings?.isMonitoringActive == true,
            needsDeviceTime = configState.needsTimeSync
        )
    }

    /**
     * Whichever source emitted last wins: a value pushed to _state replaces the combined state
     * until one of the combined flows emits again.
     */
    val state: StateFlow<BaseDeviceState> = merge(
        baseState,
        _state
    ).stateIn(
        scope = viewModelScope,
        initialValue = BaseDeviceState(),
        started = SharingStarted.Lazily
    )

    private val _operationState = MutableStateFlow(OperationStateData())
    val operationState = _operationState.asStateFlow()

    private val _healthSettingsState = MutableStateFlow(HealthSettingsOperationState())
    val healthSettingsState: StateFlow<HealthSettingsOperationState> = _healthSettingsState.asStateFlow()
    private val healthSettingsMutex = Mutex()
    private val _healthUnitState = MutableStateFlow(HealthUnitOperationState())
    val healthUnitState: StateFlow<HealthUnitOperationState> = _healthUnitState.asStateFlow()

    suspend fun setHealthUnits(changes: Map<HealthUnitFeature, HealthUnitValue>) {
        if (changes.isEmpty()) return
        // A call made while another health-settings write holds the lock is dropped, not queued,
        // and leaves the state untouched.
        if (!healthSettingsMutex.tryLock()) return
        try {
        if (!isHealthSettingsConnectionReady()) {
            _healthUnitState.update {
                it.copy(statusText = null, error = healthSettingsConnectionError())
            }
            return
        }

        val currentState = _healthUnitState.value
        // Falls back to the snapshot the unit state was read from when no full custom settings are
        // loaded.
        val baseSettings = _healthSettingsState.value.customSettings ?: currentState.sourceSnapshot
        val unitSettings = currentState.settings
        // Every change must target a writable unit and one of its supported values.
        if (baseSettings == null || currentState.sourceSnapshot == null || unitSettings == null ||
            changes.any { (feature, value) ->
                val item = unitSettings.item(feature)
                !item.canWrite || value !in item.writableValues
            }
        ) {
            _healthUnitState.update {
                it.copy(statusText = null, error = "Read a confirmed, supported unit setting before changing it")
            }
            return
        }

        // Only values that differ from the current ones are sent.
        val pendingChanges = changes.filter { (feature, value) ->
            unitSettings.item(feature).currentValue != value
        }
        // Nothing to send, so the status and error are left as they were.
        if (pendingChanges.isEmpty()) return

        // Only the first pending entry is shown as in progress, even when several units are
        // written in one call.
        _healthUnitState.update {
            it.copy(
                writingFeature = pendingChanges.keys.first(),
                pendingValue = pendingChanges.values.first(),
                statusText = null,
                error = null
            )
        }
        _healthSettingsState.update {
            it.copy(isBusy = true)
        }
        try {
            val snapshot = send(
                WriteHealthUnitSettingsProtocol(
                    currentSettings = baseSettings,
                    changes = pendingChanges,
                    deviceFunctionContextStore = deviceFunctionContextStore
                )
            )
            // The link may have dropped during the write, so the returned snapshot is discarded
            // instead of confirmed.
            if (!isHealthSettingsConnectionReady()) {
                clearConfirmedHealthSettings()
                return
            }
            _healthSettingsState.update {
                it.copy(customSettings = snapshot)
            }
            _healthUnitState.update {
                it.confirmedWrite(snapshot)
            }
            syncConfirmedUnitSnapshot(snapshot)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure is shown as an error only on a connected, ready link; otherwise the
            // confirmed settings are cleared.
            if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                invalidateUnitWriteSnapshot()
                val message = e.message ?: "Health unit write failed"
                _healthUnitState.update { it.failedWrite(message) }
            } else {
                clearConfirmedHealthSettings()
            }
        } finally {
            // Runs on every exit path, including the early return after a lost connection and
            // cancellation.
            _healthUnitState.update {
                it.copy(writingFeature = null, pendingValue = null)
            }
            _healthSettingsState.update {
                it.copy(isBusy = false)
            }
        }
        } finally {
            // Reached only after tryLock succeeded, because the early returns above the outer try
            // never hold the lock.
            healthSettingsMutex.unlock()
        }
    }

    fun setOnDeviceRenamed(onDeviceRenamed: ((String) -> Unit)?) {
        this.onDeviceRenamed = onDeviceRenamed
    }
}
