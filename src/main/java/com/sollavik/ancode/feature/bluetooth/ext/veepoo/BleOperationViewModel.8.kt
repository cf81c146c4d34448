package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.core.IProtocol
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.RenameBleDeviceProtocol
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import unnamed.CloseableViewModel
import unnamed.InjectedComponent

class BleOperationViewModel(private val transactions: BleClientManager,) : CloseableViewModel(), InjectedComponent, BleOperationSession {
    private val log by Loggers

    private var onDeviceRenamed: ((String) -> Unit)? = null
    private val deviceSettingsMutex = Mutex()
    private val _deviceSettingsState = MutableStateFlow(DeviceSettingsOperationState())
    private val _state = MutableStateFlow<BaseDeviceState>(BaseDeviceState.Disconnected())
    private val state = _state.asStateFlow()


    private fun clearConfirmedDeviceSettings() {
        _deviceSettingsState.update { it.copy(deviceName = null, confirmed = false) }
    }

    /**
     * Connected appears here only when the device is not yet ready, because ready calls never
     * reach this message.
     */
    private fun healthSettingsConnectionError(): String = when (_state.value.linkState) {
        BleLinkState.Connected -> "Device is not initialized"
        BleLinkState.Connecting -> "Wait for device connection"
        BleLinkState.Disconnected -> "Connect device before changing settings"
        BleLinkState.Disconnecting -> "Device is disconnecting"
    }

    private fun isHealthSettingsConnectionReady(): Boolean =
        _state.value.linkState == BleLinkState.Connected && _state.value.isReady

    suspend fun renameDevice(name: String) {
        // tryLock rejects a second setting change instead of queueing it. The early return sits
        // outside the try, so the unlock only runs when the lock was actually taken.
        if (!deviceSettingsMutex.tryLock()) {
            _deviceSettingsState.update { it.copy(error = "Another device setting is in progress") }
            return
        }
        try {
            if (!isHealthSettingsConnectionReady()) {
                _deviceSettingsState.update { it.copy(error = healthSettingsConnectionError()) }
                return
            }
            // The trimmed name is both checked and sent, so a name of only spaces is rejected.
            val deviceName = name.trim()
            if (deviceName.isBlank()) {
                _deviceSettingsState.update { it.copy(error = "Device name must not be blank") }
                return
            }
            val cpuType = _deviceSettingsState.value.cpuType
            if (cpuType == null) {
                _deviceSettingsState.update { it.copy(error = "Device CPU type has not been confirmed") }
                return
            }
            // The confirmed flag starts false and is set to true only by the protocol's
            // onDeviceConfirmed callback.
            _deviceSettingsState.update { it.copy(saving = true, confirmed = false, error = null) }
            try {
                val confirmedName = send(
                    RenameBleDeviceProtocol(
                        bleName = deviceName,
                        cpuType = cpuType,
                        onDeviceConfirmed = { _deviceSettingsState.update { it.copy(confirmed = true) } }
                    )
                )
                // The link can drop while send is suspended, so readiness is checked again. A
                // stale name is cleared rather than reported as renamed.
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedDeviceSettings()
                } else {
                    onDeviceRenamed?.invoke(confirmedName)
                    _deviceSettingsState.update { it.copy(confirmed = false, deviceName = confirmedName, error = null) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failure after the link dropped or lost readiness only clears the name. An
                // error is logged and shown only while the device is still connected and ready.
                if (_state.value.linkState != BleLinkState.Connected || !_state.value.isReady) {
                    clearConfirmedDeviceSettings()
                } else {
                    log.f(e) { "Device rename failed" }
                    _deviceSettingsState.update {
                        it.copy(confirmed = false, error = e.message ?: "Device rename failed")
                    }
                }
            } finally {
                // This also runs on cancellation, so saving and confirmed never stay true after
                // the call ends.
                _deviceSettingsState.update { it.copy(saving = false, confirmed = false) }
            }
        } finally {
            deviceSettingsMutex.unlock()
        }
    }


    /**
     * Sync flags are cleared, and the status text is rebuilt from the current link state.
     */
    override suspend fun resetHealthSync() {
        _state.update { current ->
            current.copy(
                statusText = when (current.linkState) {
                    BleLinkState.Connected -> if (current.isReady) {
                        "设备已连接"
                    } else {
                        "正在初始化设备…"
                    }
                    BleLinkState.Disconnected -> "设备已断开"
                    BleLinkState.Connecting -> "正在连接设备…"
                    BleLinkState.Disconnecting -> "正在断开设备…"
                },
                healthSyncing = false,
                healthSyncError = null
            )
        }
    }





    // 必须定义为suspend 挂起函数，因为execute是挂起函数，必须在挂起函数中调用
    override suspend fun <T: IListener, R> send(transaction: IProtocol<T, R>): R {
        val transactionLabel = transaction.remark
        // A monotonic mark keeps the logged duration unaffected by wall-clock changes.
        val startedAt = TimeSource.Monotonic.markNow()
        log.b { "Sending $transactionLabel" }
        return try {
            transactions.execute(transaction).also {
                log.b { "$transactionLabel completed in ${startedAt.elapsedNow().inWholeMilliseconds} ms" }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            log.f(error) {
                "$transactionLabel failed after ${startedAt.elapsedNow().inWholeMilliseconds} ms"
            }
            throw error
        }
    }



}
