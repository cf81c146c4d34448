/*
 * Holds the Bluetooth session for one advertised band: it builds the Kable peripheral and its
 * notify and write characteristics from the advertisement, starts watching the peripheral's
 * connection state and asks for a connection as soon as it is created. Every device operation goes
 * through send, which hands a protocol to the BleClientManager, and that manager writes each
 * payload through writeTransaction. Each operation family (find device, health settings, health
 * units, language, device settings, weather) publishes its own StateFlow for the UI, and the
 * families that use a Mutex take it with tryLock, so an overlapping call is dropped rather than
 * queued. After a device answers, readiness is checked again and the answer is recorded as
 * confirmed only while the link is still connected and ready; otherwise that family's confirmed
 * state is reset.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.juul.kable.Characteristic
import com.juul.kable.GattStatusException
import com.juul.kable.NotConnectedException
import com.juul.kable.Peripheral
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.State
import com.juul.kable.characteristicOf
import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.core.bluethooth.data.ReadOriginSetting
import com.sollavik.ancode.core.bluethooth.data.SleepData
import com.sollavik.ancode.core.bluethooth.data.SportData
import com.sollavik.ancode.feature.bluetooth.core.model.PwdConfirmData
import com.sollavik.ancode.data.vo.WeatherForecastVO
import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.core.IProtocol
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage2
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IBatteryDataListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IPwdConfirmListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.CustomHealthSettingsSnapshot
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.DeviceLanguage
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitSettings
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitValue
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.PersonInfoSettings
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.Spo2NightAutoDetectSetting
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.FindDeviceProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.FindDeviceStatus
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.PwdConfirmProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadBatteryProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadHealthMonitoringSettingsProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadOriginDataProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadSleepDataProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadSportProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadSpo2NightAutoDetectProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.RenameBleDeviceProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.SetWeatherDataProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.SettingDeviceLanguageProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.SyncPersonInfoProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.WriteHealthMonitoringSettingProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.WriteHealthUnitSettingsProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.WriteSpo2NightAutoDetectProtocol
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toDuration
import kotlin.uuid.Uuid
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent

/**
 * Service UUID from which init builds both the notify and the write characteristic.
 */
private const val serviceUuid = "F0080001-0451-4000-B000-000000000000"

/**
 * Characteristic that writeTransaction writes command bytes to.
 */
private const val writeCharacteristicUuid = "F0080003-0451-4000-B000-000000000000"

/**
 * Characteristic that init turns into notifyCharacteristic.
 */
private const val notifyCharacteristicUuid = "F0080002-0451-4000-B000-000000000000"

private const val cccDescriptorUuid = "00002902-0000-1000-8000-00805F9B34FB"

private const val maxSubscribeAttempts = 3

internal const val MAX_RECONNECT_ATTEMPTS = 5

/**
 * Pause between two RSSI reads in monitorRssi; the first read of a polling run also waits this
 * long after the run starts.
 */
internal val rssiInterval = 5.toDuration(DurationUnit.SECONDS)
/**
 * Wait before the next RSSI read after a failed one; it equals rssiInterval, so a failure does not
 * change the polling pace.
 */
internal val rssiFailureBackoff = rssiInterval
/**
 * Upper bound for one readRssi call; running past it counts as one consecutive failure, the same
 * as any other read error.
 */
internal val rssiReadTimeout = 10.toDuration(DurationUnit.SECONDS)

internal val subscribeTimeout = 15.toDuration(DurationUnit.SECONDS)
internal val subscribeRetryBackoff = 1.toDuration(DurationUnit.SECONDS)

/**
 * After this many RSSI reads fail in a row, the link is cleaned up and polling stops.
 */
private const val RSSI_MAX_CONSECUTIVE_FAILURES = 3

/**
 * Bluetooth device session of one veepoo band: connecting, reconnecting, the notification stream,
 * and the device operations (battery, health data, sleep, sport, settings, weather).
 */
