/*
 * Manages one BLE peripheral, built with Kable from a scan advertisement, and exposes its
 * connection status as a StateFlow. Construction starts watching Kable's connection state and asks
 * for a first connection. Job handles and flags are shared with internal helpers, and each
 * launcher first checks isActive so only one copy of each background task runs. Outgoing requests
 * go through send into BleClientManager, which writes each payload with sendTransaction. Incoming
 * notification fragments pass through deliverResponse, are joined into frames by the assembler,
 * and are handed back to the same manager.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.core.IProtocol
import com.sollavik.ancode.feature.bluetooth.core.disableMtuRequest
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HealthDataType
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.WeatherDay
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengDeviceInfo
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengHealthHistory
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengWeather
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.toBatteryData
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.FindDeviceProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.ReadDeviceInfoProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.ReadHealthHistoryProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.SetWeatherProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.SyncTimeProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.YuChengServiceId
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.YuChengFrameAssembler
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.State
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
import androidx.lifecycle.ViewModel as CloseableViewModel
import androidx.lifecycle.viewModelScope
import com.juul.kable.Characteristic
import com.juul.kable.Peripheral
import com.juul.kable.characteristicOf
import com.juul.kable.logs.Logging
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlin.text.HexFormat
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

class YuChengOperationViewModel(
    advertisement: PlatformAdvertisement,
) : CloseableViewModel(),
    BleOperationSession {

    /**
     * Every message logged in this class begins with deviceTag(), so output from several devices
     * can be told apart.
     */
    internal val log = KotlinLogging.logger("YuCheng设备连接")

    private val deviceId: String = advertisement.address

    // 广播名可能以 NUL 填充，先去掉首尾 NUL 再去空白
    internal val deviceName: String = advertisement.name?.trim('\u0000')?.trim()?.takeIf { it.isNotBlank() }
        ?: DEFAULT_DEVICE_NAME
    /**
     * This is the RSSI from the scan and is fixed at construction; RSSI polling does not change
     * it.
     */
    internal val scanRssi: Int = advertisement.rssi

    /**
     * Builds a tag such as "[Band/<address> 扫描rssi=-60]".
     */
    internal fun deviceTag(): String = "[$deviceName/$deviceId 扫描rssi=$scanRssi]"

    /**
     * Kept internal and mutable so the helpers can update it; outside code only sees the read-only
     * state.
     */
    internal val _state = MutableStateFlow(BaseDeviceState())
    override val state: StateFlow<BaseDeviceState> = _state.asStateFlow()

    /**
     * Starts as true so the requestConnection call in init can proceed; disconnect clears it and
     * reconnect sets it again.
     */
    internal var connectionRequested: Boolean = true

    internal var connectJob: Job? = null

    internal var reconnectJob: Job? = null

    internal var rssiJob: Job? = null

    internal var connectedSessionJob: Job? = null

    /**
     * Reset to 0 each time monitorRssi starts a new polling job.
     */
    internal var rssiConsecutiveFailures: Int = 0

    /**
     * While this is true, scheduleReconnect returns at once. Only reconnect clears it.
     */
    internal var userDisconnected = false

    internal val notifyCharacteristic: Characteristic =
        characteristicOf(YuChengServiceId.service, YuChengServiceId.indicate)

    internal val writeCharacteristic: Characteristic =
        characteristicOf(YuChengServiceId.service, YuChengServiceId.write)

    /**
     * Buffers partial fragments across deliverResponse calls. It is reset when the response stream
     * stops, so a new session never joins bytes left over from an old one.
     */
    internal val assembler = YuChengFrameAssembler()

    private var responseStreamJob: Job? = null

    /**
     * The same deferred is returned to every caller of observeResponseStream while its observer
     * job is still alive.
     */
    private var notificationSubscription: CompletableDeferred<Unit>? = null

    val peripheral: Peripheral = Peripheral(advertisement) {
        // With MTU negotiation turned off, the link keeps its default MTU.
        disableMtuRequest()
        logging {
            level = Logging.Level.Data
            val hexFormat = HexFormat {
                upperCase = true
                bytes.byteSeparator = " "
            }
            // Data is logged as upper-case hex bytes separated by spaces, so bytes 0x0A, 0xFF
            // appear as "0A FF".
            data = Logging.DataProcessor { data, _, _, _, _ -> data.toHexString(hexFormat) }
        }
        // A new handler is built for each exception and gets this view model, so it can act on the
        // session.
        observationExceptionHandler { e -> PeripheralExceptionHandler(this@YuChengOperationViewModel).handle(this, e) }
    }

    /**
     * Every payload the manager sends is written through sendTransaction.
     */
    internal val transactions: BleClientManager = BleClientManager { payload ->
        sendTransaction(payload)
    }

    /**
     * The state collector is launched before the first connection attempt.
     */
    init {
        observeConnectionState()
        requestConnection()
    }

    internal fun monitorRssi() {
        if (rssiJob?.isActive == true) {
            return
        }
        rssiConsecutiveFailures = 0
        rssiJob = viewModelScope.launch {
            monitorRssiLoop()
        }
    }

    /**
     * Each Kable state emission goes to handleConnectionState. Collection runs until
     * viewModelScope is cancelled.
     */
    private fun observeConnectionState() {
        peripheral.state
            .onEach { kableState -> handleConnectionState(kableState) }
            .launchIn(viewModelScope)
    }

    /**
     * 持续观察 notify/indicate 流，并把每一条响应推给 [deliverResponse]。
     * 已有活跃订阅时直接复用。
     */
    internal fun observeResponseStream(): CompletableDeferred<Unit> {
        val existing = notificationSubscription
        // Reuse needs both a stored deferred and a live job. If the observer job has ended, a
        // fresh deferred replaces the old one, even if the old one was never completed.
        if (existing != null && responseStreamJob?.isActive == true) {
            return existing
        }
        val subscribed = CompletableDeferred<Unit>()
        notificationSubscription = subscribed
        responseStreamJob = viewModelScope.launch {
            ResponseStreamObserver(this@YuChengOperationViewModel, subscribed).observe(this)
        }
        return subscribed
    }

    /** 已请求连接、没有进行中的连接且尚未连上时才发起连接。 */
    internal fun requestConnection() {
        // Skips the attempt when connecting was not asked for, an attempt is already running, or
        // the link is already Connected.
        if (!connectionRequested || connectJob?.isActive == true ||
            state.value.linkState == BleLinkState.Connected
        ) {
            return
        }
        connectJob = viewModelScope.launch {
            runRequestConnection()
        }
    }

    /**
     * 自动重连；达到上限停止，用户需手动 [reconnect]。
     */
    internal fun scheduleReconnect() {
        if (userDisconnected || !connectionRequested || reconnectJob?.isActive == true) {
            return
        }
        // For example, with reconnectAttempt at 4 the next try is 5 and still runs. At 5 the next
        // try would be 6, so retrying stops and the count stays at 5.
        val nextAttempt = state.value.reconnectAttempt + 1
        if (nextAttempt > MAX_RECONNECT_ATTEMPTS) {
            log.warn { "${deviceTag()} 达到最大重连次数 $MAX_RECONNECT_ATTEMPTS，停止自动重连" }
            _state.update {
                it.copy(statusMessage = "连接已断开，请手动重连", reconnectAttempt = MAX_RECONNECT_ATTEMPTS)
            }
            return
        }
        reconnectJob = viewModelScope.launch {
            runScheduledReconnect(nextAttempt)
        }
    }

    internal fun startConnectedSession() {
        if (connectedSessionJob?.isActive == true) {
            return
        }
        connectedSessionJob = viewModelScope.launch {
            // Subscribes, then starts RSSI polling, syncs the time and reads the device info
            // before the session is reported ready.
            startConnectedSessionBody()
        }
    }

    /**
     * Ends the transaction session first, then cancels the session job, RSSI polling and the
     * response stream. terminateTransactions is passed straight to BleClientManager.endSession.
     */
    internal suspend fun stopConnectedSession(terminateTransactions: Boolean = true) {
        log.info { "${deviceTag()} 会话停止：terminateTransactions=$terminateTransactions" }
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
     * 累积接收到的分片并解出完整应答帧，逐帧交给 [BleClientManager]。
     */
    internal suspend fun deliverResponse(response: ByteArray) {
        // Empty fragments are dropped before they reach the assembler.
        if (response.isEmpty()) return
        // One fragment can give no frame, when the data is still incomplete, or several frames.
        // Each frame's raw bytes are passed on in order.
        assembler.feed(response).forEach { frame ->
            transactions.onNotification(frame.raw)
        }
    }

    private fun stopObservingResponseStream() {
        // Cancelling a pending deferred makes anyone awaiting it (startConnectedSession) fail with
        // cancellation instead of hanging.
        notificationSubscription?.takeIf { !it.isCompleted }?.cancel()
        notificationSubscription = null
        responseStreamJob?.cancel()
        responseStreamJob = null
        assembler.reset()
    }

    override fun disconnect() {
        log.info { "${deviceTag()} 用户主动断开" }
        // The flags are set before any cancelling, so state changes caused by this disconnect
        // cannot pass the guards in scheduleReconnect or requestConnection.
        userDisconnected = true
        connectionRequested = false
        reconnectJob?.cancel()
        reconnectJob = null
        connectJob?.cancel()
        connectJob = null
        // The disconnect itself runs in a new coroutine, so this method returns before the link is
        // down.
        viewModelScope.launch {
            disconnectDevice()
        }
    }

    override fun reconnect() {
        log.info { "${deviceTag()} 手动重连" }
        userDisconnected = false
        connectionRequested = true
        reconnectJob?.cancel()
        reconnectJob = null
        // Setting reconnectAttempt back to 0 gives automatic reconnects their full budget of
        // MAX_RECONNECT_ATTEMPTS again.
        _state.update { it.copy(statusMessage = "正在重新连接…", reconnectAttempt = 0) }
        requestConnection()
    }

    /**
     * Runs a protocol through BleClientManager and logs when it starts, how long it took and how
     * it ended. The result, or the exception, reaches the caller unchanged.
     */
    suspend fun <T : IListener, R : Any> send(transaction: IProtocol<T, R>): R {
        val remark = transaction.remark
        val startMark = TimeSource.Monotonic.markNow()
        log.info {
            "${deviceTag()} 开始事务：remark=$remark，timeout=${transaction.timeout}，" +
                "kableState=${peripheral.state.value}，isReady=${_state.value.isReady}"
        }
        return try {
            transactions.execute(transaction).also {
                log.info { "${deviceTag()} 事务成功：remark=$remark，耗时=${startMark.elapsedNow()}" }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "${deviceTag()} 事务失败：remark=$remark，耗时=${startMark.elapsedNow()}，${e::class.simpleName}(${e.message})" }
            throw e
        }
    }

    override fun onCleared() {
        log.info { "${deviceTag()} ViewModel 销毁，释放连接" }
        disconnect()
        // A failure from close() is only logged, so super.onCleared() still runs.
        runCatching { peripheral.close() }
            .onFailure { throwable ->
                log.error(throwable) {
                    "${deviceTag()} peripheral.close() 失败"
                }
            }
        super.onCleared()
    }

    /**
     * By default this uses a 5-second duration and mode 2. Both values are passed unchanged to
     * FindDeviceProtocol.
     */
    suspend fun findDevice(enable: Boolean, durationSeconds: Int = 5, mode: Int = 2) {
        send(FindDeviceProtocol(enable = enable, durationSeconds = durationSeconds, mode = mode))
    }

    suspend fun readDeviceInfo(): YuChengDeviceInfo {
        val info: YuChengDeviceInfo = send(ReadDeviceInfoProtocol())
        // Besides returning the info, this stores the battery data derived from it in the shared
        // state.
        _state.update { it.copy(batteryData = info.toBatteryData()) }
        return info
    }

    suspend fun readHealthHistory(type: HealthDataType): YuChengHealthHistory =
        send(ReadHealthHistoryProtocol(type))

    /**
     * The weather is sent for today unless another WeatherDay is given.
     */
    internal suspend fun setWeather(day: WeatherDay = WeatherDay.TODAY, weather: YuChengWeather) {
        send(SetWeatherProtocol(day, weather))
    }

    suspend fun syncTime() {
        send(SyncTimeProtocol())
    }

    private companion object {
        const val DEFAULT_DEVICE_NAME = "未知设备"

        /**
         * This caps the automatic retry count checked in scheduleReconnect.
         */
        const val MAX_RECONNECT_ATTEMPTS = 5
    }
}
