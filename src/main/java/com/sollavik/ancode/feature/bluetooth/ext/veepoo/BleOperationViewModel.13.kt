package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.core.model.PwdConfirmData
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IPwdConfirmListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.PwdConfirmProtocol
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import unnamed.AppComponent
import unnamed.CloseableViewModel

class BleOperationViewModel(
    private val deviceFunctionContextStore: DeviceFunctionContextStore,
    private val deviceFunctionListener: IPwdConfirmListener,
) : CloseableViewModel(), AppComponent, BleOperationSession {
    internal val _findDeviceState = MutableStateFlow(FindDeviceOperationState())
    private val _weatherState = MutableStateFlow(WeatherOperationState())

    private val weatherMutex = Mutex()

    /**
     * 执行天气更新流程。
     */
    suspend fun updateWeather(cityName: String, latitudeText: String, longitudeText: String) {
        // A second call made while an update is running returns at once and is dropped, not
        // queued.
        if (!weatherMutex.tryLock()) {
            return
        }

        try {
            val normalizedCityName = cityName.trim()
            val latitude = latitudeText.trim().toDoubleOrNull()
            val longitude = longitudeText.trim().toDoubleOrNull()
            // Checks run in order, so only the first failing field's message is stored. Ranges are
            // inclusive, so " 90 " passes and "90.5" fails.
            val validationError = when {
                normalizedCityName.isBlank() -> "City name must not be blank"
                latitude == null || !latitude.isFinite() || latitude !in -90.0..90.0 -> "Latitude must be between -90 and 90"
                longitude == null || !longitude.isFinite() || longitude !in -180.0..180.0 -> "Longitude must be between -180 and 180"
                else -> null
            }
            if (validationError != null) {
                _weatherState.update { current ->
                    current.copy(lastErrorMessage = validationError)
                }
                return
            }

            // When preparation fails, no error message is set here, but the finally block still
            // resets the phase.
            if (!prepareWeatherOperation()) {
                return
            }
            _weatherState.update { current ->
                current.copy(
                    syncPhase = WeatherSyncPhase.FETCHING,
                    lastErrorMessage = null,
                )
            }
            try {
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
            // Runs on every exit after the lock is taken, including validation errors, so the
            // phase never stays FETCHING.
            _weatherState.update { current ->
                current.copy(
                    syncPhase = WeatherSyncPhase.IDLE,
                )
            }
            weatherMutex.unlock()
        }
    }

    suspend fun validateDevice(): PwdConfirmData {
        val response = send(
            PwdConfirmProtocol(
                deviceFunctionContextStore = deviceFunctionContextStore,
                deviceFunctionListener = deviceFunctionListener,
            )
        )
        // Capabilities are read from the store after the confirm exchange; a missing package
        // leaves the matching state unchanged.
        deviceFunctionContextStore.value.deviceFunctionPackage2?.let(::updateWeatherCapability)
        deviceFunctionContextStore.value.deviceFunctionPackage3?.let { capability ->
            _findDeviceState.update { current ->
                current.copy(findDeviceByPhoneFunction = capability.findDeviceByPhoneFunction)
            }
        }

        return response
    }
}
