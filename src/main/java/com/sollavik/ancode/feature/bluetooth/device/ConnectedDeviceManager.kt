/*
 * Keeps a process-wide registry of BLE sessions keyed by device address, plus a Compose-observable
 * map of summaries for the UI. connect builds a session through the device type, records a
 * summary, and starts a coroutine that mirrors each session state into it. forget undoes all
 * three. Lookups match addresses case-insensitively against stored keys.
 */
package com.sollavik.ancode.feature.bluetooth.device

import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.juul.kable.PlatformAdvertisement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateMapOf

object ConnectedDeviceManager {
    /**
     * SupervisorJob stops one collector's failure from cancelling the other collectors.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val sessions = linkedMapOf<String, BleOperationSession>()
    private val stateCollectors = linkedMapOf<String, Job>()

    val devices = mutableStateMapOf<String, ConnectedDeviceSummary>()

    fun connect(type: BleDeviceType, advertisement: PlatformAdvertisement): String {
        val rawId = advertisement.address
        val id = resolveKey(sessions.keys, rawId)
        val existing = id?.let { sessions[it] }
        if (existing != null) {
            // A known address reuses its session and reconnects only when the link is
            // Disconnected. It returns the stored key, whose case may differ from the advertised
            // address.
            if (existing.state.value.linkState == BleLinkState.Disconnected) {
                existing.reconnect()
            }
            return id ?: rawId
        }

        // Only Veepoo sessions report renames, and the callback writes each new name into this
        // address's summary.
        val newSession = type.createSession(advertisement)
        (newSession as? BleOperationViewModel)?.onDeviceRenamed = { name ->
            updateName(rawId, name)
        }

        sessions[rawId] = newSession
        // NUL padding and surrounding whitespace are stripped from the name, and a blank or
        // missing name falls back to a fixed placeholder.
        devices.put(
            rawId,
            ConnectedDeviceSummary(
                id = rawId,
                type = type,
                name = advertisement.name
                    ?.trim('\u0000')
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?: "未知设备",
                advertisement = advertisement,
            ),
        )
        stateCollectors[rawId] = scope.launch {
            newSession.state.collect { state ->
                synchronized(devices) {
                    // If forget removed the summary before this emission, the state is dropped
                    // instead of re-adding the device.
                    val current = (devices[rawId]) ?: return@collect
                    devices[rawId] = current.copy(state = state)
                }
            }
        }
        return rawId
    }

    private fun resolveKey(keys: Set<String>, deviceId: String): String? {
        return keys.firstOrNull { it.equals(deviceId, ignoreCase = true) }
    }

    fun disconnect(deviceId: String) {
        session(deviceId)?.disconnect()
    }

    fun disconnectAll() {
        sessions.values.forEach { it.disconnect() }
    }

    fun forget(deviceId: String) {
        // Falls back to the summary map so that a summary without a session can still be removed.
        // Unknown ids are ignored.
        val key = resolveKey(sessions.keys, deviceId) ?: resolveKey(devices.keys, deviceId) ?: return
        sessions.remove(key)?.disconnect()
        stateCollectors.remove(key)?.cancel()
        synchronized(devices) { devices.remove(key) }
    }

    fun clear() {
        // The keys are copied first because forget removes entries from sessions during the loop.
        sessions.keys.toList().forEach(::forget)
    }

    fun session(deviceId: String): BleOperationSession? {
        val key = resolveKey(sessions.keys, deviceId) ?: return null
        return sessions[key]
    }

    fun veepooSession(deviceId: String): BleOperationViewModel? {
        return session(deviceId) as? BleOperationViewModel
    }

    fun updateName(deviceId: String, name: String) {
        synchronized(devices) {
            val key = resolveKey(devices.keys, deviceId) ?: return
            val current = devices[key] ?: return
            devices[key] = current.copy(name = name)
        }
    }

    fun device(deviceId: String): ConnectedDeviceSummary? {
        val key = resolveKey(devices.keys, deviceId) ?: return null
        return devices[key]
    }
}
