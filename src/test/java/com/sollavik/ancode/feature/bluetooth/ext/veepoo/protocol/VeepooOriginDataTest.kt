/*
 * Feeds the Veepoo origin-data read protocol a day of frames through a BleClientManager whose
 * write hook answers the read command with prepared frames. dayFrames builds a head frame carrying
 * the payload length and CRC, three packets that slice the payload sixteen bytes at a time, and an
 * end frame. read starts a session and then executes the protocol. The tests check the parsed
 * five-minute record, the SpO2 records the parser keeps beside it, and that a CRC mismatch yields
 * no records.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.EBloodGlucoseRiskLevel
import com.sollavik.ancode.core.bluethooth.data.ReadOriginSetting
import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.CrcUtil
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTime::class)
class VeepooOriginDataTest {
    /**
     * Pads to a fixed 20-byte frame, writing the given values from index 0 and leaving the rest
     * zero; each Int keeps only its low 8 bits.
     */
    private fun frame(vararg bytes: Int) = ByteArray(20).also { f -> bytes.forEachIndexed { i, b -> f[i] = b.toByte() } }

    /** One five-minute record of yesterday 08:30: time, sport, heart rate, SpO2, temperature and glucose sections. */
    private val payload = intArrayOf(
        0xB1, 4, 1, 0, 8, 30,
        0xB2, 10, 0x00, 0x64, 0x00, 0x05, 0x03, 0xE8, 0x00, 0x39, 2, 1,
        0xB4, 5, 72, 73, 74, 75, 76,
        0xB9, 5, 96, 97, 98, 97, 96,
        0xC3, 4, 0x6D, 0x01, 0x70, 0x01,
        0xBE, 2, 0x58, 0x02,
    )

    /** A band answering the read command with one day: head, three 16-byte data packets, the day's end frame. */
    private fun dayFrames(corruptCrc: Boolean): List<ByteArray> {
        // The CRC is computed over the raw payload bytes; corruptCrc adds 1, so the head announces
        // a value the data cannot match.
        val crc = CrcUtil.crc(ByteArray(payload.size) { payload[it].toByte() }) + if (corruptCrc) 1 else 0
        // The payload length and the CRC go into the head, with the CRC split low byte first.
        val head = frame(0xDF, 1, 0, 0, 1, 0, 3, 1, 0, 0, payload.size, crc and 0xFF, (crc shr 8) and 0xFF)
        // Packets are numbered 1 to 3. The 42 payload bytes fill packets 1 and 2 and 10 bytes of
        // packet 3, and getOrElse pads the remaining 6 with zeros.
        val data = (0 until 3).map { p ->
            frame(0xDF, 1, 0, p + 1, *IntArray(16) { i -> payload.getOrElse(p * 16 + i) { 0 } })
        }
        return listOf(head) + data + frame(0xDF, 0xFF, 0xFF, 0, 0, 0, 0, 1)
    }

    private fun read(
        frames: List<ByteArray>,
        protocol: ReadOriginDataProtocol = ReadOriginDataProtocol(ReadOriginSetting(day = 1, position = 3, onlyReadOneDay = true, watchDay = 1)),
    ) = runBlocking {
        lateinit var manager: BleClientManager
        // lateinit lets the write hook reach the manager it is passed to; a written command whose
        // first byte is 0xD1 is answered by pushing every frame back as a notification.
        manager = BleClientManager { cmd -> if (cmd[0] == 0xD1.toByte()) frames.forEach { manager.onNotification(it) } }
        // The session is started first because execute is refused outside one, as the other
        // protocol test shows.
        manager.startSession()
        manager.execute(protocol)
    }

    @Test
    fun fiveMinuteOriginFramesBecomeOneOriginRecord() {
        val record = read(dayFrames(corruptCrc = false)).single()
        // The read asks for day 1, and the record's date comes out as yesterday in the default
        // time zone, so the expected date is computed the same way.
        val yesterday = Clock.System.todayIn(TimeZone.currentSystemDefault()).minus(1, DateTimeUnit.DAY)
        assertEquals(yesterday.toString(), record.date)
        assertEquals(yesterday, record.time.date)
        assertEquals(8 to 30, record.time.hour to record.time.minute)
        assertEquals(listOf(100, 5, 1), listOf(record.stepValue, record.sportValue, record.wear))
        assertEquals(listOf(2), record.gesture)
        assertEquals(1.0, record.disValue, 1e-9)
        assertEquals(5.7, record.calValue, 1e-9)
        assertEquals(listOf(72, 73, 74, 75, 76), record.ppgs)
        assertEquals(listOf(96, 97, 98, 97, 96), record.oxygens)
        assertEquals(36.5, record.baseTemperature, 1e-4)
        assertEquals(36.8, record.temperature, 1e-4)
        assertEquals(6.0f, record.bloodGlucose, 1e-6f)
        assertEquals(EBloodGlucoseRiskLevel.LOW, record.bloodGlucoseRiskLevel)
        // numbered on from the requested start package
        assertEquals(1 to 3, record.allPackage to record.packageNumber)
    }

    /** The record's SpO2 section also yields one SpO2 record per sample, one minute apart. */
    @Test
    fun spo2SamplesAreKeptAsSpo2Records() {
        // Starts at position 0, and the protocol is kept in a variable so its newOriginDataParse
        // can be read after the read.
        val protocol = ReadOriginDataProtocol(ReadOriginSetting(day = 1, position = 0, onlyReadOneDay = true, watchDay = 1))
        read(dayFrames(corruptCrc = false), protocol)
        val spo2 = protocol.newOriginDataParse.spo2hList
        assertEquals(listOf(96, 97, 98, 97, 96), spo2.map { it.oxygenValue })
        // Five samples starting at the record's 08:30 give minutes 30 to 34.
        assertEquals(listOf(30, 31, 32, 33, 34), spo2.map { it.time?.minute })
    }

    @Test
    fun aBlockFailingItsCrcIsDropped() {
        // A CRC mismatch drops the whole block, leaving no record at all.
        assertEquals(emptyList<Any>(), read(dayFrames(corruptCrc = true)))
    }
}
