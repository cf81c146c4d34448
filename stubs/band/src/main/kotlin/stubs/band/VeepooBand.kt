// Stand-in for a Veepoo band: its advertisement and its answers to the app's command frames.
package stubs.band

import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A Veepoo band as the app's BLE layer sees it: it advertises the Veepoo manufacturer id, offers the
 * vendor service (write `…0003`, notify `…0002`) and answers each written command with the notify
 * frames a band sends. Its data is made from its own clock ([now]): every day holds a five-minute
 * record at 08:30 and 12:30 (today only those already past).
 */
class VeepooBand(
    override val mac: String,
    override var name: String = "V19-Band",
    var batteryLevel: Int = 3,
    private val now: () -> LocalDateTime = LocalDateTime::now,
) : Band {
    override val serviceUuid: UUID = UUID.fromString("F0080001-0451-4000-B000-000000000000")
    override val writeUuid: UUID = UUID.fromString("F0080003-0451-4000-B000-000000000000")
    override val notifyUuid: UUID = UUID.fromString("F0080002-0451-4000-B000-000000000000")

    /** Every command the app wrote, in order. */
    override val received: MutableList<ByteArray> = CopyOnWriteArrayList()

    /** Health-monitoring pages (heart rate on, metric units; Celsius) and the night SpO2 check (22:00–08:00, off). */
    val healthPages = arrayOf(frame(0xB8, 2, 1, 0, 1), frame(0xB8, 2).also { it[5] = 1; it[19] = 1 })
    val spo2Night = byteArrayOf(22, 0, 8, 0, 0)
    var stepsToday = 1234

    /** Flags, complete local name and manufacturer data under company id 0xF8F8. */
    override fun scanRecord(): ByteArray = adStructures(
        0x01 to byteArrayOf(0x06),
        0x09 to name.toByteArray(),
        0xFF to byteArrayOf(0xF8.toByte(), 0xF8.toByte()) + macBytes(mac),
    )

    override fun answer(command: ByteArray): List<ByteArray> {
        received += command.copyOf()
        return when (command.firstOrNull()?.toInt()?.and(0xFF)) {
            0xA1 -> passwordConfirm()
            // level in four steps (byte 4) and the percentage left (byte 6)
            0xA0 -> listOf(frame(0xA0, 0, 0, 0, batteryLevel, 0, batteryLevel * 25, 0))
            0xD1 -> originDay(day = command[3].toInt() and 0xFF, position = (command[1].toInt() and 0xFF) or ((command[2].toInt() and 0xFF) shl 8))
            0xE0 -> listOf(frame(0xE0, 0, 0, command.getOrElse(1) { 0 }.toInt() and 0xFF))
            // person info and language: accepted
            0xA3 -> listOf(frame(0xA3, 1))
            0xF4 -> listOf(frame(0xF4, 1, 1))
            // rename: accepted, and the band advertises the new name from then on
            0x84 -> {
                name = command.copyOfRange(2, 20).takeWhile { it != 0.toByte() }.toByteArray().decodeToString()
                listOf(frame(0x84, 1, 1))
            }
            // today's step count so far (old sport protocol: four bytes, high first)
            0xA8 -> listOf(frame(0xA8, 0, 0, stepsToday shr 8, stepsToday and 0xFF))
            // find device: 0x0A starts (finding), 0x0B stops
            0xB5 -> listOf(frame(0xB5, command[1].toInt(), if (command[1].toInt() == 0x0A) 1 else 3))
            // health monitoring: 0x02 reads both pages, 0x01 writes a page and echoes it
            0xB8 -> if (command[1].toInt() == 2) healthPages.map { it.copyOf() } else {
                healthPages[command[19].toInt()] = command.copyOf().also { it[1] = 2 }
                listOf(command.copyOf())
            }
            // all-setting type 0, night SpO2 check: operation 1 reads, 0 writes; the reply carries status 1
            0xB3 -> {
                if (command[2].toInt() == 0) command.copyInto(spo2Night, 0, 3, 8)
                listOf(byteArrayOf(0xB3.toByte(), 1, command[1], command[2]) + spo2Night + ByteArray(11))
            }
            // weather comes in numbered packets; the last one is acknowledged
            0xC8 -> if (command[3] == command[2]) listOf(frame(0xC8, command[1].toInt(), 1)) else emptyList()
            else -> emptyList()
        }
    }

    /** Function packages 1–3 (weather and find-device supported, origin protocol 1), then the confirm. */
    private fun passwordConfirm(): List<ByteArray> = listOf(
        frame(0xA7).also { it[19] = 1 },
        frame(0xA7).also { it[9] = 1; it[10] = 3; it[19] = 2 },
        frame(0xA7).also { it[12] = 1; it[19] = 3 },
        frame(0xA1, 0, 0, 1),
    )

    /**
     * One day of five-minute data, [day] days back from today: per record a head frame (block
     * number, block count, day, payload length, CRC-16) and three 16-byte data frames, then the
     * day's end frame. Blocks before [position] were read already and are left out.
     */
    private fun originDay(day: Int, position: Int): List<ByteArray> {
        val clock = now()
        val date = clock.toLocalDate().minusDays(day.toLong())
        val times = listOf(date.atTime(8, 30), date.atTime(12, 30)).filter { !it.isAfter(clock) }
        val frames = mutableListOf<ByteArray>()
        times.forEachIndexed { i, time ->
            val block = i + 1
            if (block < position) return@forEachIndexed
            val payload = record(block, time)
            val crc = crc16(payload)
            frames += frame(0xDF, block and 0xFF, block shr 8, 0, times.size and 0xFF, times.size shr 8, 3, day, 0, 0, payload.size, crc and 0xFF, crc shr 8)
            for (p in 0 until 3) {
                frames += frame(0xDF, block and 0xFF, block shr 8, p + 1, *IntArray(16) { payload.getOrElse(p * 16 + it) { 0 }.toInt() and 0xFF })
            }
        }
        return frames + frame(0xDF, 0xFF, 0xFF, 0, 0, 0, 0, day)
    }

    /** Time, sport, heart-rate, SpO2, temperature and glucose sections of one record. */
    private fun record(block: Int, time: LocalDateTime): ByteArray {
        val steps = 40 * time.hour + time.minute
        val heart = 60 + time.hour
        return intArrayOf(
            0xB1, 4, block, 0, time.hour, time.minute,
            0xB2, 10, steps shr 8, steps and 0xFF, 0x00, 0x05, 0x03, 0xE8, 0x00, 0x39, 2, 1,
            0xB4, 5, heart, heart + 1, heart + 2, heart + 1, heart,
            0xB9, 5, 96, 97, 98, 97, 96,
            0xC3, 4, 0x6D, 0x01, 0x70, 0x01,
            0xBE, 2, 0x58, 0x02,
        ).let { ints -> ByteArray(ints.size) { ints[it].toByte() } }
    }
}

