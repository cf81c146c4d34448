/*
 * Drives device provisioning: advertisements from the locator are folded into a device list with
 * one entry per id, Wi-Fi networks are listed on request, and one AnTongOperationViewModel at a
 * time connects to a chosen device, provisions Wi-Fi and runs OTA checks and upgrades. Starting a
 * scan, connecting, provisioning and disconnecting all reset both OTA states when they put a fresh
 * operation in place. Scan start and stop run under scanMutex, so the two collector jobs are torn
 * down before new ones start. scanRequested lets a stop issued before a queued start turn that
 * start into a no-op.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.common.config.BuildKonfig
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.feature.iot.antong.AnTongOperationViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.uuid.ExperimentalUuidApi

/**
 * Initial value of otaServerUrl; onServerUrlChangeRequested replaces it, and each upgrade reads
 * whatever value is current when it starts.
 */
// A setting: system property `ancode.ota.server.url`, else the app server (it serves iot-api/firmware/*).
private val DEFAULT_OTA_SERVER_URL: String = System.getProperty("ancode.ota.server.url") ?: BuildKonfig.SERVER_API_URL
/**
 * Compared with locator.state.toString(), so scanning is true only on an exact string match; every
 * other state shows as not scanning.
 */
private const val SCAN_STATUS_STARTED = "Scanning"

/**
 * Every AnTongOperationViewModel created here gets the same checker and executor that this class
 * also calls directly.
 */
