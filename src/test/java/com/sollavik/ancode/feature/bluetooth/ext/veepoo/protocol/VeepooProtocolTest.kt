/*
 * Exercises several Veepoo protocols through a BleClientManager session with a scripted band. band
 * records every written command and answers it by pushing the frames the given function returns
 * back as notifications. The executing protocol parses those frames into its result. Session tests
 * call startSession before execute. Some results are also checked through a
 * DeviceFunctionContextStore that the protocols fill. The last two tests call write and the
 * settings snapshot directly, without a session.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.BleSessionClosedException
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IBatteryDataListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VeepooProtocolTest {
    /** A band that answers each written command with the frames [answer] gives for it. */
    private fun band(answer: (ByteArray) -> List<ByteArray>): Pair<BleClientManager, MutableList<ByteArray>> {
        val written = mutableListOf<ByteArray>()
        // lateinit allows the hook to refer to the manager being constructed, so answers are fed
        // back from inside the write call itself.
        lateinit var manager: BleClientManager
        manager = BleClientManager { bytes ->
            written += bytes
            answer(bytes).forEach { manager.onNotification(it) }
        }
        // Returns the manager together with the list of commands it wrote, in order.
        return manager to written
    }

    /**
     * Pads to a fixed 20-byte frame, writing the given values from index 0; each Int keeps only
     * its low 8 bits.
     */
    private fun frame(vararg bytes: Int) = ByteArray(20).also { f -> bytes.forEachIndexed { i, b -> f[i] = b.toByte() } }

    @Test
    fun batteryFrameIsParsedIntoBatteryDataThroughTheSession() = runBlocking {
        val (manager, written) = band { cmd ->
            // a stray frame of another command comes first and must not complete the read
            if (cmd[0] == 0xA0.toByte()) listOf(frame(0xB5, 1), frame(0xA0, 0, 0, 0, 3, 0, 0, 2)) else emptyList()
        }
        val reported = mutableListOf<BatteryData>()
        manager.startSession()
        val battery = manager.execute(ReadBatteryProtocol(object : IBatteryDataListener {
            override fun onDataChange(batteryData: BatteryData) { reported += batteryData }
        }))
        // Exactly one command goes out, two bytes long: the opcode followed by 0.
        assertArrayEquals(byteArrayOf(0xA0.toByte(), 0), written.single())
        assertEquals(3, battery.batteryLevel)
        // The listener receives the same BatteryData that execute returns, and only once.
        assertEquals(listOf(battery), reported)
        // a frame too short to hold the level gives an empty reading instead of failing
        assertEquals(BleClientResult.Complete(BatteryData()), ReadBatteryProtocol().parse(byteArrayOf(0xA0.toByte(), 1)))
    }

    @Test
    fun commandsOutsideASessionAreRefused() = runBlocking {
        val (manager, written) = band { emptyList() }
        // Without startSession, execute fails with BleSessionClosedException and nothing is
        // written.
        val refused = runCatching { manager.execute(ReadBatteryProtocol()) }.exceptionOrNull()
        assertTrue(refused is BleSessionClosedException)
        assertTrue(written.isEmpty())
    }

    @Test
    fun handshakeStoresTheFunctionPackagesBeforeConfirming() = runBlocking {
        val store = DeviceFunctionContextStore()
        val (manager, _) = band { cmd ->
            if (cmd[0] == 0xA1.toByte()) {
                // package 2: weather supported with style 3, sport models supported
                val package2 = frame(0xA7).also { it[9] = 1; it[10] = 3; it[13] = 1; it[19] = 2 }
                // The function package arrives before the confirm frame, so the store is filled by
                // the time the confirmation completes.
                listOf(package2, frame(0xA1, 0, 0, 1))
            } else emptyList()
        }
        manager.startSession()
        val confirmed = manager.execute(PwdConfirmProtocol(deviceFunctionContextStore = store))
        // The store now holds package 2, and the confirmed result carries the same package.
        val package2 = store.value.deviceFunctionPackage2!!
        assertEquals(EFunctionStatus.SUPPORT, package2.weatherFunction)
        assertEquals(3, package2.weatherStyle)
        assertEquals(package2, confirmed.functionDeviceSupportData.deviceFunctionPackage2)
        // A protocol built later on the same store reads its sport-model support from it.
        assertTrue(ReadSportProtocol(deviceFunctionContextStore = store).isParseSportModel())
    }

    @Test
    fun rejectedPasswordFailsTheConfirmation() = runBlocking {
        // the band answers the confirm with result 0 instead of 1
        val (manager, _) = band { cmd -> if (cmd[0] == 0xA1.toByte()) listOf(frame(0xA1, 0, 0, 0)) else emptyList() }
        manager.startSession()
        // A result byte of 0 makes execute throw IllegalStateException.
        val refused = runCatching { manager.execute(PwdConfirmProtocol()) }.exceptionOrNull()
        assertTrue(refused is IllegalStateException)
    }

    @Test
    fun passwordCommandCarriesPasswordAndTime() {
        val command = PwdConfirmProtocol(
            password = "1234",
            isHour12 = true,
            deviceTimeSetting = com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.DeviceTimeSetting(2024, 5, 6, 7, 8, 9),
        ).write()
        // The command is padded to a full 20-byte frame.
        assertEquals(20, command.size)
        // 1234 = 0x04D2, low byte first
        assertArrayEquals(byteArrayOf(0xA1.toByte(), 0xD2.toByte(), 0x04, 0, 0x07, 0xE8.toByte(), 5, 6, 7, 8, 9, 1, 1), command.copyOfRange(0, 13))
    }

    @Test
    fun healthSettingsReadThenUnitWriteIsConfirmedByTheEchoedPages() = runBlocking {
        val store = DeviceFunctionContextStore()
        // page 0: heart rate monitoring open, metric system; page 1: Celsius
        val page0 = frame(0xB8, 2, 1, 0, 1)
        val page1 = frame(0xB8, 2).also { it[5] = 1; it[19] = 1 }
        val (manager, written) = band { cmd ->
            when (cmd[1].toInt()) {
                // A command with second byte 2 gets both pages back; a write, with second byte 1,
                // is answered by echoing it back.
                2 -> listOf(page0, page1)
                1 -> listOf(cmd) // the band echoes each written page
                else -> emptyList()
            }
        }
        manager.startSession()
        val snapshot = manager.execute(ReadHealthMonitoringSettingsProtocol(store))
        assertEquals(EFunctionStatus.SUPPORT_OPEN, snapshot.item(HealthMonitoringFeature.HEART_RATE).status)

        val updated = manager.execute(
            WriteHealthUnitSettingsProtocol(snapshot, mapOf(HealthUnitFeature.TEMPERATURE to HealthUnitValue.FAHRENHEIT), store),
        )
        // both pages go out with the write opcode; page 1 carries Fahrenheit
        assertEquals(3, written.size)
        assertEquals(1, written[1][1].toInt())
        // written[2] is page 1, whose byte 5 was 1 in the read and is 2 after choosing Fahrenheit.
        assertEquals(2, written[2][5].toInt())
        // The result is parsed back through HealthUnitSettings.from, so the value comes from the
        // pages the band echoed.
        assertEquals(HealthUnitValue.FAHRENHEIT, com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitSettings.from(updated).item(HealthUnitFeature.TEMPERATURE).currentValue)
    }

    @Test
    fun unitTheBandDoesNotOfferIsRefused() {
        // A snapshot can be built directly from two read pages, with no session involved.
        val snapshot = com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.CustomHealthSettingsSnapshot.fromReadPages(frame(0xB8, 2), frame(0xB8, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1))
        val refused = runCatching { snapshot.withUnit(HealthUnitFeature.TEMPERATURE, HealthUnitValue.CELSIUS) }.exceptionOrNull()
        // withUnit throws IllegalArgumentException instead of accepting a unit the pages do not
        // offer.
        assertTrue(refused is IllegalArgumentException)
    }
}
