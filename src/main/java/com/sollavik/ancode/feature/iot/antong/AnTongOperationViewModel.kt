/*
 * Manages one BLE device found by a scan: it connects on creation and publishes link,
 * provisioning, device-info, Wi-Fi scan and OTA state as StateFlows. Changes in Kable's connection
 * state drive everything else. On Connected it starts a session that reads device info and marks
 * the link ready, and it subscribes to control responses and status notifications. On
 * Disconnecting or Disconnected it tears all of that down and, unless the user asked to
 * disconnect, retries the connection up to five times. Control commands go through a
 * BleClientManager that writes to the control characteristic and is fed that characteristic's
 * notifications. Status notifications are routed by their first byte to the Wi-Fi scan, OTA and
 * provisioning handlers.
 */
package com.sollavik.ancode.feature.iot.antong

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.BleSessionClosedException
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.network.createPlatformHttpClient
import com.juul.kable.Peripheral
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.State
import com.juul.kable.WriteType
import com.juul.kable.characteristicOf
import com.juul.kable.logs.Hex
import com.juul.kable.logs.Logging
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.encodeURLParameter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import co.touchlab.kermit.Logger
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import org.koin.core.component.KoinComponent

/**
 * One instance serves one advertisement, and the peripheral, flows and jobs below live as long as
 * viewModelScope.
 */
