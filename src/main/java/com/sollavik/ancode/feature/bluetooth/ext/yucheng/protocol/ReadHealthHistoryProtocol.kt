/*
 * Runs a multi-frame transfer of stored records for one health data type. write clears the chunk
 * buffer and sends the request, so each exchange must start with write, because parse builds up
 * state in that buffer. Later frames in the same group drive a small state machine. The type key's
 * reply says whether data follows, ackKey frames carry data chunks, and a KEY_HEALTH_BLOCK frame
 * carries a sequence number, a packet count and a CRC. That CRC is checked against the chunks
 * joined together before HealthDataParser decodes them.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HealthDataType
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengHealthHistory
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.parser.HealthDataParser
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.crc16Compute
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.encodeFrame
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.u16
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ReadHealthHistoryProtocol(
    private val type: HealthDataType,
) : YuChengProtocol<IListener, YuChengHealthHistory>() {
    override val group = YuChengCmd.GROUP_HEALTH
    override val remark = type.displayName
    /**
     * The timeout is longer than a single-reply command needs, because the whole transfer must
     * arrive within it.
     */
    override val timeout: Duration = 60.toDuration(DurationUnit.SECONDS)
    private val chunks = mutableListOf<ByteArray>()
    override fun write(): ByteArray { chunks.clear(); return encodeFrame(YuChengCmd.cmd(group, type.key), byteArrayOf()) }

    override suspend fun parse(data: ByteArray): BleClientResult<YuChengHealthHistory> {
        val frame = decodeFrameOrNull(data) ?: return BleClientResult.Ignore
        // Frames are filtered by group rather than by key, since three different keys belong to
        // one transfer.
        if (frame.group != group) return BleClientResult.Ignore
        protocolErrorByte(frame.payload)?.let {
            return BleClientResult.Fail(YuChengProtocolException(protocolErrorMessage("${type.displayName}", it)))
        }
        val payload = frame.payload
        // A type-key reply with more than 9 payload bytes announces incoming data, so any stale
        // chunks are dropped and the transfer keeps waiting.
        if (frame.key == type.key && payload.size > 9) {
            chunks.clear()
            return BleClientResult.Continue
        }
        // A type-key reply of 9 bytes or fewer is taken to mean there are no records, and the
        // transfer completes with an empty list.
        if (frame.key == type.key) return BleClientResult.Complete(YuChengHealthHistory(type, emptyList()))
        if (frame.key == type.ackKey) {
            // Chunks are appended in arrival order and joined in that order; no sequence check is
            // made on them.
            chunks.add(payload)
            return BleClientResult.Continue
        }
        if (frame.key != YuChengCmd.KEY_HEALTH_BLOCK) return BleClientResult.Ignore
        // The block summary holds three u16 fields, so it needs at least 6 bytes.
        if (payload.size < 6) return BleClientResult.Fail(YuChengProtocolException(""+payload.size))
        val seq = payload.u16(0)
        val packetCount = payload.u16(2)
        val expectedCrc = payload.u16(4)
        // For example, chunks of 20, 20 and 7 bytes give a 47-byte buffer, filled at offsets 0, 20
        // and 40.
        val raw = ByteArray(chunks.sumOf { it.size })
        var offset = 0
        chunks.forEach { chunk -> chunk.copyInto(raw, offset); offset += chunk.size }
        val actualCrc = crc16Compute(raw)
        if (actualCrc != expectedCrc) {
            // On a CRC mismatch, the block is answered with status byte 4 before the transfer
            // fails. A match is answered with status byte 0.
            sendMessage(encodeFrame(YuChengCmd.cmd(group, YuChengCmd.KEY_HEALTH_BLOCK), byteArrayOf(4)))
            return BleClientResult.Fail(YuChengProtocolException("$expectedCrc${type.displayName}$actualCrc$seq$packetCount${raw.size}"))
        }
        sendMessage(encodeFrame(YuChengCmd.cmd(group, YuChengCmd.KEY_HEALTH_BLOCK), byteArrayOf(0)))
        return BleClientResult.Complete(HealthDataParser.parse(type, raw))
    }
}