class BleOperationViewModel(
    advertisement: PlatformAdvertisement
) : ViewModel(), KoinComponent, BleOperationSession {

    /**
     * Most log lines from this session start with deviceTag(), so lines from several devices in
     * one log can be told apart.
     */
    internal val log: KLogger = KotlinLogging.logger("设备连接:")

    /**
     * RSSI taken from the advertisement at creation; it only appears in deviceTag and is not
     * refreshed, unlike state.rssi, which monitorRssi updates.
     */
    internal val scanRssi: Int
    /**
     * Both characteristics are built once in init from the fixed service UUID; writeCharacteristic
     * is the target of every command write.
     */
    internal val notifyCharacteristic: Characteristic
    internal val writeCharacteristic: Characteristic
    /**
     * Runs the protocols passed to send and writes their payloads through writeTransaction;
     * stopConnectedSession ends its session.
     */
    internal val transactions: BleClientManager
    /**
     * Connection-level UI state; its linkState and isReady fields decide whether settings, weather
     * and find-device operations may run and whether their results are kept.
     */
    internal val _state = MutableStateFlow(BaseDeviceState())

    override val state: StateFlow<BaseDeviceState> = _state.asStateFlow()

    /**
     * Set true in init and by reconnect, false by disconnect; here it is only read in log lines.
     */
    internal var connectionRequested: Boolean
    /**
     * Set by disconnect and cleared by reconnect; monitorRssi stops polling while it is true.
     */
    internal var userDisconnected: Boolean = false
    /**
     * disconnect cancels and clears connectJob and reconnectJob, reconnect cancels only
     * reconnectJob, and stopConnectedSession cancels connectedSessionJob.
     */
    internal var connectJob: Job? = null
    internal var connectedSessionJob: Job? = null
    internal var reconnectJob: Job? = null
    /**
     * Reads failed in a row; reset at every monitorRssi start and after each good read, and it
     * chooses which delay comes before the next read.
     */
    private var rssiConsecutiveFailures: Int = 0
    /**
     * The one RSSI polling coroutine; monitorRssi starts no second loop while this job is active.
     */
    private var rssiJob: Job? = null

    /**
     * Collector job paired with notificationSubscription; observeResponseStream builds a new pair
     * once this job is no longer active.
     */
    private var responseStreamJob: Job? = null

    /**
     * Both are fixed in init from the advertisement and do not change when the device is renamed.
     */
    val deviceId: String
    val deviceName: String

    /**
     * Shared context handed to nearly every protocol; after password confirmation validateDevice
     * reads its function packages to set weather and find-device capability.
     */
    private val deviceFunctionContextStore = DeviceFunctionContextStore()
    /**
     * Find-device capability, last status, progress flag and error; capability is set by
     * validateDevice and downgraded to UNSUPPORTED when the device answers that way.
     */
    internal val _findDeviceState = MutableStateFlow(FindDeviceOperationState())
    val findDeviceState: StateFlow<FindDeviceOperationState> = _findDeviceState.asStateFlow()

    // Only one find-device request runs at a time; concurrent calls are dropped.
    private val findDeviceMutex = Mutex()

    /**
     * Custom health switches, the SpO2 night setting, read and write flags and the last success or
     * error for those operations.
     */
    private val _healthSettingsState = MutableStateFlow(HealthSettingsOperationState())
    val healthSettingsState: StateFlow<HealthSettingsOperationState> =
        _healthSettingsState.asStateFlow()
    /**
     * Shared by readHealthMonitoringSettings, readHealthUnitSettings, setHealthMonitoringSwitch,
     * setHealthUnits and setSpo2NightAutoDetect, so only one of these five runs at a time and the
     * others return at once without touching state.
     */
    private val healthSettingsMutex = Mutex()

    /**
     * Unit view derived from the same device snapshot as customSettings; it has no mutex of its
     * own and is guarded by healthSettingsMutex.
     */
    private val _healthUnitState = MutableStateFlow(HealthUnitOperationState())
    val healthUnitState: StateFlow<HealthUnitOperationState> =
        _healthUnitState.asStateFlow()

    private val _deviceLanguageState = MutableStateFlow(DeviceLanguageOperationState())
    val deviceLanguageState: StateFlow<DeviceLanguageOperationState> =
        _deviceLanguageState.asStateFlow()
    /**
     * Guards settingDeviceLanguage; an overlapping call returns without recording an error.
     */
    private val deviceLanguageMutex = Mutex()

    internal val _deviceSettingsState = MutableStateFlow(DeviceSettingsOperationState())
    val deviceSettingsState: StateFlow<DeviceSettingsOperationState> =
        _deviceSettingsState.asStateFlow()
    /**
     * Shared by renameDevice and syncPersonInfo; unlike the other mutexes here, a dropped call
     * records an "in progress" error in its own error field.
     */
    private val deviceSettingsMutex = Mutex()

    private val _weatherState = MutableStateFlow(WeatherOperationState())
    internal val weatherState: StateFlow<WeatherOperationState> = _weatherState.asStateFlow()
    /**
     * Shared by applyWeatherForecast and updateWeather, so a fetch and a direct apply cannot send
     * weather at the same time.
     */
    private val weatherMutex = Mutex()
    internal val peripheral: Peripheral
    /**
     * Passed to PwdConfirmProtocol by validateDevice.
     */
    private val deviceFunctionListener: IPwdConfirmListener
    /**
     * Passed to ReadBatteryProtocol by readBattery.
     */
    internal val batteryDataListener: IBatteryDataListener
    /**
     * Deferred that completes once the notify characteristic is subscribed; observeResponseStream
     * hands out the same one while its collector runs, and stopObservingResponseStream cancels it
     * only if it is still pending.
     */
    private var notificationSubscription: CompletableDeferred<Unit>? = null
    /**
     * Called by renameDevice with the name the device confirmed, and only when the link is still
     * ready after the write.
     */
    var onDeviceRenamed: ((String) -> Unit)? = null

    init {
        // The address identifies the device in every log line through deviceTag.
        deviceId = advertisement.address
        deviceName = advertisement.name?.trim('\u0000')?.trim()?.ifBlank { null } ?: "未知设备"
        scanRssi = advertisement.rssi
        // A freshly created session starts out wanting a connection; init requests one right away.
        connectionRequested = true

        notifyCharacteristic = characteristicOf(
            Uuid.parse(serviceUuid),
            Uuid.parse(notifyCharacteristicUuid),
        )
        writeCharacteristic = characteristicOf(
            Uuid.parse(serviceUuid),
            Uuid.parse(writeCharacteristicUuid),
        )

        // Kable peripheral for this advertisement: its own logs are tagged with deviceTag, service
        // discovery is passed to onServiceDiscoveredEvent and exceptions raised while observing
        // characteristics go to onObservationException.
        peripheral = Peripheral(advertisement) {
            logging { identifier = deviceTag() }
            onServicesDiscovered { onServiceDiscoveredEvent(this) }
            observationExceptionHandler { e -> onObservationException(this@BleOperationViewModel, e) }
        }
        // The manager sends each command payload through writeTransaction, which refuses to write
        // unless the peripheral is in State.Connected.
        transactions = BleClientManager { payload -> writeTransaction(payload) }
        // Both listeners get this view model, so protocol callbacks can reach its state.
        deviceFunctionListener = DeviceFunctionListener(this)
        batteryDataListener = BatteryDataListener(this)
        log.info { "${deviceTag()} BleOperationViewModel 创建，connectionRequested=$connectionRequested" }

        // State observation is set up first and the connection is requested in the same coroutine,
        // so creating the view model is enough to start connecting.
        viewModelScope.launch {
            observeConnectionState()
            requestConnection()
        }
    }

    /**
     * Resets both the health-settings and the health-unit state to defaults; called whenever a
     * health operation finds the link lost, so no value read on an earlier connection stays shown
     * as confirmed.
     */
    internal fun clearConfirmedHealthSettings() {
        _healthSettingsState.value = HealthSettingsOperationState()
        _healthUnitState.value = HealthUnitOperationState()
    }

    /**
     * Drops the last confirmed language, the flag and any error when a language write ends on a
     * lost link.
     */
    internal fun clearConfirmedDeviceLanguage() {
        _deviceLanguageState.value = DeviceLanguageOperationState()
    }

    /**
     * Only the pending unit-write snapshot is cleared; the other confirmed health values are
     * kept.
     */
    private fun invalidateUnitWriteSnapshot() {
        // Called before every health read and after a failed write while connected, so
        // setHealthUnits refuses to write until a fresh snapshot has been confirmed.
        _healthUnitState.update {
            it.copy(sourceSnapshot = null, lastSuccess = null)
        }
    }

    /**
     * resetForConnection clears flags, errors and the CPU type but keeps the last confirmed name
     * and person info.
     */
    internal fun clearConfirmedDeviceSettings() {
        _deviceSettingsState.update { it.resetForConnection() }
    }

    internal fun clearConfirmedFindDeviceStatus() {
        // Only the last confirmed status is cleared; the capability is kept.
        _findDeviceState.update { state ->
            state.copy(status = null)
        }
    }

    /**
     * Resets capability, style, phase, error and last confirmed city and temperature together.
     */
    internal fun clearConfirmedWeatherState() {
        _weatherState.value = WeatherOperationState()
    }

    // Describes at most five links of the cause chain.
    internal fun describeGattCause(cause: Throwable?): String {
        // A null cause still gives a fixed text, so log lines keep the same shape.
        if (cause == null) {
            return "cause=null"
        }
        val list = ArrayList<String>()
        var current: Throwable? = cause
        var depth = 0
        // Example: a GattStatusException caused by a NotConnectedException gives two links joined
        // by " <- ", the outer exception first; a chain longer than five is cut after the fifth
        // link.
        while (current != null && depth < 5) {
            // GATT errors also show their status with a label; anonymous classes have no simple
            // name and print as "Unknown".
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
        return "cause链=${list.joinToString(" <- ")}"
    }

    /**
     * Prefix for log lines made of the trimmed name, the address and the advertisement RSSI.
     */
    internal fun deviceTag(): String = "[$deviceName/$deviceId 扫描rssi=$scanRssi]"

    /**
     * Gives a readable label for a few GATT status values that appear in logs; any other value is
     * printed as "status=" and its number.
     */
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

    /**
     * While the session is connected and ready, the failure is logged and shown as an error with
     * the phase back at IDLE; otherwise the whole weather state is reset and no error message is
     * kept.
     */
    private fun handleWeatherFailure(e: Exception, fallbackMessage: String) {
        if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
            log.warn(e) { "${deviceTag()} $fallbackMessage: ${e.message}" }
            _weatherState.update {
                it.copy(
                    phase = WeatherSyncPhase.IDLE,
                    error = e.message ?: "Weather update failed",
                )
            }
            return
        }
        clearConfirmedWeatherState()
    }

    /**
     * Picks the error text once a readiness check has failed: both link views connected but not
     * ready gives the "not ready" text, both connected and ready gives "unavailable", and any
     * other link state gives "not connected".
     */
    private fun healthSettingsConnectionError(): String {
        if (_state.value.linkState == BleLinkState.Connected && peripheral.state.value is State.Connected) {
            if (!_state.value.isReady) {
                return "Device session is not ready"
            }
            return "Health settings are unavailable"
        }
        return "Device is not connected"
    }

    /**
     * Three conditions must hold at once: UI link state Connected, session isReady, and the Kable
     * peripheral itself in State.Connected; operations test this before and again after each
     * device call.
     */
    private fun isHealthSettingsConnectionReady(): Boolean =
        _state.value.linkState == BleLinkState.Connected && _state.value.isReady &&
            peripheral.state.value is State.Connected

    /**
     * Polls RSSI into state.rssi until the UI link leaves Connected, the user disconnects, the job
     * is cancelled, or RSSI_MAX_CONSECUTIVE_FAILURES reads fail in a row, which also calls
     * disconnectSession.
     */
    internal fun monitorRssi() {
        // When a loop is already running, a second call neither restarts it nor resets its failure
        // count.
        if (rssiJob?.isActive == true) return
        rssiConsecutiveFailures = 0
        rssiJob = viewModelScope.launch {
            while (isActive) {
                // The delay comes before the read, so the first sample is taken one interval after
                // start. After a failed read the next attempt waits rssiFailureBackoff.
                delay(if (rssiConsecutiveFailures > 0) rssiFailureBackoff else rssiInterval)
                val isConnected = _state.value.linkState == BleLinkState.Connected
                // Breaking ends the job; polling resumes only when monitorRssi is called again.
                if (!isConnected || userDisconnected) break

                try {
                    // withTimeout cancels a read that takes longer than rssiReadTimeout and throws
                    // TimeoutCancellationException here.
                    val rssi = kotlinx.coroutines.withTimeout(rssiReadTimeout) { readRssi() }
                    if (rssiConsecutiveFailures > 0)
                        log.debug {
                            "${deviceTag()} RSSI 恢复，此前连续失败次数=$rssiConsecutiveFailures"
                        }

                    // One good read clears the streak, so failures must be consecutive to end
                    // polling.
                    rssiConsecutiveFailures = 0

                    val previous = _state.value.rssi
                    _state.update { it.copy(rssi = rssi) }
                    // The value is always written, but only a change is logged, to keep trace
                    // output small.
                    if (previous != rssi) log.trace { "${deviceTag()} RSSI 更新 $previous → $rssi" }
                } catch (error: kotlinx.coroutines.TimeoutCancellationException) {
                    // This catch must stay before the CancellationException one because a timeout
                    // is itself a CancellationException; swapped, a slow read would end the whole
                    // polling job instead of counting as a failure.
                    rssiConsecutiveFailures++
                    log.warn(error) { "${deviceTag()} readRssi 超时（连续失败第 $rssiConsecutiveFailures 次）" }
                    // Example: with a 5 s interval and a limit of 3, a link that stops answering
                    // is torn down after at least 15 s of delays following the last good read,
                    // plus up to 10 s for each read that times out.
                    if (rssiConsecutiveFailures >= RSSI_MAX_CONSECUTIVE_FAILURES) {
                        disconnectSession()
                        break
                    }
                } catch (error: CancellationException) {
                    // Real cancellation, such as stopMonitoringRssi, is rethrown so the loop ends
                    // instead of counting a failure.
                    throw error
                } catch (error: Exception) {
                    // The log reports the sampling time lost so far as rssiInterval times the
                    // streak; the second failure in a row reports 10 s.
                    rssiConsecutiveFailures++
                    log.warn(error) {
                        "${deviceTag()} readRssi 失败（连续失败第 $rssiConsecutiveFailures 次，已放弃的采样间隔 " +
                            "${rssiInterval * rssiConsecutiveFailures}），" +
                            describeGattCause(error)
                    }

                    // Same limit as for timeouts; both kinds of failure add to one shared count.
                    if (rssiConsecutiveFailures >= RSSI_MAX_CONSECUTIVE_FAILURES) {
                        disconnectSession()
                        break
                    }
                }
            }
        }
    }

    /**
     * Each peripheral state change goes to handleConnectionStateChange in a collector that lives
     * as long as viewModelScope.
     */
    private fun observeConnectionState() {
        peripheral.state
            .onEach { handleConnectionStateChange(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the running subscription while its collector job is still active. Otherwise it
     * starts a new collector with a fresh deferred, which completes once the notify
     * characteristic is subscribed (or fails with the last subscribe error).
     */
    private fun observeResponseStream(): CompletableDeferred<Unit> {
        val existingSubscription = notificationSubscription
        val existingJob = responseStreamJob
        // A deferred whose collector has ended is not reused, even if it already completed, so a
        // fresh subscription is made.
        if (existingSubscription != null && existingJob != null && existingJob.isActive) {
            return existingSubscription
        }

        // The new deferred is stored before the collector starts, so later callers during startup
        // get this same one.
        val subscription = CompletableDeferred<Unit>()
        notificationSubscription = subscription
        responseStreamJob = viewModelScope.launch {
            observeResponseStream(this@BleOperationViewModel, subscription)
        }
        return subscription
    }

    /**
     * Suspends until the notification stream is subscribed; callers wait for it before writing
     * requests.
     */
    internal suspend fun subscribeNotifications() {
        // await rethrows a failed subscription's error to the caller; if
        // stopObservingResponseStream cancelled the deferred first, the caller gets a
        // CancellationException.
        observeResponseStream().await()
    }

    private suspend fun operateFindDevice(start: Boolean) {
        // An overlapping start or stop call returns here without any state change.
        if (!findDeviceMutex.tryLock()) return
        try {
            val capabilityState = _findDeviceState.value
            if (!canOperateFindDevice(capabilityState.capability, _state.value.isReady) ||
                _state.value.linkState != BleLinkState.Connected
            ) {
                // Example: connected and ready with capability null gives the "not been confirmed"
                // text; connected and ready with a capability that canOperateFindDevice rejects
                // gives "does not support"; a link that is not connected or not ready gives "not
                // ready".
                val message = if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    if (capabilityState.capability == null) {
                        "Find-device capability has not been confirmed"
                    } else {
                        "Device does not support finding a phone"
                    }
                } else {
                    "Device session is not ready"
                }
                // The status becomes UNSUPPORTED only when the capability already says so;
                // otherwise the previous status is kept next to the new error.
                _findDeviceState.update {
                    it.copy(
                        status = if (capabilityState.capability == EFunctionStatus.UNSUPPORTED) {
                            FindDeviceStatus.UNSUPPORTED
                        } else {
                            it.status
                        },
                        error = message,
                    )
                }
                return
            }
            // The progress flag and cleared error are set before the write, and the inner finally
            // resets the flag.
            _findDeviceState.update { it.copy(isInProgress = true, error = null) }
            try {
                // The protocol reads what it needs from the shared context; start true begins
                // finding and false stops it.
                val status = send(FindDeviceProtocol(start, deviceFunctionContextStore))
                // The answer is kept only if the session is still ready; an UNSUPPORTED answer
                // also downgrades the capability, so later calls are refused without writing to
                // the device.
                if (_state.value.isReady && _state.value.linkState == BleLinkState.Connected) {
                    _findDeviceState.update {
                        it.copy(
                            capability =
                                if (status == FindDeviceStatus.UNSUPPORTED) {
                                    EFunctionStatus.UNSUPPORTED
                                } else {
                                    it.capability
                                },
                            status = status,
                            error = null,
                        )
                    }
                } else {
                    // A response that arrives after the link dropped is discarded with an
                    // explanatory error.
                    _findDeviceState.update {
                        it.copy(
                            status = null,
                            error = "Device disconnected before the response was confirmed",
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than turned into a failure message. The finally
                // block still clears isInProgress.
                throw e
            } catch (e: Exception) {
                log.error(e) { "${deviceTag()} 查找手环操作失败: ${e.message}" }
                _findDeviceState.update {
                    // On failure the previous status is kept only while the session is ready; the
                    // error text is the exception message when there is one.
                    it.copy(status = it.status.takeIf { _state.value.isReady }, error = e.message ?: "Find-device operation failed")
                }
            } finally {
                // Runs on success, failure and cancellation, so isInProgress never stays true. A
                // status is kept only while the device is still ready.
                _findDeviceState.update { state ->
                    state.copy(
                        status = state.status.takeIf { _state.value.isReady },
                        isInProgress = false,
                    )
                }
            }
        } finally {
            // Unlocked in the outer finally, so early returns and exceptions both release the
            // mutex.
            findDeviceMutex.unlock()
        }
    }

    /**
     * Clamps to 0..1, then truncates to a whole percent: 0.456 gives 45, 1.2 gives 100 and -0.1
     * gives 0.
     */
    private fun percent(progress: Float): Int = (progress.coerceIn(0f, 1f) * 100).toInt()

    /**
     * Common precheck for both weather entry points: it needs a ready connection, copies weather
     * function and style from package 2 of the context, and returns false with an error when the
     * function is UNSUPPORTED or UNKNOWN or the style is missing; a missing package counts as
     * UNKNOWN.
     */
    private fun prepareWeatherOperation(): Boolean {
        if (!isHealthSettingsConnectionReady()) {
            _weatherState.update { it.copy(error = healthSettingsConnectionError()) }
            return false
        }
        val deviceFunctionPackage2 = deviceFunctionContextStore.value.deviceFunctionPackage2
        val weatherFunction = deviceFunctionPackage2?.weatherFunction ?: EFunctionStatus.UNKNOWN
        val weatherStyle = deviceFunctionPackage2?.weatherStyle
        // The capability is copied into state before it is judged, so the UI sees it even when the
        // check then fails.
        _weatherState.update {
            it.copy(
                capability = weatherFunction,
                weatherStyle = weatherStyle,
                error = null,
            )
        }
        if (weatherFunction == EFunctionStatus.UNSUPPORTED || weatherFunction == EFunctionStatus.UNKNOWN) {
            _weatherState.update { it.copy(error = "The connected device does not report weather support") }
            return false
        }
        if (weatherStyle == null) {
            _weatherState.update { it.copy(error = "Device weather format has not been initialized") }
            return false
        }
        return true
    }

    /**
     * 睡眠数据读取进度回调：将分段进度换算到整体进度并更新状态提示。
     */
    private fun reportSleepProgress(onProgress: (Float) -> Unit, offset: Float, span: Float, progress: Float) {
        onProgress(progress)
        // Example: progressStart 0.5, progressWeight 0.5 and protocol progress 0.4 give 0.4 × 0.5
        // + 0.5 = 0.7, shown as 70%; the caller's onProgress still receives the raw 0.4.
        val overall = (progress * span + offset).coerceIn(0.0f, 1.0f)
        _state.update {
            it.copy(
                statusMessage = "正在同步睡眠数据 ${percent(overall)}%",
                isSyncing = true,
                syncProgress = overall,
            )
        }
    }

    private fun describeSleepReadComplete(records: List<*>): String =
        "${deviceTag()} 睡眠数据读取完成：记录数=${records.size}"

    private fun describeManualReconnect(): String =
        "${deviceTag()} 手动重连：userDisconnected=$userDisconnected，connectionRequested=$connectionRequested，uiLinkState=${_state.value.linkState}"

    private fun describeRenameFailure(exception: Exception): String =
        "${deviceTag()} 重命名设备失败: ${exception.message}"

    /**
     * Logs the protocol's timeout and both link views at the start, so a later failure line can be
     * set against them.
     */
    private fun describeTransactionStart(remark: String, protocol: IProtocol<*, *>): String =
        "${deviceTag()} 开始事务：remark=$remark，timeout=${protocol.timeout}，kableState=${peripheral.state.value}，uiLinkState=${_state.value.linkState}，isReady=${_state.value.isReady}"

    private fun describeTransactionSuccess(remark: String, startMark: TimeSource.Monotonic.ValueTimeMark): String =
        "${deviceTag()} 事务成功：remark=$remark，耗时=${startMark.elapsedNow()}"

    private fun describeTransactionFailure(
        remark: String,
        startMark: TimeSource.Monotonic.ValueTimeMark,
        exception: Exception,
    ): String =
        "${deviceTag()} 事务失败：remark=$remark，耗时=${startMark.elapsedNow()}，kableState=${peripheral.state.value}，uiLinkState=${_state.value.linkState}，${describeGattCause(exception)}"

    /**
     * If readiness is lost before the write, nothing is sent and the weather state is reset;
     * exceptions from send reach the caller, which routes them to handleWeatherFailure.
     */
    private suspend fun sendWeatherToDevice(forecast: WeatherForecastVO) {
        if (!isHealthSettingsConnectionReady()) {
            clearConfirmedWeatherState()
            return
        }
        // SENDING stays set until the confirmation below or the caller's finally returns the phase
        // to IDLE.
        _weatherState.update { it.copy(phase = WeatherSyncPhase.SENDING) }
        send(SetWeatherDataProtocol(forecast, deviceFunctionContextStore))
        // 发送期间连接可能已失效，需再次确认后才记录已确认的天气
        if (!isHealthSettingsConnectionReady()) {
            clearConfirmedWeatherState()
            return
        }
        // Only a confirmed send records the city and temperature; any fraction of the temperature
        // is dropped toward zero, so 21.9 becomes 21 and -3.7 becomes -3.
        _weatherState.update {
            it.copy(
                phase = WeatherSyncPhase.IDLE,
                lastSuccessfulCity = forecast.cityName,
                lastSuccessfulTemperatureCelsius = forecast.current.temperatureCelsius.toInt(),
                error = null,
            )
        }
    }

    private fun describeLanguageFailure(exception: Exception): String =
        "${deviceTag()} 设置手环语言失败: ${exception.message}"

    /**
     * A completed subscription is left as it is but forgotten; cancelling the collector ends
     * notification handling, and the next subscribeNotifications builds a fresh pair.
     */
    internal fun stopObservingResponseStream() {
        val job = notificationSubscription
        // 仅取消尚未完成的通知订阅
        if (job?.isCompleted != true) {
            job?.cancel()
        }
        notificationSubscription = null
        responseStreamJob?.cancel()
        responseStreamJob = null
    }

    /**
     * Ends the transaction session first, passing terminateTransactions on to endSession, then
     * cancels the connected-session job, RSSI polling and the notification collector.
     */
    internal suspend fun stopConnectedSession(terminateTransactions: Boolean = true) {
        log.debug {
            "${deviceTag()} 会话停止：terminateTransactions=$terminateTransactions，kableState=${peripheral.state.value}，uiLinkState=${_state.value.linkState}"
        }
        transactions.endSession(terminateTransactions = terminateTransactions)
        connectedSessionJob?.cancel()
        connectedSessionJob = null
        stopMonitoringRssi()
        stopObservingResponseStream()
    }

    private fun stopMonitoringRssi() {
        rssiJob?.cancel()
        rssiJob = null
    }

    /**
     * Keeps the unit view in step with a newly confirmed health snapshot, refreshing both the
     * derived unit settings and the source snapshot that setHealthUnits writes against.
     */
    private fun syncConfirmedUnitSnapshot(snapshot: CustomHealthSettingsSnapshot) {
        // 尚未加载单位设置时保持原状态不变
        _healthUnitState.update { value ->
            if (value.settings == null) {
                value
            } else {
                value.copy(settings = HealthUnitSettings.from(snapshot), sourceSnapshot = snapshot)
            }
        }
    }

    private fun describePersonInfoFailure(exception: Exception): String =
        "${deviceTag()} 同步个人信息失败: ${exception.message}"

    /**
     * Called by validateDevice with package 2 of the context; the prechecks in
     * prepareWeatherOperation read the same package again.
     */
    internal fun updateWeatherCapability(model: DeviceFunctionPackage2) {
        _weatherState.update {
            it.copy(capability = model.weatherFunction, weatherStyle = model.weatherStyle)
        }
    }

    /**
     * 应用天气数据到设备。
     *
     * @param forecast 天气预报数据；null 时不下发。
     */
    suspend fun applyWeatherForecast(forecast: WeatherForecastVO?) {
        // A null forecast is ignored before the mutex is touched.
        forecast ?: return
        // An overlapping weather call returns without any state change.
        if (!weatherMutex.tryLock()) return
        try {
            // A blank city name is rejected before any link check or write.
            if (forecast.cityName.isBlank()) {
                _weatherState.update {
                    it.copy(error = "City name must not be blank")
                }
                return
            }
            if (!prepareWeatherOperation()) return
            try {
                sendWeatherToDevice(forecast)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleWeatherFailure(e, "设置天气失败")
            }
        } finally {
            // Runs on every exit, including early returns, failures and cancellation, so SENDING
            // is not left shown.
            _weatherState.update { it.copy(phase = WeatherSyncPhase.IDLE) }
            weatherMutex.unlock()
        }
    }

    /**
     * 执行天气更新流程。
     */
    suspend fun updateWeather(cityName: String, latitudeText: String, longitudeText: String) {
        // Dropped silently while another weather operation holds the mutex.
        if (!weatherMutex.tryLock()) {
            return
        }

        try {
            val normalizedCityName = cityName.trim()
            val latitude = latitudeText.trim().toDoubleOrNull()
            val longitude = longitudeText.trim().toDoubleOrNull()
            // Checks run in order, so only the first problem is reported. Example: city "Oslo",
            // latitude "91" and longitude "abc" report only the latitude error; "NaN" and
            // "Infinity" parse as numbers but fail isFinite.
            val validationError = when {
                normalizedCityName.isBlank() -> "City name must not be blank"
                latitude == null || !latitude.isFinite() || latitude !in -90.0..90.0 -> "Latitude must be between -90 and 90"
                longitude == null || !longitude.isFinite() || longitude !in -180.0..180.0 -> "Longitude must be between -180 and 180"
                else -> null
            }
            if (validationError != null) {
                _weatherState.update { current ->
                    current.copy(error = validationError)
                }
                return
            }

            if (!prepareWeatherOperation()) {
                return
            }
            // FETCHING covers the network fetch; sendWeatherToDevice then switches the phase to
            // SENDING.
            _weatherState.update { current ->
                current.copy(
                    phase = WeatherSyncPhase.FETCHING,
                    error = null,
                )
            }
            try {
                // Validation above already proved both values non-null; requireNotNull only gives
                // them a non-null type, because the when conditions do not narrow them here.
                val forecast = OpenMeteoWeatherClient.fetchForecast(
                    latitude = requireNotNull(latitude),
                    longitude = requireNotNull(longitude),
                    cityName = normalizedCityName,
                )
                sendWeatherToDevice(forecast)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                handleWeatherFailure(error, "获取或设置天气失败")
            }
        } finally {
            // Resets the phase on every exit, including validation returns, failures and
            // cancellation.
            _weatherState.update { current ->
                current.copy(
                    phase = WeatherSyncPhase.IDLE,
                )
            }
            weatherMutex.unlock()
        }
    }

    /**
     * 主动断开蓝牙；用户手动断开时不再自动重连。
     */
    override fun disconnect() {
        // The flags are set before the jobs are cancelled, and the session is torn down in a new
        // coroutine, so the call returns without waiting for the link to close.
        log.debug { "disconnect()" }
        userDisconnected = true
        connectionRequested = false
        reconnectJob?.cancel()
        reconnectJob = null
        connectJob?.cancel()
        connectJob = null
        viewModelScope.launch {
            disconnectSession()
        }
    }

    /**
     * Clears the user-disconnect flag, cancels any scheduled reconnect and shows attempt 0 before
     * requestConnection runs.
     */
    override fun reconnect() {
        log.debug { describeManualReconnect() }
        userDisconnected = false
        connectionRequested = true
        reconnectJob?.cancel()
        reconnectJob = null
        _state.update {
            it.copy(
                statusMessage = "正在重新连接…",
                reconnectAttempt = 0,
            )
        }
        requestConnection()
    }

    /**
     * 健康数据同步完成后的 UI 收尾。
     */
    suspend fun finishHealthSync() {
        // The completion message is shown at 100% for 500 ms, then replaced by the connected
        // message with progress cleared; isSyncing is already false during the pause.
        _state.update {
            it.copy(
                statusMessage = "健康与睡眠数据同步完成",
                isSyncing = false,
                syncProgress = 1f,
            )
        }
        delay(500.milliseconds)
        _state.update {
            it.copy(
                statusMessage = "设备已连接",
                syncProgress = null,
            )
        }
    }

    /**
     * Drops sync progress and picks the status text from the current link state, so it can be
     * called after a sync is abandoned in any state.
     */
    fun resetHealthSync() {
        _state.update { current ->
            current.copy(
                statusMessage = when (current.linkState) {
                    BleLinkState.Connected -> if (current.isReady) {
                        "设备已连接"
                    } else {
                        "正在初始化设备…"
                    }
                    BleLinkState.Disconnected -> "设备已断开"
                    BleLinkState.Connecting -> "正在连接设备…"
                    BleLinkState.Disconnecting -> "正在断开设备…"
                },
                isSyncing = false,
                syncProgress = null,
            )
        }
    }

    /**
     * 释放当前连接并关闭外设。
     */
    override fun onCleared() {
        log.debug { "onCleared()" }
        // disconnect runs before close, so the flags and job cancellation happen first.
        disconnect()
        // Close failures are only logged, so super.onCleared always runs.
        runCatching { peripheral.close() }.exceptionOrNull()?.let { e ->
            log.error(e) { "close BluetoothTransport failed" }
        }
        super.onCleared()
    }

    // 必须定义为suspend 挂起函数，因为execute是挂起函数，必须在挂起函数中调用
    suspend fun <T : IListener, R> send(transaction: IProtocol<T, R>): R {
        // Logs start, success with elapsed time, or failure with the GATT cause chain;
        // cancellation is rethrown without a failure log, and other errors are logged and rethrown
        // unchanged.
        val transactionLabel = transaction.remark
        val startedAt = TimeSource.Monotonic.markNow()
        log.debug { describeTransactionStart(transactionLabel, transaction) }
        return try {
            transactions.execute(transaction).also {
                log.debug { describeTransactionSuccess(transactionLabel, startedAt) }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            log.error(error) { describeTransactionFailure(transactionLabel, startedAt, error) }
            throw error
        }
    }

    /**
     * Password confirmation fills the shared function context; afterwards weather capability and
     * style come from package 2 and find-device capability from package 3, each only if that
     * package is present.
     */
    suspend fun validateDevice(): PwdConfirmData {
        val response = send(
            PwdConfirmProtocol(
                deviceFunctionContextStore = deviceFunctionContextStore,
                deviceFunctionListener = deviceFunctionListener,
            )
        )
        deviceFunctionContextStore.value.deviceFunctionPackage2?.let(::updateWeatherCapability)
        deviceFunctionContextStore.value.deviceFunctionPackage3?.let { capability ->
            _findDeviceState.update { current ->
                current.copy(capability = capability.findDeviceByPhoneFunction)
            }
        }

        return response
    }

    /**
     * Battery reading goes through the same send path and listener as the other protocols.
     */
    suspend fun readBattery(): BatteryData = send(ReadBatteryProtocol(listener = batteryDataListener))

    /**
     * 读取健康和睡眠原始数据，并按需在完成后收尾同步状态。
     *
     * @param finish 读取完成后是否执行同步收尾。
     * @param onProgress 同步进度回调。
     * @return 设备返回的原始健康数据列表。
     */
    suspend fun readHealthData(
        finish: Boolean,
        onProgress: (Float) -> Unit = {},
    ): List<OriginData3> =
        send(
            ReadOriginDataProtocol(
                readOriginSetting = ReadOriginSetting(0, 0, false, 3),
                onProgress = { f ->
                    onProgress.invoke(f)
                    _state.update {
                        // Protocol progress is used directly as overall progress, so this single
                        // read spans 0 to 100% in the status text.
                        it.copy(
                            syncProgress = f,
                            statusMessage = "正在同步数据 ${percent(f)}%",
                            isSyncing = true,
                        )
                    }
                },
                deviceFunctionContextStore = deviceFunctionContextStore,
            ),
        ).also { list ->
            log.debug { deviceTag() + " 健康数据读取完成：记录数=" + list.size + "，finish=" + finish }
            // finish adds finishHealthSync, including its 500 ms pause, before the list is
            // returned.
            if (finish) finishHealthSync()
        }

    /**
     * Reads the settings in order with one send each and concatenates the records; an exception in
     * any read stops the remaining reads and no partial list is returned.
     */
    suspend fun readHealthDataIncrementally(
        readOriginSettings: List<ReadOriginSetting>,
        finish: Boolean,
        onProgress: (Float) -> Unit = {},
    ): List<OriginData3> {
        // An empty list fails with IllegalArgumentException before anything is sent.
        require(readOriginSettings.isNotEmpty()) { "增量读取配置不能为空" }

        val health = buildList {
            readOriginSettings.forEachIndexed { i, request ->
                val protocol = ReadOriginDataProtocol(
                    readOriginSetting = request,
                    onProgress = { f ->
                        val progress = ((i + f) / readOriginSettings.size).coerceIn(0f, 1f)
                        onProgress.invoke(progress)
                        _state.update {
                            // Each read takes an equal share of the overall bar: with 4 settings,
                            // read index 1 at 0.5 gives (1 + 0.5) / 4 = 0.375, shown as 37%.
                            it.copy(
                                syncProgress = progress,
                                statusMessage = "正在同步数据 ${percent(progress)}%",
                                isSyncing = true,
                            )
                        }
                    },
                    deviceFunctionContextStore = deviceFunctionContextStore,
                )
                addAll(send(protocol))
            }
        }

        // The caller always gets 1f here, but state.syncProgress reaches 1 only when finish runs
        // finishHealthSync.
        onProgress(1f)
        log.debug {
            deviceTag() + " 健康数据增量读取完成：记录数=" + health.size + "，读取天数=" +
                readOriginSettings.size + "，finish=" + finish
        }
        if (finish) {
            finishHealthSync()
        }

        return health
    }

    /**
     * progressStart and progressWeight place this read inside a larger sync; reportSleepProgress
     * maps the protocol's progress into that range.
     */
    suspend fun readSleepData(
        progressStart: Float,
        progressWeight: Float,
        onProgress: (Float) -> Unit = {},
    ): List<SleepData> {
        // The protocol's progress is reported to the caller as is, and mapped into this read's
        // share of the overall progress for the status text.
        val result = send(
            ReadSleepDataProtocol(
                deviceFunctionContextStore,
                3,
                onProgress = { progress -> reportSleepProgress(onProgress, progressStart, progressWeight, progress) },
            )
        )
        log.debug { describeSleepReadComplete(result) }
        return result
    }

    /**
     * The person's height is passed through as given and may be null; the result is null when the
     * protocol returns none.
     */
    suspend fun readSportData(personHeightCm: Int?): SportData? =
        send(ReadSportProtocol(deviceFunctionContextStore = deviceFunctionContextStore, personHeightCm = personHeightCm))

    /**
     * Reads custom health settings, then the SpO2 night setting, one after the other; a lost link
     * after either read resets all health state, and a failure while still connected keeps what
     * the first read confirmed.
     */
    suspend fun readHealthMonitoringSettings() {
        if (!healthSettingsMutex.tryLock()) return

        try {
            if (!isHealthSettingsConnectionReady()) {
                _healthSettingsState.update {
                    it.copy(
                        lastSuccess = null,
                        error = healthSettingsConnectionError(),
                    )
                }
                return
            }
            // Unit writes are blocked from here until a snapshot read on this connection is
            // confirmed.
            invalidateUnitWriteSnapshot()
            // Both values are cleared before reading, so a half-finished read does not leave old
            // and new values side by side.
            _healthSettingsState.update {
                it.copy(
                    customSettings = null,
                    spo2NightAutoDetect = null,
                    isReadingCustomSettings = true,
                    isReadingSpo2NightAutoDetect = false,
                    lastSuccess = null,
                    lastSuccessFeature = null,
                    error = null,
                )
            }

            try {
                val snapshot: CustomHealthSettingsSnapshot =
                    send(ReadHealthMonitoringSettingsProtocol(deviceFunctionContextStore))
                // The read flag moves from custom settings to SpO2 between the two reads.
                if (isHealthSettingsConnectionReady()) {
                    _healthSettingsState.update {
                        it.copy(
                            customSettings = snapshot,
                            isReadingCustomSettings = false,
                            isReadingSpo2NightAutoDetect = true,
                            error = null,
                        )
                    }
                    // The unit view is refreshed only if unit settings were loaded before.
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
                        lastSuccess = HealthSettingsOperationStatus.HEALTH_SETTINGS_READ,
                        error = null,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // If only the SpO2 read fails, the custom settings from the first read stay in
                // state next to the error.
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    _healthSettingsState.update {
                        it.copy(
                            lastSuccess = null,
                            error = e.message ?: "Health settings read failed",
                        )
                    }
                } else {
                    clearConfirmedHealthSettings()
                }
            } finally {
                // Runs on every exit from the reads, so neither read flag is left set.
                _healthSettingsState.update {
                    it.copy(isReadingCustomSettings = false, isReadingSpo2NightAutoDetect = false)
                }
            }
        } finally {
            healthSettingsMutex.unlock()
        }
    }

    /**
     * Reads the same device snapshot as readHealthMonitoringSettings but fills both states:
     * customSettings for the switches and the derived unit settings for the unit view.
     */
    suspend fun readHealthUnitSettings() {
        // Skip when another health settings operation already holds the lock.
        if (!healthSettingsMutex.tryLock()) return
        try {
            if (!isHealthSettingsConnectionReady()) {
                _healthUnitState.update {
                    it.copy(
                        isReading = false,
                        lastSuccess = null,
                        error = healthSettingsConnectionError()
                    )
                }
                return
            }
            invalidateUnitWriteSnapshot()
            _healthUnitState.update {
                it.copy(
                    isReading = true,
                    lastSuccess = null,
                    error = null
                )
            }
            // The unit operation is flagged on the health-settings state too, so the switch UI can
            // see that a unit read is running.
            _healthSettingsState.update {
                it.copy(
                    isUnitOperationInProgress = true
                )
            }
            try {
                val snapshot = send(ReadHealthMonitoringSettingsProtocol(deviceFunctionContextStore))
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedHealthSettings()
                    return
                }
                // The unit view and its source snapshot come from the same confirmed read, which
                // is what setHealthUnits checks before writing.
                val unitSettings = HealthUnitSettings.from(snapshot)
                _healthSettingsState.update {
                    it.copy(
                        customSettings = snapshot
                    )
                }
                _healthUnitState.update {
                    it.copy(
                        settings = unitSettings,
                        sourceSnapshot = snapshot,
                        lastSuccess = HealthUnitOperationStatus.SETTINGS_READ,
                        error = null
                    )
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    val message = error.message ?: "Health unit read failed"
                    _healthUnitState.update {
                        it.copy(
                            lastSuccess = null,
                            error = message
                        )
                    }
                } else {
                    clearConfirmedHealthSettings()
                }
            } finally {
                // Both progress flags are cleared on every exit from the read.
                _healthUnitState.update { it.copy(isReading = false) }
                _healthSettingsState.update {
                    it.copy(
                        isUnitOperationInProgress = false
                    )
                }
            }
        } finally {
            healthSettingsMutex.unlock()
        }
    }

    /**
     * 设置指定健康监测开关，并在写入后用设备回执更新本地健康设置。
     */
    suspend fun setHealthMonitoringSwitch(feature: HealthMonitoringFeature, open: Boolean) {
        // Needs a prior read listing the feature as writable, and does nothing when the device
        // already has the requested value.
        if (!healthSettingsMutex.tryLock()) {
            return
        }
        try {
            if (!isHealthSettingsConnectionReady()) {
                _healthSettingsState.update {
                    it.copy(
                        lastSuccess = null,
                        error = healthSettingsConnectionError(),
                    )
                }
                return
            }
            val current = _healthSettingsState.value.customSettings
            val currentItem = current?.item(feature)
            // Writing is refused unless the feature appears in the last read snapshot and is
            // marked writable.
            if (current == null || currentItem == null || !currentItem.canWrite) {
                _healthSettingsState.update {
                    it.copy(
                        lastSuccess = null,
                        error = "Read the device's supported health settings before changing a switch",
                    )
                }
                return
            }
            // An unchanged value returns before any flag or error is touched.
            if (currentItem.isOpen == open) {
                return
            }

            _healthSettingsState.update {
                it.copy(
                    writingFeature = feature,
                    lastSuccess = null,
                    lastSuccessFeature = null,
                    error = null,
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
                // The last confirmed snapshot is the base for the write; the snapshot the device
                // returns replaces customSettings and refreshes the unit view.
                val snapshot = send(
                    WriteHealthMonitoringSettingProtocol(current, feature, open, deviceFunctionContextStore),
                )
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedHealthSettings()
                    return
                }
                _healthSettingsState.update {
                    it.copy(
                        customSettings = snapshot,
                        error = null,
                        lastSuccess = HealthSettingsOperationStatus.CUSTOM_SETTING_WRITTEN,
                        lastSuccessFeature = feature,
                    )
                }
                syncConfirmedUnitSnapshot(snapshot)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // A failed write while still connected also invalidates the unit snapshot, so unit
                // writes need a fresh read.
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    invalidateUnitWriteSnapshot()
                    _healthSettingsState.update {
                        it.copy(
                            lastSuccess = null,
                            error = error.message ?: "Custom health setting write failed",
                        )
                    }
                } else {
                    clearConfirmedHealthSettings()
                }
            } finally {
                clearWritingState()
            }
        } finally {
            healthSettingsMutex.unlock()
        }
    }

    /**
     * An empty map returns before the mutex is taken.
     */
    suspend fun setHealthUnits(changes: Map<HealthUnitFeature, HealthUnitValue>) {
        if (changes.isEmpty()) return
        if (!healthSettingsMutex.tryLock()) return
        try {
        if (!isHealthSettingsConnectionReady()) {
            _healthUnitState.update {
                it.copy(lastSuccess = null, error = healthSettingsConnectionError())
            }
            return
        }

        val currentState = _healthUnitState.value
        // Uses customSettings as the write base when present, otherwise the unit view's own source
        // snapshot.
        val baseSettings = _healthSettingsState.value.customSettings ?: currentState.sourceSnapshot
        val unitSettings = currentState.settings
        // Every change must target a writable unit and one of its supported values.
        if (baseSettings == null || currentState.sourceSnapshot == null || unitSettings == null ||
            changes.any { (feature, value) ->
                val item = unitSettings.item(feature)
                // Example: one change whose item has canWrite false, or a value outside
                // writableValues, rejects the whole map, and nothing is sent.
                !item.canWrite || value !in item.writableValues
            }
        ) {
            _healthUnitState.update {
                it.copy(lastSuccess = null, error = "Read a confirmed, supported unit setting before changing it")
            }
            return
        }

        // Only values that differ from the current ones are sent.
        val pendingChanges = changes.filter { (feature, value) ->
            unitSettings.item(feature).currentValue != value
        }
        // When every requested value already matches, the call returns with no state change.
        if (pendingChanges.isEmpty()) return

        // Only the first pending change in map order is shown as being written, even though all
        // pending changes go out in one write.
        _healthUnitState.update {
            it.copy(
                writingFeature = pendingChanges.keys.first(),
                writingValue = pendingChanges.values.first(),
                lastSuccess = null,
                error = null
            )
        }
        _healthSettingsState.update {
            it.copy(isUnitOperationInProgress = true)
        }
        try {
            // All pending changes are written together on top of the base snapshot.
            val snapshot = send(
                WriteHealthUnitSettingsProtocol(baseSettings, pendingChanges, deviceFunctionContextStore)
            )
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
            // The confirmed snapshot also refreshes the unit settings and source snapshot for the
            // next write.
            syncConfirmedUnitSnapshot(snapshot)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                invalidateUnitWriteSnapshot()
                val message = e.message ?: "Health unit write failed"
                _healthUnitState.update { it.failedWrite(message) }
            } else {
                clearConfirmedHealthSettings()
            }
        } finally {
            // Runs on every exit from the write, so the writing markers and the shared progress
            // flag are cleared.
            _healthUnitState.update {
                it.copy(writingFeature = null, writingValue = null)
            }
            _healthSettingsState.update {
                it.copy(isUnitOperationInProgress = false)
            }
        }
        } finally {
            healthSettingsMutex.unlock()
        }
    }

    // Writes the SpO2 night auto-detect switch when it differs from the last value read from
    // the device; does nothing while another health settings operation holds the mutex.
    suspend fun setSpo2NightAutoDetect(open: Boolean) {
        if (!healthSettingsMutex.tryLock()) return
        try {
            if (!isHealthSettingsConnectionReady()) {
                _healthSettingsState.update {
                    it.copy(lastSuccess = null, error = healthSettingsConnectionError())
                }
                return
            }
            // The write needs a value read earlier from the device to compare against and to build
            // the request from.
            val current = _healthSettingsState.value.spo2NightAutoDetect
            if (current == null) {
                _healthSettingsState.update {
                    it.copy(
                        lastSuccess = null,
                        error = "Read the device's SpO2 night auto-detect setting before changing it",
                    )
                }
                return
            }
            // When the value already matches, nothing is sent and the writing flag is never set.
            if (current.isOpen == open) return
            _healthSettingsState.update {
                it.copy(isWritingSpo2NightAutoDetect = true, lastSuccess = null, lastSuccessFeature = null, error = null)
            }
            try {
                val setting: Spo2NightAutoDetectSetting = send(
                    WriteSpo2NightAutoDetectProtocol(
                        current,
                        open,
                        deviceFunctionContextStore,
                    ),
                )
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedHealthSettings()
                    return
                }
                _healthSettingsState.update {
                    it.copy(
                        spo2NightAutoDetect = setting,
                        lastSuccess = HealthSettingsOperationStatus.SPO2_AUTO_DETECT_WRITTEN,
                        error = null,
                    )
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    _healthSettingsState.update {
                        it.copy(
                            lastSuccess = null,
                            error = error.message ?: "SpO2 auto-detect write failed",
                        )
                    }
                } else {
                    clearConfirmedHealthSettings()
                }
            } finally {
                // Runs on every exit from the write, including the early return and cancellation,
                // so the writing flag never stays true.
                _healthSettingsState.update { it.copy(isWritingSpo2NightAutoDetect = false) }
            }
        } finally {
            healthSettingsMutex.unlock()
        }
    }

    /**
     * Prechecks run in order: mutex, ready link, trimmed non-blank name, then a known CPU type,
     * and each failure records its own rename error.
     */
    suspend fun renameDevice(name: String) {
        if (!deviceSettingsMutex.tryLock()) {
            _deviceSettingsState.update { it.copy(renameError = "Another device setting is in progress") }
            return
        }
        try {
            if (!isHealthSettingsConnectionReady()) {
                _deviceSettingsState.update { it.copy(renameError = healthSettingsConnectionError()) }
                return
            }
            val deviceName = name.trim()
            if (deviceName.isBlank()) {
                _deviceSettingsState.update { it.copy(renameError = "Device name must not be blank") }
                return
            }
            // The CPU type comes from the device settings state and is cleared by
            // resetForConnection, so a new connection must confirm it again.
            val cpuType = _deviceSettingsState.value.cpuType
            if (cpuType == null) {
                _deviceSettingsState.update { it.copy(renameError = "Device CPU type has not been confirmed") }
                return
            }
            // The written flag starts false and is set to true only by the protocol's
            // onWriteStarted callback.
            _deviceSettingsState.update { it.copy(isRenaming = true, renameRequestWritten = false, renameError = null) }
            try {
                // The confirmed name returned by the protocol is what gets recorded, not
                // necessarily the requested text.
                val confirmedName = send(
                    RenameBleDeviceProtocol(
                        name = deviceName,
                        cpuType = cpuType,
                        onWriteStarted = { _deviceSettingsState.update { it.copy(renameRequestWritten = true) } }
                    )
                )
                // A link lost during the write resets the device settings state, and the rename
                // callback is not called.
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedDeviceSettings()
                } else {
                    // The callback runs before the state records the new name.
                    onDeviceRenamed?.invoke(confirmedName)
                    _deviceSettingsState.update { it.copy(renameRequestWritten = false, lastSuccessfulName = confirmedName, renameError = null) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (_state.value.linkState != BleLinkState.Connected || !_state.value.isReady) {
                    clearConfirmedDeviceSettings()
                } else {
                    log.error(e) { describeRenameFailure(e) }
                    _deviceSettingsState.update {
                        it.copy(renameRequestWritten = false, renameError = e.message ?: "Device rename failed")
                    }
                }
            } finally {
                // This also runs on cancellation, so the progress flags never stay true after
                // the call ends.
                _deviceSettingsState.update { it.copy(isRenaming = false, renameRequestWritten = false) }
            }
        } finally {
            deviceSettingsMutex.unlock()
        }
    }

    /**
     * Updates the device's display language. The language is recorded as confirmed
     * only after the device accepts the write.
     */
    suspend fun settingDeviceLanguage(language: DeviceLanguage) {
        // An overlapping call returns without recording an error.
        if (!deviceLanguageMutex.tryLock()) return
        try {
            if (!isHealthSettingsConnectionReady()) {
                _deviceLanguageState.update { it.copy(error = healthSettingsConnectionError()) }
                return
            }
            _deviceLanguageState.update { it.copy(isSetting = true, error = null) }
            try {
                // The protocol's result is not used; a normal return is taken as the device
                // accepting the language.
                send(SettingDeviceLanguageProtocol(language, deviceFunctionContextStore))
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedDeviceLanguage()
                } else {
                    _deviceLanguageState.update { it.copy(lastSuccessfulRequest = language, error = null) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    log.error(e) { describeLanguageFailure(e) }
                    _deviceLanguageState.update { it.copy(error = e.message ?: "Device language setting failed") }
                } else {
                    clearConfirmedDeviceLanguage()
                }
            } finally {
                // Runs on success, failure and cancellation, so the setting flag never stays set.
                _deviceLanguageState.update { it.copy(isSetting = false) }
            }
        } finally {
            deviceLanguageMutex.unlock()
        }
    }

    /**
     * Both start and stop share operateFindDevice and its mutex, so a stop issued while a start is
     * running is dropped.
     */
    suspend fun startFindingDevice() {
        operateFindDevice(start = true)
    }

    suspend fun stopFindingDevice() {
        operateFindDevice(start = false)
    }

    /** Validates the settings, writes them to the device and records the settings the device confirms. */
    suspend fun syncPersonInfo(settings: PersonInfoSettings) {
        // Prechecks run in order: mutex, ready link, then the settings' own validation, and each
        // failure records a person-info error.
        if (!deviceSettingsMutex.tryLock()) {
            _deviceSettingsState.update { it.copy(personInfoError = "Another device setting is in progress") }
            return
        }
        try {
            if (!isHealthSettingsConnectionReady()) {
                _deviceSettingsState.update { it.copy(personInfoError = healthSettingsConnectionError()) }
                return
            }
            val validationError = settings.validationError()
            if (validationError != null) {
                _deviceSettingsState.update { it.copy(personInfoError = validationError) }
                return
            }
            _deviceSettingsState.update { it.copy(isSyncingPersonInfo = true, personInfoError = null) }
            try {
                // The settings returned by the protocol are recorded, not the ones passed in.
                val syncedSettings = send(SyncPersonInfoProtocol(settings, deviceFunctionContextStore))
                if (!isHealthSettingsConnectionReady()) {
                    clearConfirmedDeviceSettings()
                } else {
                    _deviceSettingsState.update {
                        it.copy(lastSuccessfulPersonInfo = syncedSettings, personInfoError = null)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    log.error(e) { describePersonInfoFailure(e) }
                    _deviceSettingsState.update { it.copy(personInfoError = e.message ?: "Person-info sync failed") }
                } else {
                    clearConfirmedDeviceSettings()
                }
            } finally {
                _deviceSettingsState.update { it.copy(isSyncingPersonInfo = false) }
            }
        } finally {
            deviceSettingsMutex.unlock()
        }
    }
}
