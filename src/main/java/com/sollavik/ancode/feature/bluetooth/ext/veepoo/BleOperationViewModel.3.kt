package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.FindDeviceProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.FindDeviceStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import unnamed.CloseableViewModel
import unnamed.KoinComponent
import unnamed.Logger3

class BleOperationViewModel(
    private val log: Logger3,
    private val deviceFunctionContextStore: DeviceFunctionContextStore,
) : CloseableViewModel(),
    KoinComponent,
    BleOperationSession {

    private val _state = MutableStateFlow(BaseDeviceState())
    val state: StateFlow<BaseDeviceState> = _state.asStateFlow()

    private val _findDeviceState = MutableStateFlow(FindDeviceOperationState())

    // Only one find-device request runs at a time; concurrent calls are dropped.
    private val findDeviceMutex = Mutex()

    private val _weatherState = MutableStateFlow(WeatherOperationState())

    private suspend fun operateFindDevice(start: Boolean) {
        if (!findDeviceMutex.tryLock()) return
        try {
            val capabilityState = _findDeviceState.value
            if (!canOperateFindDevice(capabilityState.capability, _state.value.isReady) ||
                _state.value.linkState != BleLinkState.Connected
            ) {
                // The capability is blamed only when the link is connected and ready. Otherwise
                // the session itself is reported as the cause.
                val message = if (_state.value.linkState == BleLinkState.Connected && _state.value.isReady) {
                    if (capabilityState.capability == null) {
                        "Find-device capability has not been confirmed"
                    } else {
                        "Device does not support finding a phone"
                    }
                } else {
                    "Device session is not ready"
                }
                _findDeviceState.update {
                    it.copy(
                        status = if (capabilityState.capability == EFunctionStatus.UNSUPPORTED) {
                            FindDeviceStatus.UNSUPPORTED
                        } else {
                            it.status
                        },
                        message = message,
                    )
                }
                return
            }
            _findDeviceState.update { it.copy(inProgress = true, message = null) }
            try {
                val status = send(
                    FindDeviceProtocol(
                        active = start,
                        context = deviceFunctionContextStore,
                    ),
                )
                // The link can drop or lose readiness while the send is in flight, so it is
                // checked again before the reply is recorded. A reply that arrives after that is
                // discarded.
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
                            message = null,
                        )
                    }
                } else {
                    _findDeviceState.update {
                        it.copy(
                            status = null,
                            message = "Device disconnected before the response was confirmed",
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than turned into a failure message. The finally
                // block still clears inProgress.
                throw e
            } catch (e: Exception) {
                log.error(e) { "${deviceTag()} 查找手环操作失败: ${e.message}" }
                _findDeviceState.update {
                    it.copy(status = it.status.takeIf { _state.value.isReady }, message = e.message ?: "Find-device operation failed")
                }
            } finally {
                // Runs on success, failure and cancellation, so inProgress never stays true. A
                // status is kept only while the device is still ready.
                _findDeviceState.update { state ->
                    state.copy(
                        status = state.status.takeIf { _state.value.isReady },
                        inProgress = false,
                    )
                }
            }
        } finally {
            // The lock is released in the outer finally, so the early return above cannot leave it
            // held and block every later call.
            findDeviceMutex.unlock()
        }
    }

    /**
     * Clamps to 0..1 and truncates. For example, 0.456 gives 45 and 1.2 gives 100.
     */
    private fun percent(progress: Float): Int = (progress.coerceIn(0f, 1f) * 100).toInt()

    private suspend fun prepareWeatherOperation(): Boolean {
        if (!isHealthSettingsConnectionReady()) {
            _weatherState.update { it.copy(message = healthSettingsConnectionError()) }
            return false
        }
        val deviceFunctionPackage2 = deviceFunctionContextStore.value.deviceFunctionPackage2
        val weatherFunction = deviceFunctionPackage2?.weatherFunction ?: EFunctionStatus.UNKNOWN
        val weatherStyle = deviceFunctionPackage2?.weatherStyle
        // The reported function and style are stored before the checks, so they are visible even
        // when the operation is refused.
        _weatherState.update {
            it.copy(
                weatherFunction = weatherFunction,
                weatherStyle = weatherStyle,
                message = null,
            )
        }
        // UNKNOWN, including a missing function package, is refused the same way as UNSUPPORTED.
        if (weatherFunction == EFunctionStatus.UNSUPPORTED || weatherFunction == EFunctionStatus.UNKNOWN) {
            _weatherState.update { it.copy(message = "The connected device does not report weather support") }
            return false
        }
        if (weatherStyle == null) {
            _weatherState.update { it.copy(message = "Device weather format has not been initialized") }
            return false
        }
        return true
    }

    private companion object {
        private fun readHealthDataLambda0( f: Float): Unit = Unit

        private fun readHealthDataLambda1(
            onProgress: (Float) -> Unit,
            model: BleOperationViewModel,
            f: Float,
        ): Unit = run {
            // The caller's callback runs before the view state is updated.
            onProgress.invoke(f)
            model._state.update {
                it.copy(
                    progress = f,
                    statusText = "正在同步数据 ${model.percent(f)}%",
                    isSyncing = true,
                )
            }
        }

        private fun readHealthDataLambda20(
            model: BleOperationViewModel,
            list: List<*>,
            finish: Boolean,
        ): String = model.deviceTag() + " 健康数据读取完成：记录数=" + list.size + "，finish=" + finish

        private fun readHealthDataIncrementallyLambda0( f: Float): Unit = Unit

        private fun readHealthDataIncrementallyLambda200(
            i: Int,
            list: List<*>,
            function: (Float) -> Unit,
            model: BleOperationViewModel,
            f: Float,
        ): Unit = run {
            // Item i's fraction f is scaled into the whole run. For example, i=1, f=0.5 over 4
            // items gives 0.375, shown as 37%.
            val progress = ((i + f) / list.size).coerceIn(0f, 1f)
            function.invoke(progress)
            model._state.update {
                it.copy(
                    progress = progress,
                    statusText = "正在同步数据 ${model.percent(progress)}%",
                    isSyncing = true,
                )
            }
        }

        private fun readHealthDataIncrementallyLambda3(
            model: BleOperationViewModel,
            list: List<*>,
            list1: List<*>,
            finish: Boolean,
        ): String = model.deviceTag() +
            " 健康数据增量读取完成：记录数=" +
            list.size +
            "，读取天数=" +
            list1.size +
            "，finish=" +
            finish

        private fun readSleepDataLambda0( f: Float): Unit = Unit
    }
}