@Stable
@OptIn(ExperimentalUuidApi::class)
class ProvisioningViewModel(
    private val locator: Locator,
    private val otaVersionChecker: AnTongDeviceOtaVersionChecker = NoOpAnTongDeviceOtaVersionChecker(),
    private val otaUpgradeExecutor: AnTongDeviceOtaUpgradeExecutor = NoOpAnTongDeviceOtaUpgradeExecutor(),
) : LoggingViewModel(),
    ProvisioningViewModelAccess {
    /**
     * Devices are keyed by id; a repeated advertisement replaces the old entry instead of adding a
     * second one.
     */
    private val _scanState = MutableStateFlow(ScanUiState())
    override val scanState: StateFlow<ScanUiState> = _scanState.asStateFlow()

    /**
     * A Compose state, not a flow; only this class writes it.
     */
    override var wifiScanState by mutableStateOf<WifiScanUiState>(WifiScanUiState.Idle)
        private set
    private val _otaVersionState = MutableStateFlow(AnTongDeviceOtaVersionState())
    override val otaVersionState: StateFlow<AnTongDeviceOtaVersionState> = _otaVersionState.asStateFlow()
    private val _otaUpgradeState = MutableStateFlow(AnTongDeviceOtaUpgradeState())
    override val otaUpgradeState: StateFlow<AnTongDeviceOtaUpgradeState> = _otaUpgradeState.asStateFlow()
    private val _otaServerUrl = MutableStateFlow(DEFAULT_OTA_SERVER_URL)
    override val otaServerUrl: StateFlow<String> = _otaServerUrl.asStateFlow()
    /**
     * Replaced wholesale rather than reset, so coroutines that captured an older operation keep
     * working on that older instance.
     */
    private val _operation = MutableStateFlow(
        AnTongOperationViewModel(
            otaVersionChecker = otaVersionChecker,
            otaUpgradeExecutor = otaUpgradeExecutor,
        ),
    )
    override val operation: StateFlow<AnTongOperationViewModel> = _operation.asStateFlow()
    /**
     * Set to scanKey of the device passed to onConnectRequested; cleared by a new scan and by
     * disconnect.
     */
    private var autoProvisioningKey: Int? = null
    // The operation for which an automatic upgrade was last launched.
    private var autoOtaUpgradeOperation: AnTongOperationViewModel? = null

    /**
     * Checked inside the lock, so a stop that lands before a queued start acquires scanMutex makes
     * that start return at once.
     */
    private var scanRequested: Boolean = false
    private var scanActive: Boolean = false
    private val scanMutex = Mutex()
    private var advertisementJob: Job? = null
    private var locatorStateJob: Job? = null

    override fun onServerUrlChangeRequested(serverUrl: String) {
        _otaServerUrl.value = serverUrl
        // Resets the Wi-Fi listing only while the screen shows no active scan and no devices;
        // otherwise existing results stay.
        if (!scanActive && _scanState.value.devices.isEmpty()) {
            wifiScanState = WifiScanUiState.Idle
        }
    }

    /**
     * Drops the previous operation and OTA results before scanning so stale device data is not
     * shown against new results.
     */
    override fun onStartScanRequested() {
        _otaVersionState.value = AnTongDeviceOtaVersionState()
        _otaUpgradeState.value = AnTongDeviceOtaUpgradeState()
        _operation.value = AnTongOperationViewModel(
            otaVersionChecker = otaVersionChecker,
            otaUpgradeExecutor = otaUpgradeExecutor,
        )
        autoProvisioningKey = null
        scanRequested = true
        startScan()
    }

    private fun startScan() {
        viewModelScope.launch {
            scanMutex.withLock {
                if (!scanRequested) return@launch
                // Tears down collectors from any earlier start so repeated starts never run
                // duplicate collectors.
                stopScanInternal()

                advertisementJob = locator.advertisements
                    .onEach { advertisement ->
                        val device = ScannedDevice(
                            id = advertisement.identifier.toString(),
                            name = advertisement.name.orEmpty(),
                            rssi = advertisement.rssi,
                            advertisement = advertisement,
                        )
                        // Example: ids A, B then A again gives the list B, A, with A carrying its
                        // latest rssi.
                        _scanState.update { state ->
                            state.copy(devices = state.devices.filterNot { it.id == device.id } + device)
                        }
                    }
                    .launchIn(viewModelScope)

                locatorStateJob?.cancel()
                locatorStateJob = locator.state
                    .onEach { state ->
                        val scanning = state.toString() == SCAN_STATUS_STARTED
                        _scanState.update { it.copy(scanning = scanning) }
                    }
                    .launchIn(viewModelScope)

                // Set optimistically before run; the state collector may overwrite scanning once
                // the locator reports.
                _scanState.update {
                    it.copy(
                        scanning = true,
                        started = true,
                        error = null,
                    )
                }
                scanActive = true
                try {
                    // Runs while holding scanMutex; on failure scanActive is cleared and the
                    // message, or a fallback text, becomes the error.
                    locator.run()
                } catch (exception: Exception) {
                    log.f(exception) { "Lumora 扫描启动失败: ${exception.message}" }
                    scanActive = false
                    _scanState.update {
                        it.copy(
                            scanning = false,
                            error = exception.message ?: "扫描启动失败",
                        )
                    }
                }
            }
        }
    }

    // Caller must hold scanMutex.
    private suspend fun stopScanInternal() {
        scanActive = false
        // Joining ensures no advertisement or state update lands in _scanState after the stop
        // returns.
        advertisementJob?.cancelAndJoin()
        advertisementJob = null
        locatorStateJob?.cancelAndJoin()
        locatorStateJob = null
    }

    /**
     * The flag and the scanning field change at once, while job teardown waits for the lock in its
     * own coroutine.
     */
    override fun onStopScanRequested() {
        scanRequested = false
        viewModelScope.launch {
            scanMutex.withLock {
                stopScanInternal()
            }
        }
        _scanState.update {
            it.copy(
                scanning = false,
            )
        }
    }

    override fun onScanResultConsumed() {
        _scanState.update { it.copy(error = null) }
    }

    override fun onWifiScanRequested() {
        viewModelScope.launch {
            wifiScanState = WifiScanUiState.Scanning
            try {
                wifiScanState = WifiScanUiState.Results(
                    networks = locator.scanWifiNetworks().value ?: emptyList(),
                )
            } catch (exception: Exception) {
                // Rethrows if the coroutine was cancelled, so cancellation is not reported as a
                // failed Wi-Fi scan.
                currentCoroutineContext().ensureActive()
                wifiScanState = WifiScanUiState.Failed(
                    message = exception.message ?: "Wi-Fi 扫描失败",
                )
            }
        }
    }

    override fun onConnectRequested(device: ScannedDevice) {
        _otaVersionState.value = AnTongDeviceOtaVersionState()
        _otaUpgradeState.value = AnTongDeviceOtaUpgradeState()
        _operation.value = AnTongOperationViewModel(
            otaVersionChecker = otaVersionChecker,
            otaUpgradeExecutor = otaUpgradeExecutor,
        )
        autoProvisioningKey = scanKey(device)
        viewModelScope.launch {
            scanMutex.withLock {
                stopScanInternal()
            }
            _scanState.update { it.copy(scanning = false) }
            // Reads _operation at this point, not at call time, so a later call that swapped the
            // operation first decides which one connects.
            _operation.value.connect(device)
        }
    }

    /**
     * Distinct ids can share a hash code, so equal keys do not prove the same device.
     */
    private fun scanKey(device: ScannedDevice): Int = device.id.hashCode()

    /**
     * Connects and then provisions on the operation captured here, with scanSsid set.
     */
    override fun onWifiPassphraseRequested(
        device: ScannedDevice,
        networkName: String,
        passphrase: String,
    ) {
        _otaVersionState.value = AnTongDeviceOtaVersionState()
        _otaUpgradeState.value = AnTongDeviceOtaUpgradeState()
        val current = AnTongOperationViewModel(
            otaVersionChecker = otaVersionChecker,
            otaUpgradeExecutor = otaUpgradeExecutor,
        )
        _operation.value = current
        viewModelScope.launch {
            scanMutex.withLock {
                stopScanInternal()
            }
            _scanState.update { it.copy(scanning = false) }
            current.connect(device)
            current.startProvisioning(
                wifiName = networkName,
                password = passphrase,
                scanSsid = true,
            )
        }
    }

    /**
     * Targets the operation current at call time; failures are only logged.
     */
    fun stopProvisioning() {
        val current = _operation.value
        viewModelScope.launch {
            try {
                current.stopProvisioning()
            } catch (exception: Exception) {
                log.f(exception) { "停止配网失败: ${exception.message}" }
            }
        }
    }

    /**
     * Collects the checker's stream for the captured operation; once a state is not loading and
     * has auto upgrade on, an automatic upgrade is attempted.
     */
    override fun onOtaCheckRequested() {
        val current = operation.value
        viewModelScope.launch {
            otaVersionChecker.check(current)
                .collect { state ->
                    _otaVersionState.value = state
                    if (!state.isLoading && state.isAutoUpgradeEnabled) {
                        startAutomaticOtaUpgradeIfNeeded(current)
                    }
                }
        }
    }

    // Starts an upgrade only while no upgrade has been started yet.
    private fun startAutomaticOtaUpgradeIfNeeded(current: AnTongOperationViewModel) {
        // Any upgrade state other than the default value counts as an upgrade already started.
        if (_otaUpgradeState.value != AnTongDeviceOtaUpgradeState()) return
        // Repeated emissions for the same operation do not launch a second upgrade.
        if (autoOtaUpgradeOperation === current) return
        autoOtaUpgradeOperation = current
        viewModelScope.launch {
            otaUpgradeExecutor.startUpgrade(
                operation = current,
                inspection = _otaVersionState.value.inspection,
                serverUrl = otaServerUrl.value,
            ).collect { state ->
                _otaUpgradeState.value = state
            }
        }
    }

    /**
     * Has neither guard of the automatic path, so each call starts a new executor run; inspection
     * and server URL are read at launch.
     */
    override fun onOtaUpgradeRequested() {
        val current = operation.value
        viewModelScope.launch {
            otaUpgradeExecutor.startUpgrade(
                operation = current,
                inspection = _otaVersionState.value.inspection,
                serverUrl = otaServerUrl.value,
            ).collect { state ->
                _otaUpgradeState.value = state
            }
        }
    }

    /**
     * The old operation is dropped without any call on it; only references here are replaced.
     */
    override fun onDisconnectRequested() {
        autoProvisioningKey = null
        _operation.value = AnTongOperationViewModel(
            otaVersionChecker = otaVersionChecker,
            otaUpgradeExecutor = otaUpgradeExecutor,
        )
        _otaVersionState.value = AnTongDeviceOtaVersionState()
        _otaUpgradeState.value = AnTongDeviceOtaUpgradeState()
    }

    /**
     * Flags are cleared and jobs cancelled directly, without the lock; the launched locked stop
     * repeats the teardown if it still runs.
     */
    override fun onCleared() {
        scanRequested = false
        scanActive = false
        advertisementJob?.cancel()
        locatorStateJob?.cancel()
        viewModelScope.launch {
            scanMutex.withLock {
                stopScanInternal()
            }
        }
        super.onCleared()
    }

}
