/*
 * Contract for one permission: an observable state plus a suspending request that reports success.
 */
package com.sollavik.ancode.common.permissions

import kotlinx.coroutines.flow.StateFlow

interface PermissionRequest {
    val state: StateFlow<PermissionState>

    suspend fun requestPermission(): Boolean
}
