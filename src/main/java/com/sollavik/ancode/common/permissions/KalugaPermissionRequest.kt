/*
 * Adapts a Kaluga permission state stream to this app's PermissionRequest. Each state is mapped to
 * PermissionState and held in a StateFlow. Requests are handed to the supplied suspend action.
 */
package com.sollavik.ancode.common.permissions

import com.splendo.kaluga.permissions.base.PermissionState as KalugaPermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * [PermissionRequest] 的实现：将传入的权限状态流映射为 [PermissionState]，
 * 并通过 [requestAction] 发起权限请求。
 */
internal class KalugaPermissionRequest(
    scope: CoroutineScope,
    permissionStateFlow: Flow<KalugaPermissionState>,
    private val requestAction: suspend () -> Boolean,
) : PermissionRequest {

    override val state: StateFlow<PermissionState> =
        permissionStateFlow
            .map { it.toPermissionState() }
            .stateIn(scope, SharingStarted.Eagerly, PermissionState.Unknown)

    override suspend fun requestPermission(): Boolean = requestAction()
}
