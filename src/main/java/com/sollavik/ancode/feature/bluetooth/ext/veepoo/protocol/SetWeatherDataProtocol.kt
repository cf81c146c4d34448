/*
 * Uploads a weather forecast as a series of frames and waits for one acknowledgement. The frames
 * are encoded once, at construction, from the forecast and the device's weather style, which must
 * already be in the function context. write returns the first frame, and onWriteStarted sends the
 * rest. parse matches the reply by the first frame's type byte.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.data.vo.WeatherForecastVO
import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Sends weather forecasts through the extended Veepoo command.
 *
 * The first frame is written directly, every following frame is sent after a short pause, and the
 * device's acknowledgement decides whether the data was accepted.
 */
internal class SetWeatherDataProtocol(
    forecast: WeatherForecastVO,
    deviceFunctionContextStore: DeviceFunctionContextStore,
) : VeepooProtocol<IListener, Unit>(deviceFunctionContextStore) {
    internal val frames = WeatherFrameEncoder.encode(
        forecast = forecast,
        weatherStyle = requireNotNull(deviceFunctionContextStore.value.deviceFunctionPackage2) {
            "Device weather capabilities have not been initialized"
        }.weatherStyle,
    )
    private val expectedResponseType = frames.first()[1]

    override val remark: String
        get() = "设置天气数据"

    /**
     * Frames after the first are sent here, each after a 50 ms pause. With three frames, the last
     * goes out after at least 100 ms.
     */
    override suspend fun onWriteStarted() {
        for (frame in frames.drop(1)) {
            delay(FRAME_INTERVAL)
            sendMessage(frame)
        }
    }

    override suspend fun parse(data: ByteArray): BleClientResult<Unit> {
        if (data.firstOrNull() != HEADER) {
            return BleClientResult.Ignore
        }
        if (data.size < MIN_RESPONSE_LENGTH) {
            return BleClientResult.Fail(IllegalArgumentException("Weather-data response is shorter than 3 bytes"))
        }
        // A packet with the same header but another type byte answers a different command, so it
        // is ignored rather than failed.
        if (data[1] != expectedResponseType) {
            return BleClientResult.Ignore
        }
        // Any nonzero status counts as accepted; only zero is a rejection.
        return if (data[2].unsigned() != 0) {
            BleClientResult.Complete(Unit)
        } else {
            BleClientResult.Fail(IllegalStateException("Device rejected the weather data"))
        }
    }

    override fun protocolHeaderList(): List<Byte> = listOf(HEADER)

    /**
     * A copy is returned so that changes to the written array cannot alter the stored first frame.
     */
    override fun write(): ByteArray = frames.first().copyOf()

    public companion object {
        private val FRAME_INTERVAL = 50.milliseconds
        private const val HEADER: Byte = 0xC8.toByte()
        private const val MIN_RESPONSE_LENGTH = 3
    }
}

