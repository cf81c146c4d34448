/*
 * Holds the latest set of online device MACs and a flag for whether any snapshot has arrived, both
 * exposed as StateFlows; update replaces the whole set, and clear and invalidate reset the flag.
 */
package com.sollavik.ancode.background

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 设备在线状态缓存
 *
 * 以去除空白并转为大写的 MAC 地址保存在线设备集合。
 */
object DeviceOnlineCache {
    private val _onlineMacs = MutableStateFlow<Set<String>>(emptySet())
    val onlineMacs: StateFlow<Set<String>> = _onlineMacs.asStateFlow()

    /** update 后置 true，clear 或 invalidate 时置 false */
    private val _hasSnapshot = MutableStateFlow(false)
    val hasSnapshot: StateFlow<Boolean> = _hasSnapshot.asStateFlow()

    fun update(deviceMacAddresses: Collection<String>) {
        _onlineMacs.value = deviceMacAddresses.map { it.trim().uppercase() }.toSet()
        _hasSnapshot.value = true
    }

    /**
     * Normalizes the argument the same way update does, so " aa:bb " matches a stored "AA:BB".
     */
    fun isOnline(deviceMacAddress: String): Boolean =
        _onlineMacs.value.contains(deviceMacAddress.trim().uppercase())

    fun clear() {
        _onlineMacs.value = emptySet()
        _hasSnapshot.value = false
    }

    /** 仅清除快照标志，保留缓存的在线集合 */
    fun invalidate() {
        _hasSnapshot.value = false
    }
}