/** What the BLE glue needs of a stand-in band. */
interface Band {
    val mac: String
    val name: String
    val serviceUuid: UUID
    val writeUuid: UUID
    val notifyUuid: UUID
    val received: MutableList<ByteArray>
    fun scanRecord(): ByteArray
    fun answer(command: ByteArray): List<ByteArray>

    /** The service's characteristics with their GATT properties; by default the write and notify pair. */
    val characteristics: Map<UUID, Int> get() = mapOf(writeUuid to WRITE, notifyUuid to NOTIFY)

    /** Answers a write to [characteristic], each reply a notification on the characteristic it names. */
    fun answer(characteristic: UUID, command: ByteArray): List<Pair<UUID, ByteArray>> = answer(command).map { notifyUuid to it }

    /** What a read of [characteristic] gives. */
    fun read(characteristic: UUID): ByteArray? = null

    /** Time between the notifications that answer one write. */
    val replyGapMillis: Long get() = 5

    companion object {
        /** GATT properties: read; write with and without response; notify and indicate. */
        const val READ = 0x02
        const val WRITE = 0x0C
        const val NOTIFY = 0x30
    }
}

internal fun frame(vararg bytes: Int) = ByteArray(20).also { f -> bytes.forEachIndexed { i, b -> f[i] = b.toByte() } }

internal fun adStructures(vararg fields: Pair<Int, ByteArray>): ByteArray =
    fields.fold(ByteArray(0)) { acc, (type, data) -> acc + byteArrayOf((data.size + 1).toByte(), type.toByte()) + data }

internal fun macBytes(mac: String): ByteArray = mac.split(':').map { it.toInt(16).toByte() }.toByteArray()

/** CRC-16/CCITT-FALSE (polynomial 0x1021, initial 0xFFFF), as the bands compute it. */
fun crc16(data: ByteArray, length: Int = data.size): Int {
    var crc = 0xFFFF
    for (i in 0 until length) {
        crc = crc xor ((data[i].toInt() and 0xFF) shl 8)
        repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        crc = crc and 0xFFFF
    }
    return crc
}
