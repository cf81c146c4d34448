/*
 * Runs ReadHealthHistoryProtocol through a BleClientManager whose write callback acts as the band:
 * it logs every request payload and, when the request is a group-5 read of the asked type, pushes
 * back a header frame, the records split over two ack-key frames and a 0x80 block frame ending in
 * a CRC. With the right CRC the heart records come out parsed and the block is acknowledged with
 * status 0; with one CRC bit flipped the read throws YuChengProtocolException and the
 * acknowledgement carries status 4.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HealthDataType
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HeartHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.crc16Compute
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.decodeFrame
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.encodeFrame
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class YuChengHealthHistoryTest {
    /**
     * Little-endian helpers: le16(0x1234) gives 0x34, 0x12, and le32 writes its four bytes low
     * first the same way.
     */
    private fun le16(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte())
    private fun le32(v: Long) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())

    /** A band that answers a history request with a header, the record chunks and a closing CRC block. */
    private fun band(type: HealthDataType, records: ByteArray, crc: Int, replies: MutableList<ByteArray>): BleClientManager {
        // lateinit because the callback must push notifications into the very manager it is passed
        // to.
        lateinit var manager: BleClientManager
        manager = BleClientManager { command ->
            val request = decodeFrame(command)!!
            replies.add(request.payload)
            // Any other request, such as the block acknowledgement, is only logged, so
            // replies.last() ends up holding the acknowledgement payload.
            if (request.group == 5 && request.key == type.key) {
                manager.onNotification(encodeFrame(YuChengCmd.cmd(5, type.key), ByteArray(10)))
                manager.onNotification(encodeFrame(YuChengCmd.cmd(5, type.ackKey), records.copyOfRange(0, 6)))
                manager.onNotification(encodeFrame(YuChengCmd.cmd(5, type.ackKey), records.copyOfRange(6, records.size)))
                manager.onNotification(encodeFrame(YuChengCmd.cmd(5, 0x80), le16(1) + le16(2) + le16(crc)))
            }
        }
        return manager
    }

    @Test
    fun heartHistoryIsReassembledCheckedAndParsed() = runBlocking {
        // two 6-byte heart records: seconds since 2000, one unused byte, heart rate
        val records = le32(100) + byteArrayOf(0, 72) + le32(400) + byteArrayOf(0, 80)
        val replies = mutableListOf<ByteArray>()
        val manager = band(HealthDataType.HEART, records, crc16Compute(records), replies)
        manager.startSession()

        val history = manager.execute(ReadHealthHistoryProtocol(HealthDataType.HEART))

        assertEquals(HealthDataType.HEART, history.type)
        val heart = history.records.map { it as HeartHealthRecord }
        // 100 s after midnight 2000-01-01 UTC is 00:01:40, the time the next line checks.
        assertEquals(listOf(100L to 72, 400L to 80), heart.map { it.time2000 to it.value })
        assertEquals("2000-01-01T00:01:40Z", heart[0].time)
        // the block is acknowledged as good (status 0)
        assertArrayEquals(byteArrayOf(0), replies.last())
    }

    @Test
    fun badBlockCrcFailsTheReadAndAsksAgain() = runBlocking {
        val records = le32(100) + byteArrayOf(120, 80, 1, 0)
        val replies = mutableListOf<ByteArray>()
        // xor 1 flips the lowest CRC bit, so the block check fails.
        val manager = band(HealthDataType.BLOOD_PRESSURE, records, crc16Compute(records) xor 1, replies)
        manager.startSession()

        val failure = runCatching { manager.execute(ReadHealthHistoryProtocol(HealthDataType.BLOOD_PRESSURE)) }

        assertTrue(failure.exceptionOrNull() is YuChengProtocolException)
        // status 4 tells the band the block was corrupt
        assertArrayEquals(byteArrayOf(4), replies.last())
    }
}
