/*
 * Checks the control-command protocol against a BleClientManager whose write hook collects
 * outgoing frames, and checks chunking of the OTA payload. The first test runs a full transaction:
 * execute suspends in an async child until onNotification supplies the reply. Everything runs on
 * the single runBlocking thread, so the test yields until the frame has been written. The second
 * test calls parse directly to check the failure status and that GET_STATUS success replies stay
 * silent. The third splits a serialized OTA payload into numbered chunks and rebuilds it byte for
 * byte.
 */
package com.sollavik.ancode.feature.iot.antong

import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AnTongProtocolTest {

    @Test
    fun controlCommandFrameRoundTripsThroughTheTransactionManager() = runBlocking {
        val written = mutableListOf<ByteArray>()
        // Each frame the manager writes lands in this list, so frame bytes can be checked without
        // a radio.
        val manager = BleClientManager { written += it }
        manager.startSession()
        val replies = mutableListOf<String>()
        val states = mutableListOf<ProvisioningState>()
        // Started with async so that execute can suspend awaiting a reply while the test body goes
        // on to feed the notification.
        val reply = async {
            manager.execute(
                SendControlCommandProtocol(SendControlCommandProtocol.CMD_START_PROVISION, { replies += it }, { states += it }),
            )
        }
        // runBlocking uses one thread, so yield hands control to the async child until it has
        // written; without the yield this loop would spin forever.
        while (written.isEmpty()) yield()
        // The frame is the bare command byte.
        assertArrayEquals(byteArrayOf(0x01), written.single())
        // The device answers on the control characteristic.
        manager.onNotification("OK:START".encodeToByteArray())
        // await returns the reply text once the notification has completed the transaction.
        assertEquals("OK:START", reply.await())
        assertEquals(listOf("OK:START"), replies)
        assertEquals(ProvisioningStatus.PROVISIONING, states.single().status)
        assertEquals("配网中: START", states.single().message)
    }

    @Test
    fun errorReplyFailsProvisioningButCompletesTheTransaction() = runBlocking {
        val states = mutableListOf<ProvisioningState>()
        val protocol = SendControlCommandProtocol(SendControlCommandProtocol.CMD_RESET_WIFI, {}, { states += it })
        // The protocol claims notifications whose first byte is 'O' or 'E', which matches the OK:
        // and ERR: reply prefixes.
        assertEquals(listOf('O'.code.toByte(), 'E'.code.toByte()), protocol.protocolHeaderList())
        // Even an error reply completes the transaction and carries the whole reply text.
        assertEquals(BleClientResult.Complete("ERR:busy"), protocol.parse("ERR:busy".encodeToByteArray()))
        assertEquals(ProvisioningStatus.FAILED, states.single().status)
        assertEquals("busy", states.single().error)
        // Success replies to GET_STATUS raise no status update.
        val status = SendControlCommandProtocol(SendControlCommandProtocol.CMD_GET_STATUS, {}, { states += it })
        status.parse("OK:IDLE".encodeToByteArray())
        // Still one state: only the RESET_WIFI error added an update.
        assertEquals(1, states.size)
    }

    @Test
    fun otaCommandSplitsIntoNumberedChunksThatReassemble() {
        val json = OtaCommandPayload(
            url = "http://127.0.0.1:18080/iot-api/firmware/download/1.2.0",
            sha256 = "a".repeat(64),
            signature = "s".repeat(400),
            size = 4096,
            version = "1.2.0",
        ).toJson().encodeToByteArray()
        val chunks = OtaChunk.split(json)
        // Ceiling division, so each chunk body holds at most 400 bytes; an 801-byte payload gives
        // (801 + 399) / 400 = 3 chunks.
        assertEquals((json.size + 399) / 400, chunks.size)
        chunks.forEachIndexed { i, chunk ->
            assertEquals(i.toByte(), chunk[0])
            // The second header byte marks the final chunk with 1 and every earlier chunk with 0.
            assertEquals(if (i == chunks.lastIndex) 1.toByte() else 0.toByte(), chunk[1])
        }
        // Drops the two header bytes from each chunk and concatenates the bodies in order.
        val joined = chunks.fold(ByteArray(0)) { acc, c -> acc + c.copyOfRange(2, c.size) }
        assertArrayEquals(json, joined)
        // Also pins the JSON field order and the force field, which defaults to false when it is
        // not given.
        assertEquals(
            "{\"url\":\"http://127.0.0.1:18080/iot-api/firmware/download/1.2.0\",\"sha256\":\"${"a".repeat(64)}\"," +
                "\"signature\":\"${"s".repeat(400)}\",\"size\":4096,\"version\":\"1.2.0\",\"force\":false}",
            joined.decodeToString(),
        )
        // An empty payload yields no chunks at all.
        assertNull(OtaChunk.split(ByteArray(0)).firstOrNull())
    }
}
