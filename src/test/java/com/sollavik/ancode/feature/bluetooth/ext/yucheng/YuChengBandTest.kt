package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HealthDataType
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HeartHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.ReadDeviceInfoProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.ReadHealthHistoryProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.SyncTimeProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol.YuChengProtocolException
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.band.YuChengBand

/** The app's YuCheng protocols against the stand-in ring: its frames go both ways through the session manager. */
class YuChengBandTest {
    private val band = YuChengBand("C7:10:20:30:40:50", now = { LocalDateTime.of(2026, 12, 16, 13, 0) })
    private var corruptNext = false

    private val manager: BleClientManager by lazy {
        lateinit var m: BleClientManager
        m = BleClientManager { command ->
            val sent = if (corruptNext) command.copyOf().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte(); corruptNext = false } else command
            band.answer(sent).forEach { m.onNotification(it) }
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

        // a frame spoiled on the way fails its CRC at the ring, and the app reports the ring's error
        corruptNext = true
        val refused = runCatching { manager.execute(SyncTimeProtocol()) }.exceptionOrNull()
        assertTrue(refused is YuChengProtocolException && refused.message!!.contains("CRC16"))
    }
}
