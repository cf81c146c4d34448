/*
 * A permission request that is always Allowed and grants every request without prompting.
 */
package com.sollavik.ancode.feature.chat.components

import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState
import kotlinx.coroutines.flow.MutableStateFlow

class PreviewPermissionRequest : PermissionRequest {
    /**
     * Starts as Allowed, and nothing in this class changes it.
     */
    override val state = MutableStateFlow<PermissionState>(PermissionState.Allowed)

    override suspend fun requestPermission(): Boolean = true
}
