/*
 * Keeps a websocket session to the server's device-presence endpoint open while a token is set.
 * Every HEARTBEAT_INTERVAL it sends a report of this user's ready devices, and it feeds the online
 * lists the server sends into DeviceOnlineCache and UserOnlineCache. Each pass of run() opens a
 * session, launches a receiver for incoming text frames and sends reports until the token changes
 * or stop() clears running. Both caches are invalidated after every session, and a failed
 * connection waits ten seconds before the next attempt. A blank token ends run() entirely.
 */
package com.sollavik.ancode.background

import com.sollavik.ancode.api_contract.DeviceOnlineListDTO
import com.sollavik.ancode.api_contract.DevicePresenceReportDTO
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.ServerApi
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.annotation.Single
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.seconds

@Single
class DevicePresenceClient(
    private val httpClient: HttpClient,
    private val api: ServerApi,
    private val json: Json,
    private val globalViewModel: GlobalViewModel,
    private val deviceConnectionCoordinator: DeviceConnectionCoordinator,
) {
    /**
     * Once stop() clears this flag, the current run never reconnects; the next run (a new service
     * start) sets it again.
     */
    private var running = true

    private fun applyOnlineList(payload: String) {
        // A payload that fails to decode is dropped and leaves both caches unchanged.
        val dto = runCatching {
            json.decodeFromString(DeviceOnlineListDTO.serializer(), payload)
        }.getOrNull() ?: return
        DeviceOnlineCache.update(dto.onlineDeviceMacAddresses)
        // Update online user IDs if present in the payload
        dto.onlineUserIds?.let { UserOnlineCache.update(it) }
    }

    private suspend fun reportPayload(): DevicePresenceReportDTO? {
        // A failed list call or missing data yields null, so that heartbeat sends nothing, but the
        // session stays open.
        val devices = runCatching { api.list() }.getOrNull()?.data ?: return null
        val readyDevices = ConnectedDeviceManager.devices.values
            .filter { it.state.isReady }
            .map { it.id.trim().lowercase() }
            .toSet()
        // Only unshared devices (share == null) whose MAC matches a ready device id, ignoring case
        // and surrounding spaces, are reported. For example, a listed " aa:bb " and a ready id
        // "AA:BB" produce "AA:BB".
        val onlineMacAddresses = devices
            .filter { it.share == null }
            .map { it.deviceMacAddress.trim().uppercase() }
            .filter { it.lowercase() in readyDevices }
            .distinct()
        return DevicePresenceReportDTO(onlineMacAddresses)
    }

    private fun websocketUrl(): String {
        val base = BuildKonfig.SERVER_API_URL.trimEnd('/')
        return base.replace("https://", "wss://").replace("http://", "ws://") +
            "/api/ws/device-presence"
    }

    suspend fun run(scope: CoroutineScope) {
        running = true
        // A failure to start the coordinator is swallowed so that presence reporting still runs.
        runCatching { deviceConnectionCoordinator.start() }
        while (scope.isActive && running) {
            val token = globalViewModel.token
            if (token.isBlank()) return

            try {
                httpClient.webSocket(urlString = websocketUrl()) {
                    val receiver = launch {
                        for (frame in incoming) {
                            if (frame is Frame.Text) applyOnlineList(frame.readText())
                        }
                    }
                    try {
                        // Compares against the token captured before connecting, so a login change
                        // ends this session and the outer loop reconnects with the new token.
                        while (scope.isActive && running && globalViewModel.token == token) {
                            reportPayload()?.let { report ->
                                send(Frame.Text(json.encodeToString(DevicePresenceReportDTO.serializer(), report)))
                            }
                            delay(HEARTBEAT_INTERVAL)
                        }
                    } finally {
                        // Stops the receiver whether the sending loop ended normally or by an
                        // exception.
                        receiver.cancel()
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a dropped connection, backs off ten seconds before
                // reconnecting unless the client is stopping.
                if (scope.isActive && running) delay(10.seconds)
            }

            // Clear cached device and user online state once the session has ended.
            DeviceOnlineCache.invalidate()
            UserOnlineCache.invalidate()
        }
    }

    fun stop() {
        // Only checked between heartbeats, so an open session closes after its current delay ends.
        running = false
    }

    companion object {
        val HEARTBEAT_INTERVAL = 60.seconds
    }
}
