package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.core.bluethooth.data.SleepData
import com.sollavik.ancode.core.bluethooth.data.SportData
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitSettings
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadHealthMonitoringSettingsProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadSleepDataProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.ReadSportProtocol
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import unnamed.CloseableViewModel
import unnamed.Logger3
import unnamed.cy3

class BleOperationViewModel : cy3, CloseableViewModel(), BleOperationSession {

	private var reconnectJob: Job? = null
	private val log = Logger3(true, BleOperationViewModel::class.java)

	private val deviceFunctionContextStore = DeviceFunctionContextStore()

	private val _state = MutableStateFlow(BaseDeviceState())
	override val state = _state.asStateFlow()

	private val healthSettingsMutex = Mutex()
	private val _healthSettingsState = MutableStateFlow(HealthSettingsOperationState())
	private val _healthUnitState = MutableStateFlow(HealthUnitOperationState())
	private var connectionRequested = false
	private var userDisconnected = false

	suspend fun readHealthUnitSettings() {
		// Skip when another health settings operation already holds the lock.
		if (!healthSettingsMutex.tryLock()) return
		try {
			if (!isHealthSettingsConnectionReady()) {
				_healthUnitState.update {
					it.copy(
						isLoading = false,
						status = null,
						errorMessage = healthSettingsConnectionError()
					)
				}
				return
			}
			invalidateUnitWriteSnapshot()
			_healthUnitState.update {
				it.copy(
					isLoading = true,
					status = null,
					errorMessage = null
				)
			}
			_healthSettingsState.update {
				it.copy(
					isPairedReadHealthInProgress = true
				)
			}
			try {
				val snapshot = send(ReadHealthMonitoringSettingsProtocol(deviceFunctionContextStore))
				// The link can drop while the read is awaited, so readiness is checked again and a
				// snapshot from a lost connection is never stored.
				if (!isHealthSettingsConnectionReady()) {
					clearConfirmedHealthSettings()
					return
				}
				val unitSettings = HealthUnitSettings.from(snapshot)
				_healthSettingsState.update {
					it.copy(
						settings = snapshot
					)
				}
				_healthUnitState.update {
					it.copy(
						settings = unitSettings,
						readSettings = snapshot,
						status = HealthUnitOperationStatus.SETTINGS_READ,
						errorMessage = null
					)
				}
			} catch (error: CancellationException) {
				// Cancellation is rethrown so it stops the coroutine instead of being shown as a
				// read error.
				throw error
			} catch (error: Exception) {
				// The error is shown only while the device is still connected and ready; any other
				// failure is treated as link loss and the confirmed settings are cleared.
				if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady()) {
					val message = error.message ?: "Health unit read failed"
					_healthUnitState.update {
						it.copy(
							status = null,
							errorMessage = message
						)
					}
				} else {
					clearConfirmedHealthSettings()
				}
			} finally {
				// Runs on success, failure, the early return and cancellation, so the loading
				// flags are always cleared.
				_healthUnitState.update { it.copy(isLoading = false) }
				_healthSettingsState.update {
					it.copy(
						isPairedReadHealthInProgress = false
					)
				}
			}
		} finally {
			// Reached only after tryLock succeeded, because the skip above returns before this
			// try.
			healthSettingsMutex.unlock()
		}
	}

	suspend fun readSleepData(
		progressStart: Float,
		progressWeight: Float,
		onProgress: (Float) -> Unit
	): List<SleepData> {
		// Maps the protocol's progress into this read's share of the overall progress.
		val progressListener = { progress: Float ->
			onProgress(progressStart + progress * progressWeight)
		}
		// With progressStart 0.5 and progressWeight 0.25, a protocol progress of 0.4 is reported
		// as 0.6.
		val result = send(ReadSleepDataProtocol(deviceFunctionContextStore, 3, progressListener = progressListener))
		log.debug { "readSleepData: got ${result.size} entries" }
		return result
	}

	suspend fun readSportData(personHeightCm: Int?): SportData =
		send(ReadSportProtocol(deviceFunctionContextStore = deviceFunctionContextStore, personHeightCm = personHeightCm))

	override fun reconnect() {
		log.debug { "BLE reconnect requested" }
		userDisconnected = false
		connectionRequested = true
		// Any running auto-reconnect job is cancelled before the manual request, so only one
		// connection attempt is driven and the attempt count starts from zero.
		reconnectJob?.cancel()
		reconnectJob = null
		_state.update {
			it.copy(
				statusText = "正在重新连接…",
				reconnectAttempt = 0,
				isAutoReconnecting = false
			)
		}
		requestConnection()
	}
}
