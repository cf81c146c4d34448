// Stand-in for the AnTong IoT box: its advertisement, its Wi-Fi provisioning characteristics and what it answers on them.
package stubs.band

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import stubs.band.Band.Companion.NOTIFY
import stubs.band.Band.Companion.READ
import stubs.band.Band.Companion.WRITE

/**
 * An AnTong box waiting to be provisioned: it advertises service 0xFFF0 and offers SSID (0xFFF1) and
 * password (0xFFF2) writes, the control characteristic (0xFFF3, answered "OK:…" as a notification),
 * status notifications (0xFFF4: type byte, four spare bytes, UTF-8 text) and its device info as JSON
 * (0xFFF5). Told to start (control byte 0x01), it joins the written network at once and reports
 * connected (0x11) and its address (0x14).
 */
class AnTongBox(
    override val mac: String,
    override val name: String = "AnTong-Box",
    val version: String = "1.2.0",
) : Band {
    override val serviceUuid: UUID = uuid(0xFFF0)
    override val writeUuid: UUID = uuid(0xFFF3)
    override val notifyUuid: UUID = uuid(0xFFF4)
    override val received: MutableList<ByteArray> = CopyOnWriteArrayList()

    /** Joining a network takes the box a moment, so its reports follow the command's answer. */
    override val replyGapMillis: Long = 200

    var ssid = ""
    var password = ""
    var ip = ""

    override val characteristics: Map<UUID, Int> = mapOf(
        uuid(0xFFF1) to WRITE, uuid(0xFFF2) to WRITE, uuid(0xFFF3) to (WRITE or NOTIFY),
        uuid(0xFFF4) to NOTIFY, uuid(0xFFF5) to READ, uuid(0xFFF6) to WRITE,
    )

    /** Flags, the 16-bit service 0xFFF0 and the complete local name. */
    override fun scanRecord(): ByteArray = adStructures(
        0x01 to byteArrayOf(0x06),
        0x03 to byteArrayOf(0xF0.toByte(), 0xFF.toByte()),
        0x09 to name.toByteArray(),
    )

    override fun answer(command: ByteArray): List<ByteArray> = answer(writeUuid, command).map { it.second }

    override fun answer(characteristic: UUID, command: ByteArray): List<Pair<UUID, ByteArray>> {
        received += command.copyOf()
        return when (characteristic) {
            uuid(0xFFF1) -> { ssid = command.decodeToString(); emptyList() }
            uuid(0xFFF2) -> { password = command.decodeToString(); emptyList() }
            uuid(0xFFF3) -> when (command.firstOrNull()?.toInt()) {
                1 -> {
                    ip = "192.168.1.50"
                    listOf(writeUuid to "OK:START".encodeToByteArray(), status(0x11, ssid), status(0x14, ip))
                }
                2 -> listOf(writeUuid to "OK:STOP".encodeToByteArray())
                3 -> listOf(writeUuid to "OK:${if (ip.isEmpty()) "IDLE" else "CONNECTED"}".encodeToByteArray())
                else -> listOf(writeUuid to "ERR:UNKNOWN".encodeToByteArray())
            }
            else -> emptyList()
        }
    }

    override fun read(characteristic: UUID): ByteArray? = if (characteristic != uuid(0xFFF5)) null else
        ("{\"mac\":\"$mac\",\"name\":\"$name\",\"version\":\"$version\",\"wifi_connected\":${ip.isNotEmpty()},\"rssi\":-48," +
            "\"ssid\":\"$ssid\",\"stored_ssid\":\"$ssid\",\"saved_wifis\":[${if (ssid.isEmpty()) "" else "\"$ssid\""}],\"ip\":\"$ip\"}").encodeToByteArray()

    private fun status(type: Int, text: String) = notifyUuid to byteArrayOf(type.toByte(), 0, 0, 0, 0) + text.encodeToByteArray()

    private companion object {
        fun uuid(short: Int): UUID = UUID.fromString("0000%04X-0000-1000-8000-00805F9B34FB".format(short))
    }
}
