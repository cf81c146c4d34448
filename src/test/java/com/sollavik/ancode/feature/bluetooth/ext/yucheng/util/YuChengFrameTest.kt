/*
 * Checks encodeFrame, decodeFrame and YuChengFrameAssembler: the length and CRC fields, reassembly
 * across notifications, and that decodeFrame takes only one whole frame.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.util

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class YuChengFrameTest {
    @Test
    fun frameSplitAcrossNotificationsIsReassembledAndDecoded() {
        val payload = byteArrayOf(1, 2, 3, 4, 5)
        val frame = encodeFrame(0x0312, payload)
        // A 5-byte payload makes an 11-byte frame: the length at offset 2 counts the whole frame,
        // and the CRC at offset 9 covers the nine bytes before it.
        assertEquals(11, frame.u16(2))
        assertEquals(crc16Compute(frame, 9), frame.u16(9))

        val assembler = YuChengFrameAssembler()
        // a second frame follows in the same notification as the tail of the first
        assertEquals(emptyList<YuChengFrame>(), assembler.feed(frame.copyOfRange(0, 4)))
        val frames = assembler.feed(frame.copyOfRange(4, frame.size) + encodeFrame(0x0100))
        assertEquals(listOf(0x03 to 0x12, 0x01 to 0x00), frames.map { it.group to it.key })
        assertArrayEquals(payload, frames[0].payload)
        assertArrayEquals(payload, decodeFrame(frame)!!.payload)
    }

    @Test
    fun decodeRefusesPartialOrJoinedFrames() {
        val frame = encodeFrame(0x0100, byteArrayOf(9))
        // One byte short or two frames joined both decode to null.
        assertNull(decodeFrame(frame.copyOf(frame.size - 1)))
        assertNull(decodeFrame(frame + frame))
    }
}
