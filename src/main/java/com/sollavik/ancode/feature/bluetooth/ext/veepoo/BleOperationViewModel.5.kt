package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import android.content.Context
import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.core.bluethooth.data.ReadOriginSetting
import com.sollavik.ancode.data.vo.WeatherForecastVO
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IBatteryDataListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IPwdConfirmListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadBatteryProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadOriginDataProtocol

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.time.Duration.Companion.milliseconds

import unnamed.CloseableViewModel
import unnamed.KoinComponent
import unnamed.Logger3
import unnamed.Peripheral
import unnamed.closePeripheral
import unnamed.viewModelScope

// Bluetooth device session: connecting, disconnecting, weather sync, battery reads and health data reads.
class BleOperationViewModel(
    private val deviceMacAddress: String,
    private val applicationContext: Context,
    private val shouldConnectOnInit: Boolean = true,
) : CloseableViewModel(),
    KoinComponent,
    BleOperationSession {
    private val log: Logger3 = logger()

    /**
     * The lambda reads the settings each time it is invoked, so the store sees the latest state
     * rather than a snapshot taken at creation.
     */
    private val deviceDataContextStore: DeviceDataContextStore by lazy {
        DeviceDataContextStore(
            currentDeviceSettings = {
                _state.value.currentDeviceSettings
            },
        )
    }

    /**
     * Built eagerly, before _state is initialized. This works only because the lambda reads _state
     * when invoked, not when the store is constructed.
     */
    private val deviceFunctionContextStore: DeviceFunctionContextStore =
        DeviceFunctionContextStore(
            currentDeviceFunction = {
                _state.value.currentDeviceFunction
            },
        )

    var onDeviceRenamed: ((String) -> Unit)? = null

    private val _state: MutableStateFlow<BaseDeviceState> =
        MutableStateFlow(
            BaseDeviceState(
                macAddress = deviceMacAddress,
                deviceName = "",
                connectionFlowState = ConnectionFlowState.Idle,
            ),
        )
    override val state: StateFlow<BaseDeviceState> = _state

    private val _cameraState: MutableStateFlow<CameraOperationState> = MutableStateFlow(CameraOperationState())
    val cameraState: StateFlow<CameraOperationState> = _cameraState

    private val _findDeviceState: MutableStateFlow<FindDeviceOperationState> =
        MutableStateFlow(FindDeviceOperationState())
    val findDeviceState: StateFlow<FindDeviceOperationState> = _findDeviceState

    private val _healthSettingsState: MutableStateFlow<HealthSettingsOperationState> =
        MutableStateFlow(HealthSettingsOperationState())
    val healthSettingsState: StateFlow<HealthSettingsOperationState> =
        _healthSettingsState

    private val _healthUnitState: MutableStateFlow<HealthUnitOperationState> =
        MutableStateFlow(HealthUnitOperationState())
    val healthUnitState: StateFlow<HealthUnitOperationState> =
        _healthUnitState

    private val _deviceLanguageState: MutableStateFlow<DeviceLanguageOperationState> =
        MutableStateFlow(DeviceLanguageOperationState())
    val deviceLanguageState: StateFlow<DeviceLanguageOperationState> =
        _deviceLanguageState

    private val _deviceSettingsState: MutableStateFlow<DeviceSettingsOperationState> =
        MutableStateFlow(DeviceSettingsOperationState())
    val deviceSettingsState: StateFlow<DeviceSettingsOperationState> =
        _deviceSettingsState

    private val _weatherState: MutableStateFlow<WeatherOperationState> =
        MutableStateFlow(WeatherOperationState())
    private val weatherMutex = Mutex()
    val weatherState: StateFlow<WeatherOperationState> = _weatherState

    private var connectJob: Job? = null
    private var reconnectJob: Job? = null
    private var connectionRequested = false
    private var userDisconnected = false

    /**
     * 应用天气数据到设备。
     *
     * @param forecast 天气预报数据。
     */
    suspend fun applyWeatherForecast(forecast: WeatherForecastVO) {
        // tryLock does not wait. A call made while another weather sync holds the lock returns at
        // once, and its forecast is dropped rather than queued.
        if (!weatherMutex.tryLock()) return
        try {
            if (forecast.cityName.isBlank()) {
                _weatherState.update {
                    it.copy(statusText = "City name must not be blank")
                }
                return
            }
            if (!prepareWeatherOperation()) return
            try {
                sendWeatherToDevice(forecast)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still cancels. The generic catch below
                // would otherwise report it as a weather failure and swallow it.
                throw e
            } catch (e: Exception) {
                handleWeatherFailure(e, "设置天气失败")
            }
        } finally {
            // Runs on every exit, including the blank-city and failed-preparation returns, so the
            // phase always ends at IDLE. Unlock is reached only after tryLock succeeded, so it
            // never releases a lock this call does not hold.
            _weatherState.update { it.copy(phase = WeatherSyncPhase.IDLE) }
            weatherMutex.unlock()
        }
    }

    /**
     * 主动断开蓝牙；用户手动断开时不再自动重连。
     */
    override fun disconnect() {
        log.d { "disconnect()" }
        // Marks the disconnect as user-made so no automatic reconnect follows. Pending reconnect
        // and connect attempts are then cancelled.
        userDisconnected = true
        connectionRequested = false
        reconnectJob?.cancel()
        reconnectJob = null
        connectJob?.cancel()
        connectJob = null
        // The disconnect sequence runs in its own coroutine, so this method returns before the
        // link is actually torn down.
        viewModelScope.launch {
            disconnectSequence()
        }
    }

    /**
     * 健康数据同步完成后的 UI 收尾。
     */
    suspend fun finishHealthSync() {
        _state.update {
            it.copy(
                statusText = "健康与睡眠数据同步完成",
                isSyncing = false,
                syncProgress = 1f,
            )
        }
        // Keeps the completion text and full progress visible for 500 ms before reverting to the
        // connected status. The null progress then clears the indicator.
        delay(500.milliseconds)
        _state.update {
            it.copy(
                statusText = "设备已连接",
                syncProgress = null,
            )
        }
    }

    /**
     * 释放当前连接并关闭外设。
     */
    override fun onCleared() {
        log.d { "onCleared()" }
        disconnect()
        // Close failures are only logged, so super.onCleared always runs. A throwable that is not
        // an Exception is wrapped, because log.e takes an Exception.
        runCatching { closePeripheral(peripheral) }.exceptionOrNull()?.let { e ->
            log.e(e as? Exception ?: Exception(e.toString())) { "close BluetoothTransport failed" }
        }
        super.onCleared()
    }

    val deviceFunctionListener: IPwdConfirmListener =
        IPwdConfirmListener { isConnectPwdCorrect, isConfirmPwdCorrect ->
            log.d { "设备Loop连接密码是否正确:$isConnectPwdCorrect,设备二次确认密码是否正确:$isConfirmPwdCorrect " }
            // Adds 1 only when both passwords are correct, so the counter counts full successes.
            // Any mismatch adds 0 and leaves it unchanged.
            val correct = if (isConnectPwdCorrect && isConfirmPwdCorrect) 1 else 0

            _state.update {
                it.copy(
                    deviceFunctionResetSuccessCount = it.deviceFunctionResetSuccessCount +
                        correct,
                )
            }
        }

    val batteryDataListener: IBatteryDataListener =
        IBatteryDataListener { power, batteryState, fullCapacity ->
            log.d { "msg = $power; $batteryState; $fullCapacity" }
            log.d { "设备Loop回电池信息,电量:($power)电池状态:($batteryState):电池总量($fullCapacity})" }
            _state.update {
                it.copy(
                    batteryCapacity = fullCapacity,
                    currentDeviceBattery = CurrentDeviceBattery(
                        power = power,
                        batteryStateEnum = if (batteryState == Constants3.BATTERY_STATUS_CHARGING.toInt()) {
                            // Only the charging status constant maps to Charging. Every other
                            // value, including unknown ones, maps to NotCharging.
                            BatteryStateEnum.Charging
                        } else {
                            BatteryStateEnum.NotCharging
                        },
                    ),
                )
            }
        }

    /**
     * Must stay below batteryDataListener. Property initializers run in declaration order, so
     * declaring this earlier would pass a listener that is not yet initialized.
     */
    val peripheral: Peripheral = Peripheral(applicationContext, batteryDataListener)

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
        onProgress: (Float) -> Unit,
    ): List<OriginData3> =
        send(
            ReadOriginDataProtocol(
                readOriginSetting = ReadOriginSetting(0, 0, false, 3),
                listener =
                    { progress, total, _ ->
                        onProgress(progress / (total * 1.0f))
                    },
                deviceFunctionContextStore = deviceFunctionContextStore,
            ),
        ).also {
            log.d { "同步的原始数据:${it}" }
            // With finish set, this suspends through the 500 ms finishing delay before the list is
            // returned to the caller.
            if (finish) finishHealthSync()
        }

}
