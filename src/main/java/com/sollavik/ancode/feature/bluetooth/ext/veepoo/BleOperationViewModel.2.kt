package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IBatteryDataListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IPwdConfirmListener
import com.juul.kable.Characteristic
import com.juul.kable.GattStatusException
import com.juul.kable.NotConnectedException
import unnamed.Peripheral
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.ScanResultAndroidAdvertisement
import com.juul.kable.State
import com.juul.kable.characteristicOf
import kotlin.uuid.Uuid
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.Logger3
import unnamed.LoggingConfig
import unnamed.cy3

class BleOperationViewModel(
    advertisement: PlatformAdvertisement
) : ViewModel(), cy3, BleOperationSession {

    private val log: Logger3 = LoggingConfig.loggerFactory.createLogger("设备连接:")

    private val scanRssi: Int
    private val notifyCharacteristic: Characteristic
    private val writeCharacteristic: Characteristic
    private val transactions: BleClientManager
    private val _state = MutableStateFlow(BaseDeviceState())

    private val state: StateFlow<BaseDeviceState> = _state.asStateFlow()

    private var connectionRequested: Boolean
    private var userDisconnected: Boolean = false
    private var connectJob: Job? = null
    private var connectedSessionJob: Job? = null
    private var reconnectJob: Job? = null
    private var rssiConsecutiveFailures: Int = 0
    private var rssiJob: Job? = null

    private var responseStreamJob: Job? = null

    override val deviceId: String
    override val deviceName: String

    private val deviceFunctionContextStore = DeviceFunctionContextStore()
    private val _findDeviceState = MutableStateFlow(FindDeviceOperationState())
    private val findDeviceState: StateFlow<FindDeviceOperationState> = _findDeviceState.asStateFlow()
    private val findDeviceMutex = Mutex()

    private val _healthSettingsState = MutableStateFlow(HealthSettingsOperationState())
    private val healthSettingsState: StateFlow<HealthSettingsOperationState> =
        _healthSettingsState.asStateFlow()
    private val healthSettingsMutex = Mutex()

    private val _healthUnitState = MutableStateFlow(HealthUnitOperationState())
    private val healthUnitState: StateFlow<HealthUnitOperationState> =
        _healthUnitState.asStateFlow()

    private val _deviceLanguageState = MutableStateFlow(DeviceLanguageOperationState())
    private val deviceLanguageState: StateFlow<DeviceLanguageOperationState> =
        _deviceLanguageState.asStateFlow()
    private val deviceLanguageMutex = Mutex()

    private val _deviceSettingsState = MutableStateFlow(DeviceSettingsOperationState())
    private val deviceSettingsState: StateFlow<DeviceSettingsOperationState> =
        _deviceSettingsState.asStateFlow()
    private val deviceSettingsMutex = Mutex()

    private val _weatherState = MutableStateFlow(WeatherOperationState())
    private val weatherState: StateFlow<WeatherOperationState> = _weatherState.asStateFlow()
    private val weatherMutex = Mutex()
    private val peripheral: Peripheral
    private val deviceFunctionListener: IPwdConfirmListener
    private val batteryDataListener: IBatteryDataListener
    private var notificationSubscription: CompletableDeferred<Unit>? = null
    private var onDeviceRenamed: ((String) -> Unit)? = null

    init {
        // Only scan-result advertisements are accepted; any other PlatformAdvertisement fails this
        // cast and the constructor throws.
        val address = (advertisement as ScanResultAndroidAdvertisement).address
        deviceId = address.toString()
        deviceName = advertisement.name?.trim('\u0000')?.trim()?.ifBlank { null } ?: "未知设备"
        scanRssi = advertisement.rssi
        connectionRequested = true

        notifyCharacteristic = characteristicOf(
            Uuid.parse("F0080001-0451-4000-B000-000000000000"),
            Uuid.parse("F0080002-0451-4000-B000-000000000000"),
        )
        writeCharacteristic = characteristicOf(
            Uuid.parse("F0080001-0451-4000-B000-000000000000"),
            Uuid.parse("F0080003-0451-4000-B000-000000000000"),
        )

        peripheral = Peripheral(advertisement) {
            logging { identifier = deviceTag() }
        }
        // Every outgoing payload goes to the write characteristic. Responses come back on the
        // notify characteristic of the same service.
        transactions = BleClientManager { payload -> peripheral.write(writeCharacteristic, payload) }
        deviceFunctionListener = IPwdConfirmListener { pwd -> deviceFunctionContextStore.accept(pwd) }
        batteryDataListener = IBatteryDataListener { battery -> deviceFunctionContextStore.accept(battery) }
        log.info { "${deviceTag()} BleOperationViewModel 创建，connectionRequested=$connectionRequested" }

        // The state collector is launched before the connection request so the transitions caused
        // by that request reach handleConnectionStateChange.
        viewModelScope.launch {
            observeConnectionState()
            requestConnection()
        }
    }

    private fun clearConfirmedHealthSettings() {
        _healthSettingsState.value = HealthSettingsOperationState()
        _healthUnitState.value = HealthUnitOperationState()
    }

    private fun clearConfirmedDeviceLanguage() {
        _deviceLanguageState.value = DeviceLanguageOperationState()
    }

    /**
     * Only the pending unit-write snapshot fields are cleared; the other confirmed health values
     * are kept.
     */
    private fun invalidateUnitWriteSnapshot() {
        _healthSettingsState.update {
            it.copy(incrementalFeatureFlags = null)
        }
        _healthUnitState.update {
            it.copy(pendingApplyUnitsInPb = null)
        }
    }

    private fun clearConfirmedDeviceSettings() {
        _deviceSettingsState.update { it.resetForConnection() }
    }

    private fun clearConfirmedFindDeviceStatus() {
        // Only the last-operation time is cleared; the other find-device fields are kept.
        _findDeviceState.update { state ->
            state.copy(lastOperationAt = null)
        }
    }

    private fun clearConfirmedWeatherState() {
        _weatherState.value = WeatherOperationState()
    }

    // Describes at most five links of the cause chain.
    private fun describeGattCause(cause: Throwable?): String {
        if (cause == null) {
            return "cause=null"
        }
        val list = ArrayList<String>()
        var current: Throwable? = cause
        var depth = 0
        // The depth limit of five links also ends the walk if a cause chain loops back on itself.
        while (current != null && depth < 5) {
            val name = when (current) {
                is GattStatusException ->
                    "GattStatusException(status=${current.status} ${gattStatusName(current.status)})"
                is NotConnectedException -> "NotConnectedException"
                else -> current::class.simpleName ?: "Unknown"
            }
            list.add("$name(${current.message})")
            current = current.cause
            depth++
        }
        // Links run outermost first, joined by " <- ".
        return "cause链=${list.joinToString(" <- ")}"
    }

    private fun deviceTag(): String = "[$deviceName/$deviceId 扫描rssi=$scanRssi]"

    private fun gattStatusName(status: Int): String = when (status) {
        0 -> "GATT_SUCCESS"
        1 -> "GATT_INVALID_HANDLE"
        8 -> "GATT_INSUFFICIENT_RESOURCES"
        13 -> "GATT_ERROR"
        19 -> "GATT_CONN_TERMINATE_PEER_USER(对端主动断开)"
        22 -> "GATT_CONN_TERMINATE_LOCAL_HOST(本机主动断开)"
        62 -> "GATT_CONN_FAIL_ESTABLISH(连接建立失败)"
        133 -> "GATT_ERROR(0x85：Android 万能错误，多为链路已断/并发冲突，优先查断连日志)"
        257 -> "GATT_UNKNOWN(-21 前身? readRssi 链路已断常见)"
        else -> "status=$status"
    }

    private fun handleWeatherFailure(e: Exception, fallbackMessage: String) {
        // While the session is still ready, the confirmed weather data is kept and only the phase
        // is reset to IDLE with the error. Otherwise the whole weather state is cleared.
        if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady()) {
            log.warn(e) { "${deviceTag()} $fallbackMessage: ${e.message}" }
            _weatherState.update {
                it.copy(
                    phase = WeatherSyncPhase.IDLE,
                    errorMessage = e.message ?: "Weather update failed",
                )
            }
            return
        }
        clearConfirmedWeatherState()
    }

    private fun healthSettingsConnectionError(): String {
        // "Not connected" is reported unless both the session link state and the peripheral state
        // say connected. Only then is readiness checked.
        if (_state.value.linkState == BleLinkState.Connected && peripheral.state.value is State.Connected) {
            if (!_state.value.isReady()) {
                return "Device session is not ready"
            }
            return "Health settings are unavailable"
        }
        return "Device is not connected"
    }

    /**
     * All three conditions must hold: session link connected, session ready, and peripheral
     * connected.
     */
    private fun isHealthSettingsConnectionReady(): Boolean =
        _state.value.linkState == BleLinkState.Connected && _state.value.isReady() &&
            peripheral.state.value is State.Connected

    private fun monitorRssi() {
        // Returns early while a poll job is active, so repeated calls never start a second poller.
        if (rssiJob?.isActive == true) return
        rssiConsecutiveFailures = 0
        rssiJob = viewModelScope.launch {
            while (isActive) {
                // The delay comes before the read, so the first sample is taken one interval after
                // start.
                delay(RSSI_POLL_INTERVAL_MS)
                val isConnected = _state.value.linkState == BleLinkState.Connected
                if (!isConnected || userDisconnected) break

                try {
                    val rssi = peripheral.rssi()
                    if (rssiConsecutiveFailures > 0)
                        log.debug {
                            "${deviceTag()} RSSI 恢复，此前连续失败次数=$rssiConsecutiveFailures"
                        }

                    // Any success resets the streak, so only back-to-back failures lead to
                    // cleanup.
                    rssiConsecutiveFailures = 0

                    val previous = _state.value.rssiDbm
                    _state.update { it.withRssi(rssi) }
                    if (previous != rssi) log.verbose { "${deviceTag()} RSSI 更新 $previous → $rssi" }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    rssiConsecutiveFailures++
                    log.warn(error) {
                        "${deviceTag()} readRssi 失败（连续失败第 $rssiConsecutiveFailures 次，已放弃的采样间隔 " +
                            "${RSSI_POLL_INTERVAL_MS * rssiConsecutiveFailures}ms），" +
                            describeGattCause(error)
                    }

                    // After RSSI_MAX_CONSECUTIVE_FAILURES failed reads in a row, the link is
                    // cleaned up and polling stops.
                    if (rssiConsecutiveFailures >= RSSI_MAX_CONSECUTIVE_FAILURES) {
                        handleLinkCleanup(error)
                        break
                    }
                }
            }
        }
    }

    private fun observeConnectionState() {
        peripheral.state
            .onEach { handleConnectionStateChange(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the running subscription while its collector job is still active. Otherwise it
     * starts a new collector with a fresh deferred.
     */
    private fun observeResponseStream(): CompletableDeferred<Unit> {
        val existingSubscription = notificationSubscription
        val existingJob = responseStreamJob
        if (existingSubscription != null && existingJob != null && existingJob.isActive) {
            return existingSubscription
        }

        val subscription = CompletableDeferred<Unit>()
        notificationSubscription = subscription
        responseStreamJob = viewModelScope.launch {
            var responseState = VeepooResponse()
            // The deferred completes when collection starts, before any notification arrives, so
            // callers can wait for it before writing requests.
            transactions.observeNotifications(notifyCharacteristic)
                .onStart { subscription.complete(Unit) }
                .catch { error ->
                    log.warn(error) { deviceTag() + " notify 流终止：" + describeGattCause(error) }

                    // Cancellation is rethrown so that stopping the job never counts as a stream
                    // failure.
                    if (error is CancellationException) throw error
                    // A disconnected-link error ends the stream without cancelling the session.
                    if (error.isDisconnectedLinkError()) return@catch

                    // Any other failure drops partial reassembly state and cancels the connected
                    // session with the wrapped error.
                    responseState = VeepooResponse()
                    connectedSessionJob?.cancel(error.asBleClientException(""))
                }
                .collect { rawValue: ByteArray ->
                    try {
                        // Every packet must pass the frame check first. A rejected packet goes to
                        // the catch below, which drops it and cancels the session.
                        rawValue.requireVeepooFrame()
                        // Reassembly state is carried across packets, so one packet can yield
                        // zero, one or several complete frames.
                        val update = responseState.update(rawValue)
                        responseState = update.state
                        update.frames.forEach { frame: ByteArray ->
                            transactions.onFrameReceived(frame)
                        }
                    } catch (error: Exception) {
                        transactions.onFrameDropped(error)
                        // A CancellationException is passed on unchanged; other errors are wrapped
                        // with the "invalid VPBle response" message.
                        connectedSessionJob?.cancel(error as? CancellationException ?: error.asBleClientException("invalid VPBle response"))
                    }
                }
        }
        return subscription
    }
}
