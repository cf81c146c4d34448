// Stand-in for a YuCheng ring/band: its advertisement and its answers to the app's command frames.
package stubs.band

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A YuCheng band: advertises manufacturer id 0x7810, offers service `be940000-…` (write `…0001`,
 * indicate `…0003`) and answers framed commands — `cmd` (2 bytes big-endian), whole-frame length
 * (2 bytes little-endian), payload, CRC-16 (little-endian) — with frames of the same kind. A frame
 * whose length or CRC does not add up is answered with the 1-byte error 0xFD or 0xFF. Its heart-rate
 * history comes from its own clock: readings at 08:30 and 12:30 of today.
 */
class YuChengBand(
    override val mac: String,
    override val name: String = "YC-Ring",
    var batteryLevel: Int = 80,
    private val now: () -> LocalDateTime = LocalDateTime::now,
) : Band {
    override val serviceUuid: UUID = UUID.fromString("be940000-7333-be46-b7ae-689e71722bd5")
    override val writeUuid: UUID = UUID.fromString("be940001-7333-be46-b7ae-689e71722bd5")
    override val notifyUuid: UUID = UUID.fromString("be940003-7333-be46-b7ae-689e71722bd5")

    override val received: MutableList<ByteArray> = CopyOnWriteArrayList()

    /** The time the app last set, as the band keeps it (UTC wall clock). */
    var deviceTime: LocalDateTime? = null
        private set

    override fun scanRecord(): ByteArray = adStructures(
        0x01 to byteArrayOf(0x06),
        0x09 to name.toByteArray(),
        0xFF to byteArrayOf(0x10, 0x78) + macBytes(mac),
    )

    override fun answer(command: ByteArray): List<ByteArray> {
        received += command.copyOf()
        if (command.size < 6) return emptyList()
        val group = command[0].toInt() and 0xFF
        val key = command[1].toInt() and 0xFF
        val length = (command[2].toInt() and 0xFF) or ((command[3].toInt() and 0xFF) shl 8)
        if (length != command.size) return listOf(yc(group, key, byteArrayOf(0xFD.toByte())))
        val crc = (command[length - 2].toInt() and 0xFF) or ((command[length - 1].toInt() and 0xFF) shl 8)
        if (crc != crc16(command, length - 2)) return listOf(yc(group, key, byteArrayOf(0xFF.toByte())))
        val payload = command.copyOfRange(4, length - 2)
        return when (group to key) {
            0x01 to 0x00 -> {
                deviceTime = LocalDateTime.of((payload[0].toInt() and 0xFF) or ((payload[1].toInt() and 0xFF) shl 8),
                    payload[2].toInt(), payload[3].toInt(), payload[4].toInt(), payload[5].toInt(), payload[6].toInt())
                listOf(yc(group, key, byteArrayOf(0)))
            }
            // device id, sub/main version, battery state and level, bind and sync state
            0x02 to 0x00 -> listOf(yc(group, key, byteArrayOf(0x34, 0x12, 5, 1, 0, batteryLevel.toByte(), 1, 0)))
            // find device, today's and tomorrow's weather: accepted
            0x03 to 0x00, 0x03 to 0x12, 0x03 to 0x13 -> listOf(yc(group, key, byteArrayOf(0)))
            HEART_KEY_REQUEST -> heartHistory()
            else -> emptyList()
        }
    }

    /** Header, the 6-byte heart records (seconds since 2000, unused byte, rate) and the block CRC. */
    private fun heartHistory(): List<ByteArray> {
        val clock = now()
        val epoch2000 = LocalDateTime.of(2000, 1, 1, 0, 0)
        val records = listOf(clock.toLocalDate().atTime(8, 30), clock.toLocalDate().atTime(12, 30))
            .filter { !it.isAfter(clock) }
            .fold(ByteArray(0)) { acc, time ->
                val seconds = time.toEpochSecond(ZoneOffset.UTC) - epoch2000.toEpochSecond(ZoneOffset.UTC)
                acc + le32(seconds) + byteArrayOf(0, (60 + time.hour).toByte())
            }
        val frames = mutableListOf(yc(0x05, 0x06, ByteArray(10)))
        if (records.isNotEmpty()) frames += yc(0x05, 0x15, records)
        frames += yc(0x05, 0x80, le16(1) + le16(records.size / 6) + le16(crc16(records)))
        return frames
    }

    private companion object {
        val HEART_KEY_REQUEST = 0x05 to 0x06

        fun yc(group: Int, key: Int, payload: ByteArray): ByteArray {
            val length = payload.size + 6
            val frame = byteArrayOf(group.toByte(), key.toByte(), length.toByte(), (length shr 8).toByte()) + payload + ByteArray(2)
            val crc = crc16(frame, length - 2)
            frame[length - 2] = crc.toByte()
            frame[length - 1] = (crc shr 8).toByte()
            return frame
        }

        fun le16(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte())
        fun le32(v: Long) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())
    }
}
