package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.data.vo.WeatherForecastVO
import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.IProtocol
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage2
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.CustomHealthSettingsSnapshot
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitSettings
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.SetWeatherDataProtocol
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CloseableViewModel
import unnamed.GattPeripheral
import unnamed.Logger
import unnamed.ViewModelScopes
import unnamed.cy3
import unnamed.k46

class BleOperationViewModel() : CloseableViewModel() , cy3 , BleOperationSession {

    private var connectJob: Job? = null
    private var connectedSessionJob: Job? = null
    private var notificationSubscription: CompletableDeferred<Unit>? = null
    private var reconnectJob: Job? = null
    private var responseStreamJob: Job? = null
    private var rssiJob: Job? = null
    private var userDisconnected = false
    private val log: Logger
    private val deviceFunctionContextStore: DeviceFunctionContextStore
    private val _state: MutableStateFlow<BaseDeviceState>
    val state: StateFlow<BaseDeviceState>
    private val _healthUnitState: MutableStateFlow<HealthUnitOperationState>
    private val _weatherState: MutableStateFlow<WeatherOperationState>
    private var connectionRequested = false
    private val peripheral: k46
    private val transactions: BleClientManager

    /**
     * 睡眠数据读取进度回调：将分段进度换算到整体进度并更新状态提示。
     */
    private fun reportSleepProgress(onProgress: (Float) -> Unit, offset: Float, span: Float, progress: Float) {
        onProgress(progress)
        // The segment's progress is scaled by span and shifted by offset, then clamped to 0..1.
        // For example, offset 0.5, span 0.25 and progress 0.4 give 0.6 overall.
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

    private fun requestConnection() {
        val isActive = connectJob?.isActive == true
        // A request is skipped when no connection was asked for, when a connect job is still
        // running, or when the UI already shows Connected. This keeps concurrent connect calls
        // from piling up.
        val shouldSkip = !connectionRequested || isActive || state.value.linkState == BleLinkState.Connected
        if (shouldSkip) {
            log.d {
                "${deviceTag()} 跳过连接请求：connectionRequested=$connectionRequested，connectActive=${connectJob?.isActive}，uiLinkState=${state.value.linkState}"
            }
            return
        }
        connectJob = ViewModelScopes.scope(this).launch {
            peripheral.connect()
        }
    }

    /**
     * 安排一次带有上限的重连尝试。
     */
    private fun scheduleReconnect() {
        // A user-initiated disconnect, or the lack of any connection request, suppresses automatic
        // reconnects.
        if (userDisconnected || !connectionRequested) return
        // At most one reconnect job runs at a time.
        if (reconnectJob?.isActive == true) return
        val attempt = state.value.reconnectAttempt + 1
        // Attempts are counted from state.reconnectAttempt. Once the next attempt would be the
        // sixth, reconnecting stops and the counter stays at the cap.
        if (attempt > MaxReconnectAttempts) {
            log.e { "${deviceTag()} 达到最大重连次数 $MaxReconnectAttempts，停止自动重连" }
            _state.update {
                it.copy(
                    statusMessage = "连接已断开，请手动重连",
                    reconnectAttempt = MaxReconnectAttempts,
                )
            }
            return
        }
        reconnectJob = ViewModelScopes.scope(this).launch {
            // The attempt number is written only when the launched job runs, not when it is
            // scheduled.
            _state.update { it.copy(reconnectAttempt = attempt) }
            peripheral.connect()
        }
    }

    private fun describeTransactionStart(remark: String, protocol: IProtocol<*, *>): String =
        "${deviceTag()} 开始事务：remark=$remark，timeout=${protocol.timeout}，kableState=${(peripheral as GattPeripheral).state.value}，uiLinkState=${_state.value.linkState}，isReady=${_state.value.isReady}"

    private fun describeTransactionSuccess(remark: String, startMark: TimeSource.Monotonic.ValueTimeMark): String =
        "${deviceTag()} 事务成功：remark=$remark，耗时=${startMark.elapsedNow()}"

    private fun describeTransactionFailure(
        remark: String,
        startMark: TimeSource.Monotonic.ValueTimeMark,
        exception: Exception,
    ): String =
        "${deviceTag()} 事务失败：remark=$remark，耗时=${startMark.elapsedNow()}，kableState=${(peripheral as GattPeripheral).state.value}，uiLinkState=${_state.value.linkState}，${describeGattCause(exception)}"

    private suspend fun sendWeatherToDevice(forecast: WeatherForecastVO) {
        // With no ready connection, any previously confirmed weather is cleared rather than left
        // stale.
        if (!isHealthSettingsConnectionReady()) {
            clearConfirmedWeatherState()
            return
        }
        _weatherState.update { it.copy(phase = WeatherSyncPhase.SENDING) }
        send(SetWeatherDataProtocol(forecast, deviceFunctionContextStore))
        // 发送期间连接可能已失效，需再次确认后才记录已确认的天气
        if (!isHealthSettingsConnectionReady()) {
            clearConfirmedWeatherState()
            return
        }
        // City and temperature are recorded only after the send returned and the link is still
        // ready. A fractional temperature is truncated toward zero by toInt, so -3.7 becomes -3.
        _weatherState.update {
            it.copy(
                phase = WeatherSyncPhase.IDLE,
                cityName = forecast.cityName,
                temperatureCelsius = forecast.current.temperatureCelsius.toInt(),
                errorMessage = null,
            )
        }
    }

    private fun describeLanguageFailure(exception: Exception): String =
        "${deviceTag()} 设置手环语言失败: ${exception.message}"

    private fun startConnectedSession() {
        // A second session is not started while one is active.
        if (connectedSessionJob?.isActive == true) return
        connectedSessionJob = ViewModelScopes.scope(this).launch {
            transactions.startSession()
        }
    }

    private fun stopObservingResponseStream() {
        val job = notificationSubscription
        // 仅取消尚未完成的通知订阅
        if (job?.isCompleted != true) {
            job?.cancel()
        }
        // The reference is dropped even when the subscription already completed, so the next
        // session starts from null.
        notificationSubscription = null
        responseStreamJob?.cancel()
        responseStreamJob = null
    }

    private suspend fun stopConnectedSession(terminateTransactions: Boolean = true) {
        log.d {
            "${deviceTag()} 会话停止：terminateTransactions=$terminateTransactions，kableState=${(peripheral as GattPeripheral).state.value}，uiLinkState=${_state.value.linkState}"
        }
        // Transactions are ended first, and then the session, RSSI and notification jobs are
        // cancelled. By default, pending transactions are terminated.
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

    private fun syncConfirmedUnitSnapshot(udf: CustomHealthSettingsSnapshot) {
        // 尚未加载单位设置时保持原状态不变
        _healthUnitState.update { value ->
            if (value.settings == null) {
                value
            } else {
                value.copy(settings = HealthUnitSettings.from(udf), snapshot = udf)
            }
        }
    }

    private fun describePersonInfoFailure(exception: Exception): String =
        "${deviceTag()} 同步个人信息失败: ${exception.message}"

    private fun updateWeatherCapability(model: DeviceFunctionPackage2) {
        _weatherState.update {
            it.copy(weatherFunction = model.weatherFunction, weatherStyle = model.weatherStyle)
        }
    }

    private companion object {
        /**
         * This is the upper bound for automatic reconnects; after it, the user must reconnect
         * manually.
         */
        const val MaxReconnectAttempts = 5
    }
}