class AnTongOperationViewModel(
    advertisement: PlatformAdvertisement
) : ViewModel(), KoinComponent, BleOperationSession {
    private val log: Logger = Logger.withTag("")

    /**
     * The advertisement identifier is kept as a string and used only in log tags.
     */
    private val deviceId: String = advertisement.identifier.toString()

    private val deviceName: String = advertisement.name?.trim('\u0000')?.trim()
        ?.takeIf { it.isNotBlank() } ?: "AnTong-Config"

    /**
     * Captured once at scan time; nothing in this class refreshes it after connecting.
     */
    private val scanRssi: Int = advertisement.rssi

    /**
     * The RSSI is appended straight after the id with no separator, e.g. name "Dev", id "AA:BB",
     * RSSI -60 gives "[Dev/AA:BB-60]".
     */
    private fun deviceTag(): String = "[$deviceName/$deviceId$scanRssi]"

    /**
     * linkState follows the peripheral state, while isReady is set true only by
     * startConnectedSession and is cleared whenever the link leaves Connected.
     */
    private val _state = MutableStateFlow(BaseDeviceState())
    override val state: StateFlow<BaseDeviceState> = _state.asStateFlow()

    /**
     * Written by the control-command callbacks, by the SSID and password writes, by
     * publishDeviceInfo and by status notifications outside the Wi-Fi scan and OTA types.
     */
    private val _provisioningState = MutableStateFlow(ProvisioningState())
    val provisioningState: StateFlow<ProvisioningState> = _provisioningState.asStateFlow()

    /**
     * Serialises the control commands, the SSID and password writes and the command part of
     * scanWifi; device-info reads do not take it.
     */
    private val provisioningMutex = Mutex()

    /**
     * Stays null until the first successful device-info read; its version gates Wi-Fi scanning and
     * is sent to the firmware check.
     */
    private val _deviceInfo = MutableStateFlow<DeviceInfo?>(null)
    val deviceInfo: StateFlow<DeviceInfo?> = _deviceInfo.asStateFlow()

    /**
     * Reset to an empty state by stopConnectedSession, so scan results never outlive a connection.
     */
    private val _wifiScanState = MutableStateFlow(DeviceWifiScanState())
    val wifiScanState: StateFlow<DeviceWifiScanState> = _wifiScanState.asStateFlow()

    private val _otaState = MutableStateFlow(OtaState())
    val otaState: StateFlow<OtaState> = _otaState.asStateFlow()

    /**
     * Each job slot is cancelled by its own start method before it is replaced, so repeated
     * Connected states do not stack collectors.
     */
    private var connectedSessionJob: Job? = null
    private var rssiJob: Job? = null
    private var controlResponseJob: Job? = null
    private var statusObserveJob: Job? = null
    private var reconnectJob: Job? = null
    /**
     * reconnect() and disconnect() always set both flags together. Automatic connecting needs
     * connectionRequested true and userDisconnected false.
     */
    private var userDisconnected = false
    /**
     * Starts true so the init block connects immediately.
     */
    private var connectionRequested = true

    /**
     * All six characteristics sit in the same provisioning service. Control carries commands and
     * their responses, status carries device-pushed events, and OTA receives the chunked upgrade
     * command.
     */
    private val controlCharacteristic = characteristicOf(ServiceId.SERVICE_PROVISIONING, ServiceId.CHAR_CONTROL)
    private val statusCharacteristic = characteristicOf(ServiceId.SERVICE_PROVISIONING, ServiceId.CHAR_STATUS)
    private val ssidCharacteristic = characteristicOf(ServiceId.SERVICE_PROVISIONING, ServiceId.CHAR_SSID)
    private val passwordCharacteristic = characteristicOf(ServiceId.SERVICE_PROVISIONING, ServiceId.CHAR_PASSWORD)
    private val deviceInfoCharacteristic = characteristicOf(ServiceId.SERVICE_PROVISIONING, ServiceId.CHAR_DEVICE_INFO)
    private val otaCharacteristic = characteristicOf(ServiceId.SERVICE_PROVISIONING, ServiceId.CHAR_OTA)

    /**
     * Kable logs only warnings, with data shown as space-separated uppercase hex. Exceptions
     * raised while observing characteristics go to the handler below, which only logs them.
     */
    val peripheral: Peripheral = Peripheral(advertisement) {
        logging {
            level = Logging.Level.Warnings
            data = Hex {
                separator = " "
                lowerCase = false
            }
        }
        onServicesDiscovered {
            log.d { "${deviceTag()} 发现服务" }
        }
        observationExceptionHandler { cause ->
            log.e(cause) { "${deviceTag()} 设备错误" }
        }
    }

    // 控制指令经控制 Characteristic 写入设备
    private val transactions = BleClientManager { command ->
        peripheral.write(controlCharacteristic, command, WriteType.WithResponse)
    }

    /**
     * observeConnectionState only installs a collector in viewModelScope and returns, so the
     * connect request follows at once.
     */
    init {
        log.d { "${deviceTag()} AnTongOperationViewModel 创建，connectionRequested=$connectionRequested" }
        viewModelScope.launch {
            observeConnectionState()
            requestConnection()
        }
    }

    /**
     * Each Kable state maps one-to-one onto BleLinkState. isReady survives only while the state is
     * Connected, so after a reconnect it stays false until the new session finishes its setup.
     */
    private fun observeConnectionState() {
        peripheral.state.onEach { connectionState ->
            _state.update {
                it.copy(
                    linkState = when (connectionState) {
                        is State.Connecting -> BleLinkState.Connecting
                        is State.Connected -> BleLinkState.Connected
                        is State.Disconnecting -> BleLinkState.Disconnecting
                        is State.Disconnected -> BleLinkState.Disconnected
                    },
                    isReady = it.isReady && connectionState is State.Connected,
                )
            }
            // Side effects run after the state update, so observers already see the new linkState
            // when sessions start or stop.
            when (connectionState) {
                is State.Connected -> {
                    // This runs on every Connected emission. Each starter cancels its previous
                    // job, so a fresh connection gets exactly one session, one response collector
                    // and one status collector.
                    startConnectedSession()
                    observeControlResponses()
                    observeStatusNotifications()
                }
                is State.Disconnecting -> {
                    // Teardown runs in its own coroutine because stopConnectedSession suspends.
                    // Disconnecting passes false to endSession, while the final Disconnected below
                    // passes true.
                    viewModelScope.launch {
                        stopConnectedSession(terminateTransactions = false)
                    }
                }
                is State.Disconnected -> {
                    // Teardown is launched separately, so the collector goes straight on to the
                    // reconnect check below without waiting for it.
                    viewModelScope.launch {
                        stopConnectedSession(terminateTransactions = true)
                    }
                    // A user-initiated disconnect, or a cleared connection request, ends here
                    // without any retry.
                    if (!connectionRequested || userDisconnected) return@onEach
                    scheduleReconnect()
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Every non-empty notification on the control characteristic is handed to
     * transactions.onNotification, which is how execute() receives device responses. An error is
     * logged and ends this flow, and nothing resubscribes until the next Connected state.
     */
    private fun observeControlResponses() {
        controlResponseJob?.cancel()
        controlResponseJob = viewModelScope.launch {
            peripheral.observe(controlCharacteristic)
                .catch { error: Throwable ->
                    log.e(error) { "${deviceTag()} 控制响应流错误" }
                }
                .onEach { response ->
                    if (response.isEmpty()) return@onEach
                    log.d { "${deviceTag()} 收到控制响应: ${response.decodeToString()}" }
                    transactions.onNotification(response)
                }
                .launchIn(this)
        }
    }

    /**
     * Same pattern as the control stream, but each notification goes to handleStatusNotification.
     * Empty payloads are filtered inside that handler.
     */
    private fun observeStatusNotifications() {
        statusObserveJob?.cancel()
        statusObserveJob = viewModelScope.launch {
            peripheral.observe(statusCharacteristic)
                .catch { error: Throwable ->
                    log.e(error) { "${deviceTag()} 状态流错误" }
                }
                .onEach { data -> handleStatusNotification(data) }
                .launchIn(this)
        }
    }

    /**
     * A failed connect is only logged. Retries come from the Disconnected state passing through
     * observeConnectionState, not from here.
     */
    private fun requestConnection() {
        if (!connectionRequested || userDisconnected) return
        viewModelScope.launch {
            try {
                peripheral.connect()
            } catch (e: Exception) {
                log.e(e) { "${deviceTag()} 连接失败" }
            }
        }
    }

    /**
     * Only one retry loop can run at a time. It makes up to 5 attempts, each after a 3000 ms wait,
     * so a device that never answers is given up on after about 15 s of waiting. The flags are
     * checked again after each wait, so disconnect() during a wait prevents the next connect.
     */
    private fun scheduleReconnect() {
        if (reconnectJob?.isActive == true) return
        reconnectJob?.cancel()
        reconnectJob = viewModelScope.launch {
            val retryDelay = 3000L
            val maxRetry = 5
            var attempts = 0
            while (connectionRequested && !userDisconnected && attempts < maxRetry) {
                attempts++
                _state.update { it.copy(statusMessage = "$attempts/5)", reconnectAttempt = attempts) }
                delay(retryDelay)
                if (connectionRequested && !userDisconnected) {
                    if (runCatching { peripheral.connect() }.isSuccess) break
                }
            }
        }
    }

    /**
     * Runs on each Connected state. The transaction session is opened before readDeviceInfo and
     * before any command can be executed.
     */
    private fun startConnectedSession() {
        connectedSessionJob?.cancel()
        connectedSessionJob = viewModelScope.launch {
            // The session starts before any control command can be sent.
            transactions.startSession()
            try {
                readDeviceInfo()
                // isReady becomes true only after device info is read without throwing. Any
                // exception leaves it false.
                _state.update {
                    it.copy(isReady = true, statusMessage = "配网服务就绪")
                }
                log.d { "${deviceTag()} 配网服务初始化完成" }
            } catch (e: Exception) {
                log.e(e) { "${deviceTag()} 配网服务初始化失败: ${e.message}" }
                _state.update {
                    it.copy(isReady = false, statusMessage = "初始化失败: ${e.message}")
                }
            }
            // This is launched as a child of the session job, so cancelling connectedSessionJob
            // also cancels the RSSI read. It is stored separately so stopConnectedSession can
            // cancel it directly.
            launch {
                @OptIn(com.juul.kable.ExperimentalApi::class)
                peripheral.rssi()
            }.let { rssiJob = it }
        }
    }

    /**
     * Cancels the session and both notification collectors, then ends the transaction session with
     * a BleSessionClosedException, then drops the RSSI job and clears the Wi-Fi scan state.
     */
    private suspend fun stopConnectedSession(terminateTransactions: Boolean) {
        connectedSessionJob?.cancel()
        connectedSessionJob = null
        controlResponseJob?.cancel()
        controlResponseJob = null
        statusObserveJob?.cancel()
        statusObserveJob = null
        transactions.endSession(BleSessionClosedException(), terminateTransactions)
        rssiJob?.cancel()
        rssiJob = null
        _wifiScanState.value = DeviceWifiScanState()
    }

    /**
     * Clears the user-disconnect state and makes one connect call. Further retries come only from
     * a later Disconnected state.
     */
    override fun reconnect() {
        connectionRequested = true
        userDisconnected = false
        requestConnection()
    }

    /**
     * The flags are set before disconnecting, so the resulting Disconnected state does not
     * schedule a reconnect. A retry loop that is already running also stops at its next flag
     * check.
     */
    override fun disconnect() {
        connectionRequested = false
        userDisconnected = true
        viewModelScope.launch {
            try {
                peripheral.disconnect()
            } catch (e: Exception) {
                log.e(e) { "${deviceTag()} 断开连接失败" }
            }
        }
    }

    /**
     * Sends command 3 through transactions under the mutex, with a no-op message callback and a
     * callback that replaces provisioningState with the ProvisioningState it receives. It returns
     * execute's string result.
     */
    suspend fun getStatus(): String = provisioningMutex.withLock {
        transactions.execute(
            SendControlCommandProtocol(
                3,
                { },
                { _provisioningState.value = it }
            )
        )
    }

    /** 与 [getStatus] 共用 [provisioningMutex]，同一会话内串行。 */
    suspend fun startProvisioning(): String = provisioningMutex.withLock {
        // Command 1, with onStartProvisioningMessage as the message callback and the same
        // state-replacing callback as getStatus.
        transactions.execute(
            SendControlCommandProtocol(
                1,
                { onStartProvisioningMessage(it) },
                { _provisioningState.value = it }
            )
        )
    }

    /** 与 [getStatus] 共用 [provisioningMutex]，同一会话内串行。 */
    suspend fun stopProvisioning(): String = provisioningMutex.withLock {
        // Command 2, with onStopProvisioningMessage as the message callback.
        transactions.execute(
            SendControlCommandProtocol(
                2,
                { onStopProvisioningMessage(it) },
                { _provisioningState.value = it }
            )
        )
    }

    /** 与 [getStatus] 共用 [provisioningMutex]，同一会话内串行。 */
    suspend fun resetWifi(): String = provisioningMutex.withLock {
        // Command 4, with onResetWifiMessage as the message callback.
        transactions.execute(
            SendControlCommandProtocol(
                4,
                { onResetWifiMessage(it) },
                { _provisioningState.value = it }
            )
        )
    }

    /** 与 [getStatus] 共用 [provisioningMutex]，同一会话内串行。 */
    suspend fun factoryReset(): String = provisioningMutex.withLock {
        // Command 5, with onFactoryResetMessage as the message callback.
        transactions.execute(
            SendControlCommandProtocol(
                5,
                { onFactoryResetMessage(it) },
                { _provisioningState.value = it }
            )
        )
    }

    /** 与 [getStatus] 共用 [provisioningMutex]，同一 GATT 连接内串行。 */
    suspend fun writeSsid(ssid: String): String {
        // The checks run in this order: empty, more than 32 chars, link not ready. Each throws
        // IllegalArgumentException before any write. The limit counts UTF-16 chars, so 32 Chinese
        // characters pass but encode to 96 UTF-8 bytes.
        provisioningMutex.withLock {
            if (ssid.isEmpty()) {
                throw IllegalArgumentException("")
            }
            if (ssid.length > 32) {
                throw IllegalArgumentException("SSID 长度不能超过 32 字符")
            }
            if (!_state.value.isReady) {
                throw IllegalArgumentException("")
            }
            // This is a plain characteristic write outside transactions, so only the write
            // acknowledgement is awaited. If the write throws, the status below is never set.
            peripheral.write(ssidCharacteristic, ssid.encodeToByteArray(), WriteType.WithResponse)
            _provisioningState.update {
                it.copy(
                    status = ProvisioningStatus.SSID_SET,
                    message = ""
                )
            }
            log.d { "${deviceTag()}$ssid" }
        }
        // The constant result is returned only after the lock is released and the write has
        // succeeded.
        return "OK:SSID saved"
    }

    /** 与 [getStatus]/[writeSsid] 共用 [provisioningMutex]，同一 GATT 连接内串行。 */
    suspend fun writePassword(password: String): String {
        // Mirrors writeSsid with a 64-char limit, and it writes to the password characteristic.
        provisioningMutex.withLock {
            if (password.isEmpty()) {
                throw IllegalArgumentException("密码不能为空")
            }
            if (password.length > 64) {
                throw IllegalArgumentException("密码长度不能超过 64 字符")
            }
            if (!_state.value.isReady) {
                throw IllegalArgumentException("")
            }
            peripheral.write(passwordCharacteristic, password.encodeToByteArray(), WriteType.WithResponse)
            _provisioningState.update {
                it.copy(
                    status = ProvisioningStatus.PASSWORD_SET,
                    message = ""
                )
            }
            // Only the password length is logged, never its text.
            log.d { "${deviceTag()}${password.length})" }
        }
        return "OK:PASS saved"
    }

    /**
     * Launches the read and returns immediately. The result reaches callers only through the
     * deviceInfo flow, and the read does not take the mutex.
     */
    suspend fun refreshDeviceInfo() {
        viewModelScope.launch {
            readDeviceInfo()
        }
    }

    /**
     * Reads, parses and publishes the device info. Any exception is logged and swallowed, so
     * deviceInfo keeps its previous value and the caller cannot tell the read failed.
     */
    private suspend fun readDeviceInfo() {
        try {
            val data = peripheral.read(deviceInfoCharacteristic)
            val info = parseDeviceInfoJson(data.decodeToString())
            publishDeviceInfo(info)
            log.d { "${deviceTag()}$info" }
        } catch (e: Exception) {
            log.e(e) { "${deviceTag()}${e.message}" }
        }
    }

    /**
     * OTA currentVersion is overwritten only by a non-blank version, so a reply without a version
     * keeps the last known one.
     */
    private fun publishDeviceInfo(info: DeviceInfo) {
        _deviceInfo.value = info
        _provisioningState.update { it.copy(deviceInfo = info) }
        if (info.version.isNotBlank()) {
            _otaState.update { it.copy(currentVersion = info.version) }
        }
    }

    /**
     * Scans the text with substring searches rather than a JSON parser. Keys must appear exactly
     * as "key": with no space after the colon.
     */
    private fun parseDeviceInfoJson(json: String): DeviceInfo {
        // For key "mac" the pattern "mac":" is 7 chars, which is key.length + 4 for the two
        // quotes, the colon and the opening quote. The value runs to the next quote, and an empty
        // value yields "".
        fun extractString(key: String): String {
            val start = json.indexOf("\"$key\":\"")
            if (start < 0) return ""
            val valueStart = start + key.length + 4
            val end = json.indexOf("\"", valueStart)
            return if (end > valueStart) json.substring(valueStart, end) else ""
        }
        // The offset key.length + 3 skips the quotes and colon, and the value runs to the next
        // comma. Example: "wifi_connected":true, gives "true", which is true. When no comma
        // follows, the result is false.
        fun extractBoolean(key: String): Boolean {
            val start = json.indexOf("\"$key\":")
            if (start < 0) return false
            val valueStart = start + key.length + 3
            val end = json.indexOf(",", valueStart)
            return if (end > valueStart) json.substring(valueStart, end).toBoolean() else false
        }
        // Same slicing as extractBoolean. "rssi":-55, gives -55, and a non-numeric value or a
        // missing comma gives 0.
        fun extractInt(key: String): Int {
            val start = json.indexOf("\"$key\":")
            if (start < 0) return 0
            val valueStart = start + key.length + 3
            val end = json.indexOf(",", valueStart)
            return if (end > valueStart) json.substring(valueStart, end).toIntOrNull() ?: 0 else 0
        }
        val ipStart = json.indexOf("") + 6
        val ipEnd = json.indexOf("\"", ipStart)
        val ip = if (ipStart > 5 && ipEnd > ipStart) json.substring(ipStart, ipEnd) else ""
        return DeviceInfo(
            mac = extractString("mac"),
            name = extractString("name"),
            version = extractString("version"),
            wifiConnected = extractBoolean("wifi_connected"),
            ip = ip,
            rssi = extractInt("rssi"),
            ssid = extractString("ssid"),
            storedSsid = extractString("stored_ssid"),
            savedWifis = parseSavedWifis(json),
        )
    }

    /**
     * Takes the first '[' after "saved_wifis": and the first ']' after that, splits on commas and
     * keeps only quoted entries without their quotes. Example: ["Home", "Office", ""] gives [Home,
     * Office]. An SSID containing a comma or ']' is cut apart.
     */
    private fun parseSavedWifis(json: String): List<String> {
        val start = json.indexOf("\"saved_wifis\":")
        if (start < 0) return emptyList()
        val arrayStart = json.indexOf('[', start)
        if (arrayStart < 0) return emptyList()
        val arrayEnd = json.indexOf(']', arrayStart)
        if (arrayEnd < 0) return emptyList()
        val arrayContent = json.substring(arrayStart + 1, arrayEnd)
        if (arrayContent.isBlank()) return emptyList()
        return arrayContent.split(',').mapNotNull { entry ->
            val trimmed = entry.trim()
            if (trimmed.length >= 2 && trimmed.startsWith('"') && trimmed.endsWith('"')) {
                trimmed.substring(1, trimmed.length - 1)
            } else {
                null
            }
        }.filter { it.isNotBlank() }
    }

    /** 不与 GATT 串行锁竞争。 */
    suspend fun readDeviceInfoNow(): DeviceInfo? {
        // Same steps as readDeviceInfo, but it returns the parsed info, or null after logging a
        // failure.
        return try {
            val data = peripheral.read(deviceInfoCharacteristic)
            val info = parseDeviceInfoJson(data.decodeToString())
            publishDeviceInfo(info)
            info
        } catch (e: Exception) {
            log.e(e) { "${deviceTag()}${e.message}" }
            null
        }
    }

    /** 与 [getStatus]/[writeSsid]/[writePassword] 共用 [provisioningMutex]，同一 GATT 连接内串行。 */
    suspend fun scanWifi(): String {
        // When a firmware version is known and fails the check against MIN_SCAN_FIRMWARE_VERSION,
        // the scan is marked DONE with that version as its error, and a SKIP string is returned
        // without contacting the device. An unknown version goes ahead. This check runs before the
        // lock is taken.
        val currentFw = _deviceInfo.value?.version ?: ""
        if (currentFw.isNotEmpty() && !isVersionAtLeast(currentFw, MIN_SCAN_FIRMWARE_VERSION)) {
            _wifiScanState.value = DeviceWifiScanState(
                status = DeviceWifiScanStatus.DONE,
                error = currentFw
            )
            return "SKIP:firmware $currentFw does not support wifi scan"
        }
        return provisioningMutex.withLock {
            // Command 6 only starts the scan. Results arrive later as status notifications 0x20
            // and 0x21, which is why the state callback is a no-op.
            transactions.execute(
                SendControlCommandProtocol(
                    6,
                    { onScanWifiMessage(it) },
                    { }
                )
            )
        }
    }

    private fun onScanWifiMessage(msg: String) {
        if (msg.startsWith("")) {
            _wifiScanState.update { it.copy(status = DeviceWifiScanStatus.SCANNING, error = null) }
        } else if (msg.startsWith("ERR:")) {
            _wifiScanState.value = DeviceWifiScanState(status = DeviceWifiScanStatus.DONE, error = msg.substring(4))
        }
    }

    /**
     * Compares the parts of the two split strings position by position, treating missing or
     * non-numeric parts as 0. Example: [1,0,9] against [1,1,0] is false at the second part, and
     * equal lists count as at least.
     */
    private fun isVersionAtLeast(current: String, required: String): Boolean {
        val cur = current.split(*charArrayOf()).map { it.toIntOrNull() ?: 0 }
        val req = required.split(*charArrayOf()).map { it.toIntOrNull() ?: 0 }
        val max = maxOf(cur.size, req.size)
        for (i in 0 until max) {
            val c = cur.getOrElse(i) { 0 }
            val r = req.getOrElse(i) { 0 }
            if (c > r) return true
            if (c < r) return false
        }
        return true
    }

    /**
     * Expects "<rssi>|<ssid>". A missing or leading pipe, a non-integer RSSI or a blank SSID drops
     * the entry. Duplicates keep the stronger reading: with Home at -60, "-48|Home" replaces it,
     * while "-70|Home" is ignored. The list is re-sorted strongest first.
     */
    private fun onWifiScanResult(data: String) {
        val pipeIdx = data.indexOf('|')
        if (pipeIdx <= 0) return
        val rssi = data.substring(0, pipeIdx).toIntOrNull() ?: return
        val ssid = data.substring(pipeIdx + 1).trim().trim('\u0000').trim()
        if (ssid.isEmpty()) return
        _wifiScanState.update { current ->
            val existing = current.results.find { it.ssid == ssid }
            val newResults = if (existing == null) {
                current.results + WifiScanResult(ssid, rssi)
            } else if (rssi > existing.rssi) {
                current.results.map { if (it.ssid == ssid) WifiScanResult(ssid, rssi) else it }
            } else {
                current.results
            }
            val sorted = newResults.sortedByDescending { it.rssi }
            current.copy(
                status = DeviceWifiScanStatus.SCANNING,
                results = sorted
            )
        }
        log.d { "${deviceTag()}${_wifiScanState.value.results.size}$ssid $rssi" }
    }

    private fun onFactoryResetMessage(msg: String) {
        if (msg.startsWith("")) {
            _provisioningState.update { it.copy(
                status = ProvisioningStatus.IDLE,
                message = "已恢复出厂设置",
                isInProgress = false
            ) }
        }
    }

    private fun onStopProvisioningMessage(msg: String) {
        if (msg.startsWith("")) {
            _provisioningState.update { it.copy(
                status = ProvisioningStatus.IDLE,
                message = "",
                isInProgress = false
            ) }
        }
    }

    private fun onStartProvisioningMessage(msg: String) {
        if (msg.startsWith("")) {
            // CONNECTED and FAILED are left as they are, so a start response arriving after a 0x11
            // or 0x12 status notification does not push the state back to PROVISIONING.
            _provisioningState.update { current ->
                if (current.status == ProvisioningStatus.CONNECTED || current.status == ProvisioningStatus.FAILED) current
                else current.copy(
                    status = ProvisioningStatus.PROVISIONING,
                    message = "",
                    isInProgress = true
                )
            }
        }
    }

    private fun onResetWifiMessage(msg: String) {
        if (msg.startsWith("")) {
            _provisioningState.update { current ->
                current.copy(
                    status = ProvisioningStatus.IDLE,
                    message = "",
                    isInProgress = false
                )
            }
        }
    }

    /**
     * A new HTTP client is created per call and closed in finally, even when the request or
     * parsing throws. Exceptions propagate to the caller.
     */
    private suspend fun fetchFirmwareCheck(otaServerUrl: String, currentVersion: String): FirmwareCheckResult {
        val client = createPlatformHttpClient { }
        try {
            val baseUrl = otaServerUrl.trimEnd(*charArrayOf())
            val url = baseUrl + "/iot-api/firmware/check?current_version=" + currentVersion.encodeURLParameter() +
                "&firmware_type=antong_ble&device_type=antong_ble"
            val response = client.get(url)
            return parseFirmwareCheck(response.bodyAsText())
        } finally {
            client.close()
        }
    }

    /**
     * Reads the top-level "data" object, and a missing "data" gives a default result. Arguments
     * are positional. Absent booleans become false, file_size becomes 0, and non-numeric ids
     * become null. A body that is not JSON throws.
     */
    private fun parseFirmwareCheck(json: String): FirmwareCheckResult {
        val data = Json.parseToJsonElement(json).jsonObject["data"] ?: return FirmwareCheckResult()
        val obj = data.jsonObject
        return FirmwareCheckResult(
            obj["has_update"]?.jsonPrimitive?.booleanOrNull ?: false,
            obj["latest_version"]?.jsonPrimitive?.contentOrNull,
            obj["firmware_id"]?.jsonPrimitive?.content?.toLongOrNull(),
            obj["file_name"]?.jsonPrimitive?.contentOrNull,
            obj["file_size"]?.jsonPrimitive?.content?.toLongOrNull() ?: 0L,
            obj[""]?.jsonPrimitive?.contentOrNull,
            obj["sha256"]?.jsonPrimitive?.contentOrNull,
            obj["signature"]?.jsonPrimitive?.contentOrNull,
            obj["sign_algorithm"]?.jsonPrimitive?.contentOrNull,
            obj["download_url"]?.jsonPrimitive?.contentOrNull,
            obj["release_notes"]?.jsonPrimitive?.contentOrNull,
            obj["force_upgrade"]?.jsonPrimitive?.booleanOrNull ?: false,
            obj["min_compatible_version"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /**
     * 检查固件更新。
     *
     * App 查询后端 /iot-api/firmware/check 获取最新固件信息。
     */
    suspend fun checkFirmwareUpdate(otaServerUrl: String) {
        // CHECKING is published first. The state becomes AVAILABLE only when hasUpdate is true and
        // a latest version is given, otherwise UP_TO_DATE. Network or parse errors become FAILED.
        // Before any device info has been read, an empty current version is sent.
        _otaState.update { it.copy(
            status = OtaStatus.CHECKING,
            message = "正在检查更新...",
            currentVersion = _deviceInfo.value?.version ?: "",
            error = null
        ) }
        try {
            val result = fetchFirmwareCheck(otaServerUrl, _deviceInfo.value?.version ?: "")
            if (result.hasUpdate && result.latestVersion != null) {
                _otaState.update { it.copy(
                    status = OtaStatus.AVAILABLE,
                    message = "${result.latestVersion}",
                    currentVersion = _deviceInfo.value?.version ?: "",
                    latestVersion = result.latestVersion,
                    fileSize = result.fileSize,
                    releaseNotes = result.releaseNotes,
                    forceUpgrade = result.forceUpgrade,
                    progress = 0,
                    error = null
                ) }
            } else {
                _otaState.update { it.copy(
                    status = OtaStatus.UP_TO_DATE,
                    message = "已是最新版本",
                    currentVersion = _deviceInfo.value?.version ?: "",
                    progress = 0,
                    error = null
                ) }
            }
        } catch (e: Exception) {
            log.e(e) { "${deviceTag()}${e.message}" }
            _otaState.update { it.copy(status = OtaStatus.FAILED, message = "${e.message}", error = e.message) }
        }
    }

    /**
     * 通过 BLE 下发 OTA 升级指令。
     *
     * 完整流程：
     * 1. 调后端检查接口拿 download_url / sha256 / signature
     * 2. 构造 JSON 指令
     * 3. 分包写入 OTA Characteristic
     * 4. 等待设备回应
     */
    suspend fun startFirmwareUpgrade(otaServerUrl: String) {
        // Exceptions from the firmware check are not caught here. They reach the caller and leave
        // otaState unchanged.
        val currentVer = _deviceInfo.value?.version ?: ""

        val result = fetchFirmwareCheck(otaServerUrl, currentVer)
        val downloadUrl = result.downloadUrl

        // Each gate below (update with URL, sha256, signature) sets FAILED and returns before
        // anything is written to the device.
        if (!result.hasUpdate || downloadUrl.isNullOrBlank()) {
            _otaState.update { it.copy(status = OtaStatus.FAILED, message = "没有可用的新版本或下载地址", error = "no download url") }
            return
        }

        val sha256Value = result.sha256
        if (sha256Value.isNullOrBlank()) {
            _otaState.update { it.copy(status = OtaStatus.FAILED, message = "", error = "missing sha256") }
            return
        }
        val signatureValue = result.signature
        if (signatureValue.isNullOrBlank()) {
            _otaState.update { it.copy(status = OtaStatus.FAILED, message = "", error = "missing signature") }
            return
        }

        val payload = OtaCommandPayload(
            downloadUrl,
            result.sha256,
            result.signature,
            result.fileSize,
            result.latestVersion ?: "",
            result.forceUpgrade
        )

        // STARTING is set before writing, and it is the status the acknowledgement wait below
        // watches for leaving.
        _otaState.update { it.copy(
            status = OtaStatus.STARTING,
            message = "正在下发升级指令...",
            latestVersion = payload.version,
            fileSize = payload.size,
            releaseNotes = result.releaseNotes,
            forceUpgrade = result.forceUpgrade,
            progress = 0,
            error = null
        ) }

        // The command is UTF-8 JSON, split into the pieces OtaChunk.split produces, and each piece
        // is written in order.
        val jsonBytes = payload.toJson().encodeToByteArray()
        val chunks = OtaChunk.split(jsonBytes)

        // Throws IllegalStateException if the two characteristic handles are equal, so OTA chunks
        // are never sent on the control channel.
        check(controlCharacteristic != otaCharacteristic) { "" }
        try {
            // Pauses 30 ms between chunks but not after the last one, so 3 chunks add 60 ms.
            for ((idx, chunk) in chunks.withIndex()) {
                peripheral.write(otaCharacteristic, chunk, WriteType.WithResponse)
                if (idx < chunks.size - 1) {
                    delay(30)
                }
            }
            log.d { "${deviceTag()}${jsonBytes.size}${chunks.size}" }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e(e) { "${deviceTag()}${e.message}" }
            _otaState.update { it.copy(status = OtaStatus.FAILED, message = "下发升级指令失败：${e.message ?: e::class.simpleName}", error = e.message) }
            return
        }

        // Waits up to 20 s for otaState to leave STARTING, CHECKING and AVAILABLE. Status
        // notifications 0x30 to 0x34 do that by setting DOWNLOADING, WRITING, SUCCESS or FAILED.
        // first() checks the current value first, which is still STARTING here.
        val ack = withTimeoutOrNull(OTA_ACK_TIMEOUT) {
            otaState.first { state ->
                state.status != OtaStatus.STARTING &&
                state.status != OtaStatus.CHECKING &&
                state.status != OtaStatus.AVAILABLE
            }
        }

        // On a timeout the state becomes FAILED. Otherwise the function returns, and later states
        // come only from notifications.
        if (ack == null) {
            log.w { "${deviceTag()} OTA 指令已发出但设备无响应" }
            _otaState.update { it.copy(status = OtaStatus.FAILED, message = "", error = "device not responding") }
        }
    }

    /**
     * Type 0x30 starts the download phase with progress reset to 0.
     */
    private fun onOtaStarting(message: String) {
        _otaState.update {
            it.copy(
                status = OtaStatus.DOWNLOADING,
                message = "设备正在下载固件 $message",
                progress = 0
            )
        }
    }

    /**
     * Type 0x31 carries a decimal percent, and non-numeric text is ignored. Progress is clamped
     * but the message is not, so "150" shows 150% with progress 100.
     */
    private fun onOtaProgress(message: String) {
        val percent = message.trim().toIntOrNull() ?: return
        _otaState.update {
            it.copy(
                status = OtaStatus.DOWNLOADING,
                message = "正在下载固件 $percent%",
                progress = percent.coerceIn(0, 100)
            )
        }
    }

    /**
     * Type 0x32 ignores its text and pins progress at 100.
     */
    private fun onOtaWriting(message: String) {
        _otaState.update {
            it.copy(
                status = OtaStatus.WRITING,
                message = "",
                progress = 100,
            )
        }
    }

    /**
     * Type 0x33 treats non-blank text as the new version and stores it as both current and latest.
     * Blank text keeps the previous versions.
     */
    private fun onOtaSuccess(message: String) {
        _otaState.update {
            it.copy(
                status = OtaStatus.SUCCESS,
                message = buildString {
                    if (message.isNotBlank()) append(message)
                    append("，设备正在重启，约 10 秒后自动重新连接")
                },
                currentVersion = message.ifBlank { it.currentVersion },
                latestVersion = message.ifBlank { it.latestVersion },
                progress = 100
            )
        }
    }

    /**
     * Type 0x34 keeps the raw device text in error and shows the explained text as the message.
     */
    private fun onOtaFailed(message: String) {
        _otaState.update {
            it.copy(
                status = OtaStatus.FAILED,
                message = explainOtaFailure(message),
                error = message
            )
        }
    }

    /**
     * Known device texts and blank text map to fixed messages, and anything else is shown
     * unchanged.
     */
    private fun explainOtaFailure(message: String): String {
        return when {
            message.contains("invalid OTA request") -> ""
            message.isBlank() -> ""
            else -> message
        }
    }

    /**
     * Type 0x21 finishes the scan and keeps the collected results. Only the exact payload "ERR"
     * also sets the error field.
     */
    private fun onWifiScanDone(msg: String) {
        _wifiScanState.update { current ->
            if (msg == "ERR") {
                current.copy(status = DeviceWifiScanStatus.DONE, error = "")
            } else {
                current.copy(status = DeviceWifiScanStatus.DONE)
            }
        }
        log.d { "${deviceTag()}$msg${_wifiScanState.value.results.size}" }
    }

    /**
     * 处理设备主动通知：Wi-Fi 扫描结果、扫描完成、OTA 状态及配网状态。
     * b0=通知类型，b5 起为数据（UTF-8）。
     */
    private fun handleStatusNotification(notification: ByteArray) {
        // An empty notification has no type byte and is dropped.
        if (notification.isEmpty()) return
        val type = notification[0]
        // The text starts at byte 5, so notifications of 5 bytes or fewer carry none. Bytes 1 to 4
        // are not used here. Example: 0x31, four header bytes, then "42" gives type 0x31 and text
        // "42".
        val data: String = if (notification.size > 5) {
            notification.copyOfRange(5, notification.size).decodeToString()
        } else {
            ""
        }
        log.d { "${deviceTag()} 状态通知: type=0x${type.toInt().toString(16)}, msg=$data" }
        // 0x20 and 0x21 go to the Wi-Fi scan handlers and 0x30 to 0x34 go to the OTA handlers. All
        // other types update provisioningState.
        when (type.toInt()) {
            0x20 -> onWifiScanResult(data)
            0x21 -> onWifiScanDone(data)
            0x30 -> onOtaStarting(data)
            0x31 -> onOtaProgress(data)
            0x32 -> onOtaWriting(data)
            0x33 -> onOtaSuccess(data)
            0x34 -> onOtaFailed(data)
            else -> _provisioningState.update { state ->
                when (type.toInt()) {
                    // 0x10 to 0x12 set status and progress, and 0x12 also stores the text as
                    // error. 0x13 only changes the message, and 0x14 words it according to whether
                    // the status is already CONNECTED. Unknown types only set a generic message.
                    0x10 -> state.copy(status = ProvisioningStatus.PROVISIONING, message = "连接中: $data", isInProgress = true)
                    0x11 -> state.copy(status = ProvisioningStatus.CONNECTED, message = "连接成功: $data", isInProgress = false)
                    0x12 -> state.copy(status = ProvisioningStatus.FAILED, message = "连接失败: $data", isInProgress = false, error = data)
                    0x13 -> state.copy(message = "已断开: $data")
                    0x14 -> if (state.status == ProvisioningStatus.CONNECTED) {
                        state.copy(message = "配网成功，IP: $data")
                    } else {
                        state.copy(message = "IP获取: $data")
                    }
                    else -> state.copy(message = "状态通知: $data")
                }
            }
        }
    }

    /**
     * MIN_SCAN_FIRMWARE_VERSION gates scanWifi, and OTA_ACK_TIMEOUT is the 20 000 ms wait, in
     * milliseconds, after sending the OTA command.
     */
    private companion object {
        const val MIN_SCAN_FIRMWARE_VERSION = "1.1.0"
        const val OTA_ACK_TIMEOUT = 20000L
    }
}
