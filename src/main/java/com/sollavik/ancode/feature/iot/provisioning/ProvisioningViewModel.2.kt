/*
 * Drives a Bluetooth device-provisioning screen: it scans for one matching device, connects to it
 * through AnTongSessionManager, and mirrors that session's state into StateFlows the UI observes.
 * startScan feeds the first matching advertisement into connect, which stops scanning under
 * scanMutex and then opens or reuses a session. observeSession re-subscribes the five session
 * flows each time a new session starts, and each collector writes only its own fields of _uiState.
 * Command methods (provision, resets, firmware, WiFi scan) read the current session, send a
 * command, and report failures through operationError; provisioning and resets then poll device
 * info.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.scanner.DeviceLocator
import com.sollavik.ancode.feature.bluetooth.core.scanner.ScannerDeviceLocator
import com.sollavik.ancode.feature.iot.antong.AnTongBleClient
import com.sollavik.ancode.feature.iot.antong.AnTongCommand
import com.sollavik.ancode.feature.iot.antong.AnTongOperationViewModel
import com.sollavik.ancode.feature.iot.antong.AnTongSessionManager
import com.sollavik.ancode.feature.iot.antong.DeviceWifiScanStatus
import com.sollavik.ancode.feature.iot.antong.send
import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.annotation.KoinViewModel
import androidx.lifecycle.ViewModel as CloseableViewModel
import androidx.lifecycle.viewModelScope
import io.github.oshai.kotlinlogging.KotlinLogging

@KoinViewModel
class ProvisioningViewModel : CloseableViewModel() {
    private val log = KotlinLogging.logger("AnTong配网页")

    /**
     * Reset at each startScan; scanning goes false when the locator reaches Scanned or when
     * stopScan or connect runs.
     */
    private val _scanState = MutableStateFlow(ScanUiState())
    val scanState: StateFlow<ScanUiState> = _scanState.asStateFlow()

    private val bleClient = AnTongBleClient()

    /**
     * The predicate forwards only advertisements that bleClient.matchesAdvertisement accepts, so
     * every value on locator.advertisements is already a target device.
     */
    private val locator = ScannerDeviceLocator(
        viewModelScope,
        { status -> log.info { "扫描状态：$status" } },
        bleClient.scanner(),
        { advertisement -> bleClient.matchesAdvertisement(advertisement) },
        15.seconds,
    )
    /**
     * Collects matched advertisements; cancelled once the locator reports Scanned and by
     * stopScanInternal.
     */
    private var advertisementJob: Job? = null
    private var locatorStateJob: Job? = null

    /**
     * Guarded by scanMutex: true from the moment a scan starts until the locator reports Scanned
     * or stopScanInternal runs, which stops a second scan from starting on top of it.
     */
    private var scanActive = false
    /**
     * Set outside the lock so that a stopScan issued before startScan's coroutine gets the mutex
     * makes that coroutine return without scanning.
     */
    private var scanRequested = false
    /**
     * Serialises scan start and stop, because both touch the locator and the two jobs from inside
     * launched coroutines.
     */
    private val scanMutex = Mutex()

    /**
     * Several collectors write disjoint fields of this state, always through update { copy(...) },
     * so no writer overwrites another's fields.
     */
    private val _uiState = MutableStateFlow(ProvisioningUiState())
    val uiState: StateFlow<ProvisioningUiState> = _uiState.asStateFlow()

    /** WiFi 名称输入。 */
    private val _ssidInput = MutableStateFlow("")
    val ssidInput: StateFlow<String> = _ssidInput.asStateFlow()

    /** WiFi 密码输入。 */
    private val _passwordInput = MutableStateFlow("")
    val passwordInput: StateFlow<String> = _passwordInput.asStateFlow()

    /** OTA固件升级服务器地址输入（初值为设置 `ancode.ota.server.url`，否则为 app 服务器）。 */
    private val _otaServerUrl = MutableStateFlow(System.getProperty("ancode.ota.server.url") ?: BuildKonfig.SERVER_API_URL)
    val otaServerUrl: StateFlow<String> = _otaServerUrl.asStateFlow()

    /** 周围 WiFi 扫描状态（由设备端扫描状态映射而来）。 */
    private val _wifiScanState = MutableStateFlow<WifiScanUiState>(WifiScanUiState.Idle)
    val wifiScanState: StateFlow<WifiScanUiState> = _wifiScanState.asStateFlow()

    /** 缓存：上次连接的设备 ID，避免重复连接同一 BLE 设备。 */
    private var deviceId: String? = null

    /** 当前连接的设备会话。 */
    private var session: AnTongOperationViewModel? = null

    /** 观察设备端 WiFi 扫描状态并映射到 UI 的 Job，ViewModel 清理时取消以防泄漏。 */
    private var deviceScanJob: Job? = null

    /** Collectors of the current session's state flows; cancelled when the session changes. */
    private val sessionJobs = mutableListOf<Job>()

    /** WiFi 扫描的协程 Job；新一轮扫描时取消上一轮。 */
    private var wifiScanJob: Job? = null

    fun onSsidChanged(value: String) {
        _ssidInput.value = value
    }

    fun onPasswordChanged(value: String) {
        _passwordInput.value = value
    }

    /** 设定OTA固件升级服务器地址。 */
    fun onOtaServerUrlChanged(value: String) {
        _otaServerUrl.value = value
    }

    /**
     * Only operationError is cleared; link, provisioning, device-info and OTA fields stay as the
     * session last reported them.
     */
    fun clearError() {
        _uiState.update { it.copy(operationError = null) }
    }

    /**
     * The early return reads the UI flag, so a second tap while a scan is shown does nothing. The
     * mutex check below also catches a scan that has started but has not yet updated the flag.
     */
    fun startScan() {
        if (_scanState.value.scanning) return
        scanRequested = true
        viewModelScope.launch {
            scanMutex.withLock {
                // Example: startScan followed at once by stopScan sets scanRequested true then
                // false, so this coroutine sees !scanRequested, returns, and the locator never
                // runs.
                if (scanActive || !scanRequested) return@withLock
                scanActive = true

                _scanState.update {
                    it.copy(
                        scanning = true,
                        devices = emptyList(),
                        error = null
                    )
                }

                // The locator starts from NotYetScanned and ends a scan at Scanned.
                locator.clear()
                // The state collector is attached after run(), and any collector left from a
                // previous scan is cancelled first so that only one of them writes scanning.
                locator.run()
                locatorStateJob?.cancel()
                locatorStateJob = locator.state
                    .onEach { locatorState ->
                        val scanning = locatorState != DeviceLocator.State.Scanned
                        _scanState.update {
                            it.copy(
                                scanning = scanning,
                            )
                        }
                        // When the scan ends by itself, the advertisement collector is dropped and
                        // scanActive is released so a later startScan may run. This write happens
                        // outside scanMutex.
                        if (!scanning) {
                            advertisementJob?.cancel()
                            advertisementJob = null
                            scanActive = false
                        }
                    }
                    .launchIn(viewModelScope)

                // The locator emits lists, and transform flattens each list so every advertisement
                // triggers its own connect call.
                advertisementJob = locator.advertisements
                    .transform { found -> found.forEach { emit(it) } }
                    .onEach { advertisement ->
                        // 收到目标设备广播后停止扫描并直接连接
                        log.info { "发现目标设备：${advertisement.identifier}" }
                        // connect stops the scan under the mutex before opening a session, so the
                        // first match normally ends the scan; if a match arrives again,
                        // connectInternal reuses the session because the id is the same.
                        connect(
                            ScannedDevice(
                                id = advertisement.identifier.toString(),
                                name = advertisement.name ?: advertisement.identifier.toString(),
                                rssi = advertisement.rssi,
                                advertisement = advertisement
                            )
                        )
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * The UI flag and scanRequested change at once; the locator itself stops later, when the
     * launched coroutine gets the lock.
     */
    fun stopScan() {
        scanRequested = false
        _scanState.update { it.copy(scanning = false) }
        viewModelScope.launch { scanMutex.withLock { stopScanInternal() } }
    }

    /**
     * The scan UI is reset right away, but the session is opened only after stopScanInternal has
     * finished, so no scan is still running when the connection starts.
     */
    fun connect(device: ScannedDevice) {
        _scanState.update { it.copy(false, emptyList(), false, null) }
        viewModelScope.launch {
            scanMutex.withLock { stopScanInternal() }
            connectInternal(device)
        }
    }

    /**
     * A call for the same device id with a live session does not reconnect; it only asks the
     * session to reconnect when its link is Disconnected. A different id releases the previous
     * session via forget() and starts a new one.
     */
    private fun connectInternal(device: ScannedDevice) {
        // 如果已有同一设备的会话：直接复用，不重新建立 BLE 连接
        if (deviceId == device.id && session != null) {
            // The `!!` relies on the null check just above, and session is only written on this
            // thread's code paths in this class.
            val existing = session!!.state.value
            if (existing.linkState == BleLinkState.Disconnected) {
                // BLE 已断开但会话仍在：请求重连
                session!!.reconnect()
            }
            return
        }

        // 新设备：清理旧会话
        AnTongSessionManager.forget()

        // 建立新会话
        session = AnTongSessionManager.connect(device.advertisement)
        // deviceId is recorded together with session so that a later connect to the same id takes
        // the reuse branch above.
        deviceId = device.id

        // 观察设备会话状态变化，通知 UI
        observeSession(session!!)

        // 标记为连接中
        _uiState.update {
            it.copy(
                linkState = BleLinkState.Connecting,
                statusMessage = "正在连接 ${device.name}…"
            )
        }
    }

    /**
     * 观察 AnTongOperationViewModel 的 StateFlow，将设备端状态映射到 ProvisioningUiState。
     */
    private fun observeSession(antong: AnTongOperationViewModel) {
        // 连接状态与就绪状态
        sessionJobs.forEach { it.cancel() }
        // Collectors of the previous session are cancelled first, so a replaced session can no
        // longer write into _uiState.
        sessionJobs.clear()
        // Only link state, status message and readiness come from this flow; the other fields are
        // filled by the collectors below.
        sessionJobs += antong.state
            .onEach { deviceState ->
                _uiState.update {
                    it.copy(
                        linkState = deviceState.linkState,
                        statusMessage = deviceState.statusMessage,
                        isReady = deviceState.isReady,
                    )
                }
            }
            .launchIn(viewModelScope)

        // 配网实时状态
        sessionJobs += antong.provisioningState
            .onEach { ps ->
                _uiState.update { it.copy(provisioning = ps) }
            }
            .launchIn(viewModelScope)

        // 设备信息
        sessionJobs += antong.deviceInfo
            .onEach { info ->
                _uiState.update { it.copy(deviceInfo = info) }
            }
            .launchIn(viewModelScope)

        // 固件升级进度
        sessionJobs += antong.otaState
            .onEach { ota ->
                _uiState.update { it.copy(ota = ota) }
            }
            .launchIn(viewModelScope)

        // 设备端 WiFi 扫描状态映射到 UI WifiScanUiState
        deviceScanJob?.cancel()
        // This collector is cancelled on re-observe, as are the collectors of the other four
        // flows from the previous call.
        deviceScanJob = antong.wifiScanState
            .onEach { scan ->
                val newState: WifiScanUiState? = when (scan.status) {
                    // Example: SCANNING with 0 results shows Scanning, and SCANNING with 4 results
                    // shows those 4 as Results while the scan is still running.
                    DeviceWifiScanStatus.SCANNING -> if (scan.results.isEmpty()) {
                        // 尚无结果：显示扫描中
                        WifiScanUiState.Scanning
                    } else {
                        // 已有结果：实时展示列表
                        WifiScanUiState.Results(
                            networks = scan.results.map { w -> ScannedWifiNetwork(w.ssid, w.rssi) },
                        )
                    }

                    // An error takes priority: DONE with an error and 3 results shows Failed. DONE
                    // with no error and 0 results shows an empty Results list.
                    DeviceWifiScanStatus.DONE -> {
                        scan.error?.let { WifiScanUiState.Failed(it) }
                            ?: WifiScanUiState.Results(
                                networks = scan.results.map { w -> ScannedWifiNetwork(w.ssid, w.rssi) },
                            )
                    }
                    // IDLE 不更新 UI
                    DeviceWifiScanStatus.IDLE -> null
                }
                // A null from the IDLE case leaves the current state as it is, so a Failed state
                // set locally by scanWifi is not replaced by the device going idle.
                if (newState != null) _wifiScanState.value = newState
            }
            .launchIn(viewModelScope)
    }

    /**
     * Clears the session, its collectors, the inputs and the WiFi scan state. otaServerUrl and
     * scanState are left unchanged.
     */
    fun disconnect() {
        AnTongSessionManager.forget()
        deviceId = null
        session = null
        sessionJobs.forEach { it.cancel() }
        sessionJobs.clear()
        deviceScanJob?.cancel()
        deviceScanJob = null
        wifiScanJob?.cancel()
        wifiScanJob = null
        // A fresh ProvisioningUiState drops every value the collectors mirrored, including any
        // operationError.
        _uiState.value = ProvisioningUiState()
        _ssidInput.value = ""
        _passwordInput.value = ""
        _wifiScanState.value = WifiScanUiState.Idle
    }

    /**
     * 向设备发起固件升级。
     */
    fun startFirmwareUpgrade(otaServerUrl: String) {
        // The session is read once into current, so the command goes to the session present at the
        // call even if disconnect clears the field before the coroutine runs.
        val current = session ?: run {
            _uiState.update { it.copy(operationError = "设备未连接") }
            return
        }
        viewModelScope.launch {
            // send returns a Result; only a failure is shown to the user, and a success is only
            // logged.
            current.send(AnTongCommand.StartFirmwareUpgrade(otaServerUrl)).fold(
                onSuccess = { log.info { "固件升级指令已发送（OTA 地址：$otaServerUrl）" } },
                onFailure = { e -> _uiState.update { it.copy(operationError = "固件升级失败：${e.message}") } }
            )
        }
    }

    /**
     * 触发设备扫描周围 WiFi；结果由 observeSession 映射到 wifiScanState。
     */
    fun scanWifi() {
        // Ignores taps while a scan is shown, whether that state was set here or came from the
        // device mapping.
        if (_wifiScanState.value is WifiScanUiState.Scanning) return

        // 取消上一轮扫描
        wifiScanJob?.cancel()

        // With a session, results arrive through the wifiScanState collector in observeSession;
        // this job only sends the request and reports a failed send.
        val antong = session
        if (antong != null) {
            // 状态先置 Scanning 提供即时反馈
            _wifiScanState.value = WifiScanUiState.Scanning
            // Cancelling this job stops the sending coroutine only; it does not send any stop
            // command to the device.
            wifiScanJob = viewModelScope.launch {
                antong.send(AnTongCommand.WifiScan(flags = 0u, deviceNum = 0u)).onFailure {
                    _wifiScanState.value =
                        WifiScanUiState.Failed("发送扫描指令失败：${it.message ?: "未知错误"}")
                }
            }
        } else {
            // 未连接时无法扫描；给出提示并允许手动输入
            _wifiScanState.value = WifiScanUiState.Failed(
                "设备未连接，无法扫描 WiFi，请手动输入名称",
            )
        }
    }

    /** 停止 WiFi 扫描。 */
    fun stopWifiScan() {
        // Only the local send job is cancelled; device-side scan updates that arrive later still
        // flow through observeSession.
        wifiScanJob?.cancel()
        wifiScanJob = null
        // 仅停止正在进行的扫描；失败/结果状态保留，让用户可看到错误或结果
        val st = _wifiScanState.value
        // Results and Failed are kept so the user still sees the list or the error.
        if (st is WifiScanUiState.Scanning) {
            _wifiScanState.value = WifiScanUiState.Idle
        }
    }

    /**
     * Checks run in a fixed order (session, readiness, SSID, password), and the first one that
     * fails sets operationError and returns without sending.
     */
    fun provision() {
        val current = session ?: run {
            _uiState.update { it.copy(operationError = "设备未连接") }
            return
        }
        if (!current.state.value.isReady) {
            _uiState.update { it.copy(operationError = "设备未就绪，请稍候") }
            return
        }

        // The SSID is trimmed before both the empty check and the send, so an input of "  home "
        // is sent as "home". The password is used exactly as typed.
        val ssid = _ssidInput.value.trim()
        val psk = _passwordInput.value

        if (ssid.isEmpty()) {
            _uiState.update { it.copy(operationError = "请输入 WiFi 名称") }
            return
        }
        if (psk.isEmpty()) {
            _uiState.update { it.copy(operationError = "请输入 WiFi 密码") }
            return
        }

        // Clears any earlier validation error before the command is sent.
        _uiState.update { it.copy(operationError = null) }

        // Polling starts only after a successful send, and runs inside this same coroutine.
        viewModelScope.launch {
            current.send(AnTongCommand.Provisioning(ssid = ssid, password = psk)).fold(
                onSuccess = {
                    log.info { "配网命令已发送: ssid=$ssid" }
                    refreshDeviceInfoAfterProvisioning(current)
                },
                onFailure = {
                    _uiState.update { s -> s.copy(operationError = "配网失败: ${it.message}") }
                }
            )
        }
    }

    fun stopProvisioning() {
        // Unlike provision, this does nothing and reports no error when there is no session.
        val current = session ?: return
        viewModelScope.launch {
            current.send(AnTongCommand.StopProvisioning).fold(
                onSuccess = { log.info { "停止配网指令已发送" } },
                onFailure = {
                    _uiState.update { s -> s.copy(operationError = "停止配网失败: ${it.message}") }
                }
            )
        }
    }

    fun resetWifi() {
        // A successful reset is followed by polling until the device reports WiFi disconnected.
        val current = session ?: return
        viewModelScope.launch {
            current.send(AnTongCommand.ResetWifi).fold(
                onSuccess = {
                    log.info { "重置 WiFi 指令已发送" }
                    refreshDeviceInfoAfterReset(current)
                },
                onFailure = {
                    _uiState.update { s -> s.copy(operationError = "重置 WiFi 失败: ${it.message}") }
                }
            )
        }
    }

    fun factoryReset() {
        val current = session ?: return
        viewModelScope.launch {
            // Polling runs only after the command went through.
            current.send(AnTongCommand.FactoryReset).fold(
                onSuccess = {
                    log.info { "恢复出厂设置指令已发送" }
                    refreshDeviceInfoAfterReset(current)
                },
                onFailure = {
                    _uiState.update { s -> s.copy(operationError = "恢复出厂设置失败: ${it.message}") }
                }
            )
        }
    }

    /**
     * Readiness is checked inside the coroutine, so the decision uses the state at the moment the
     * coroutine runs.
     */
    fun refreshDeviceInfo() {
        val current = session ?: return
        viewModelScope.launch {
            if (!current.state.value.isReady) {
                log.info { "刷新信息跳过，设备未就绪：${current.state.value.linkState}" }
                return@launch
            }
            current.readDeviceInfoNow()
        }
    }

    /**
     * 检查设备固件升级。
     */
    fun checkFirmwareUpdate(otaServerUrl: String) {
        // The URL is passed as given; nothing here validates it or saves it to _otaServerUrl.
        val current = session ?: run {
            _uiState.update { it.copy(operationError = "设备未连接") }
            return
        }
        viewModelScope.launch { current.checkFirmwareUpdate(otaServerUrl) }
    }

    /**
     * 重置后轮询读取设备信息，直到设备显示已断开 WiFi 或次数用尽。
     */
    private suspend fun refreshDeviceInfoAfterReset(current: AnTongOperationViewModel) {
        // Each attempt waits 1,000 ms before reading, so with 3 attempts polling ends after about
        // 3 s plus read time. A null read counts as a failed attempt.
        repeat(RESET_INFO_REFRESH_ATTEMPTS) { attempt ->
            delay(RESET_INFO_REFRESH_INTERVAL_MILLIS)
            val info = current.readDeviceInfoNow()
            // Example: the second read reports wifiConnected false, so the log shows attempt 2 and
            // polling stops.
            if (info != null && !info.wifiConnected) {
                log.info { "重置后设备已断开 WiFi，刷新第 ${attempt + 1} 次即生效" }
                return
            }
        }
        log.warn { "重置后设备仍显示已连接 WiFi，可能需要手动刷新设备信息" }
    }

    /**
     * 配网后轮询读取设备信息，直到设备显示已连接 WiFi 或次数用尽。
     */
    private suspend fun refreshDeviceInfoAfterProvisioning(current: AnTongOperationViewModel) {
        // Up to 5 reads, 1,000 ms apart. It stops at the first read that reports WiFi connected.
        repeat(PROVISION_INFO_REFRESH_ATTEMPTS) { attempt ->
            delay(PROVISION_INFO_REFRESH_INTERVAL_MILLIS)
            val info = current.readDeviceInfoNow()
            // A null read or a read showing WiFi still disconnected uses up one attempt.
            if (info != null && info.wifiConnected) {
                log.info { "配网后设备已连接 WiFi，刷新第 ${attempt + 1} 次即生效" }
                return
            }
        }
        log.warn { "配网后未能读取到设备已连接的 WiFi 信息，可点击右上角手动刷新" }
    }

    /**
     * Jobs launched in viewModelScope are also cancelled by the lifecycle library when the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        advertisementJob?.cancel()
        advertisementJob = null
        deviceScanJob?.cancel()
        deviceScanJob = null
        wifiScanJob?.cancel()
        wifiScanJob = null
    }

    /**
     * Callers hold scanMutex. Clearing scanActive first lets the next startScan proceed once the
     * lock is free.
     */
    private suspend fun stopScanInternal() {
        scanActive = false
        advertisementJob?.cancel()
        advertisementJob = null
        locatorStateJob?.cancel()
        locatorStateJob = null
        // The locator's cancelAndJoin is a suspending call, which is why this function is suspend
        // and runs inside the launched coroutines that hold the lock.
        locator.cancelAndJoin()
    }

    /**
     * The attempt counts and intervals below bound how long the post-command polling runs.
     */
    private companion object {
        /**
         * 扫描设备超时时间（毫秒）。
         */
        const val DEVICE_SCAN_TIMEOUT_MILLIS = 30_000L

        /**
         * 配网后智能刷新设备信息次数。
         */
        const val PROVISION_INFO_REFRESH_ATTEMPTS = 5

        /**
         * 配网后智能刷新设备信息间隔。
         */
        const val PROVISION_INFO_REFRESH_INTERVAL_MILLIS = 1_000L

        /**
         * 重置后智能刷新设备信息次数。
         */
        const val RESET_INFO_REFRESH_ATTEMPTS = 3

        /**
         * 重置后智能刷新设备信息间隔。
         */
        const val RESET_INFO_REFRESH_INTERVAL_MILLIS = 1_000L
    }
}
