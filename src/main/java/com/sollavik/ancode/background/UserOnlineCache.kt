/*
 * Holds one process-wide snapshot of online user ids, exposed as StateFlows. update replaces the
 * whole set and marks a snapshot as present. invalidate only clears that flag and keeps the old
 * ids, so isOnline still answers from the stale set. clear drops both the ids and the flag.
 */
package com.sollavik.ancode.background

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal object UserOnlineCache {
    private val _onlineUserIds = MutableStateFlow<Set<Long>>(emptySet())
    val onlineUserIds: StateFlow<Set<Long>> = _onlineUserIds.asStateFlow()

    private val _hasSnapshot = MutableStateFlow(false)
    val hasSnapshot: StateFlow<Boolean> = _hasSnapshot.asStateFlow()

    fun update(userIds: Collection<Long>) {
        _onlineUserIds.value = userIds.toSet()
        _hasSnapshot.value = true
    }

    fun isOnline(userId: Long): Boolean = userId in _onlineUserIds.value

    fun invalidate() {
        _hasSnapshot.value = false
    }

    fun clear() {
        _onlineUserIds.value = emptySet()
        _hasSnapshot.value = false
    }
}
