package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HealthDataType
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HeartHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.ReadDeviceInfoProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.ReadHealthHistoryProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.SyncTimeProtocol
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.band.YuChengBand

/** The app's YuCheng protocols against the stand-in ring: its frames go both ways through the session manager. */
class YuChengBandTest {
    private val band = YuChengBand("C7:10:20:30:40:50", now = { LocalDateTime.of(2026, 12, 16, 13, 0) })

    private val manager: BleClientManager by lazy {
        lateinit var m: BleClientManager
        m = BleClientManager { command ->
            band.answer(command).forEach { m.onNotification(it) }
        }
        m
    }

    @Test
    fun ringSetsItsClockReportsItsBatteryAndReturnsItsHeartHistory() = runBlocking {
        manager.startSession()
        // J36: time, device info and a heart history block with its CRC, as the session asks for them
        val at = LocalDateTime.of(2026, 12, 16, 5, 6, 7)
        manager.execute(SyncTimeProtocol(at.toInstant(ZoneOffset.UTC).toEpochMilli()))
        assertEquals(at, band.deviceTime)
        assertEquals(80, manager.execute(ReadDeviceInfoProtocol()).batteryValue)
        val history = manager.execute(ReadHealthHistoryProtocol(HealthDataType.HEART))
        assertEquals(listOf(68, 72), history.records.map { (it as HeartHealthRecord).value })
    }
}
