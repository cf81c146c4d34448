package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.DeviceLanguage
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.PersonInfoSettings
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.SettingDeviceLanguageProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.SyncPersonInfoProtocol
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import unnamed.CloseableViewModel
import unnamed.Logger3
import unnamed.cy3

/**
 * Runs device operations against the shared link state and publishes the results for language and
 * person-info settings. Each operation has its own mutex, so one of each kind runs at a time.
 */
class BleOperationViewModel(
    private val deviceFunctionContextStore: DeviceFunctionContextStore,
) : CloseableViewModel(),
    cy3,
    BleOperationSession {
    private val log: Logger3 = Logger3.withTag("BleOpVM")

    private val _state = MutableStateFlow(BaseDeviceState())
    val state: StateFlow<BaseDeviceState> = _state.asStateFlow()

    private val _deviceLanguageState = MutableStateFlow(DeviceLanguageOperationState())
    private val deviceLanguageMutex = Mutex()
    private val _deviceSettingsState = MutableStateFlow(DeviceSettingsOperationState())
    private val deviceSettingsMutex = Mutex()

    /**
     * Updates the device's display language. The language is recorded as confirmed
     * only after the device accepts the write.
     */
    suspend fun settingDeviceLanguage(language: DeviceLanguage) {
        // A call made while another language write is running returns at once and changes no
        // state. The early return sits outside the try, so unlock runs only after a successful
        // tryLock.
        if (!deviceLanguageMutex.tryLock()) return
        try {
            if (!isHealthSettingsConnectionReady()) {
                _deviceLanguageState.update { it.copy(error = healthSettingsConnectionError()) }
                return
            }
            _deviceLanguageState.update { it.copy(isLoading = true, error = null) }
            try {
                send(SettingDeviceLanguageProtocol(language, deviceFunctionContextStore))
                // The link can drop while the write is in flight, so readiness is checked again
                // before the language is recorded as confirmed.
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedDeviceLanguage()
                } else {
                    _deviceLanguageState.update { it.copy(language = language, error = null) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failure on a live, ready link is shown as an error. Any other failure is
                // treated as a lost link: the confirmed value is cleared and no message is set.
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady()) {
                    log.f(e) { "settingDeviceLanguage error=${e.message}" }
                    _deviceLanguageState.update { it.copy(error = e.message ?: "Device language setting failed") }
                } else {
                    clearConfirmedDeviceLanguage()
                }
            } finally {
                // Runs on success, failure and cancellation, so the loading flag never stays set.
                _deviceLanguageState.update { it.copy(isLoading = false) }
            }
        } finally {
            deviceLanguageMutex.unlock()
        }
    }

    suspend fun startFindingDevice() {
        operateFindDevice(start = true)
    }

    suspend fun stopFindingDevice() {
        operateFindDevice(start = false)
    }

    /** Validates the settings, writes them to the device and records the settings the device confirms. */
    suspend fun syncPersonInfo(settings: PersonInfoSettings) {
        // A busy call is reported, unlike a busy language write.
        if (!deviceSettingsMutex.tryLock()) {
            _deviceSettingsState.update { it.copy(message = "Another device setting is in progress") }
            return
        }
        try {
            if (!isHealthSettingsConnectionReady()) {
                _deviceSettingsState.update { it.copy(message = healthSettingsConnectionError()) }
                return
            }
            // The connection check comes first, so its message wins over a validation message.
            val validationError = settings.validationError()
            if (validationError != null) {
                _deviceSettingsState.update { it.copy(message = validationError) }
                return
            }
            _deviceSettingsState.update { it.copy(isSyncing = true, message = null) }
            try {
                // The settings returned by the protocol are stored, not the input.
                val syncedSettings = send(SyncPersonInfoProtocol(settings, deviceFunctionContextStore))
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedDeviceSettings()
                } else {
                    _deviceSettingsState.update {
                        it.copy(personInfo = syncedSettings, message = null)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady()) {
                    log.f(e) { "syncPersonInfo error=${e.message}" }
                    _deviceSettingsState.update { it.copy(message = e.message ?: "Person-info sync failed") }
                } else {
                    clearConfirmedDeviceSettings()
                }
            } finally {
                _deviceSettingsState.update { it.copy(isSyncing = false) }
            }
        } finally {
            deviceSettingsMutex.unlock()
        }
    }

}
