/*
 * Sets requesting while the location permission prompt runs, and turns sharing on only when
 * permission is granted. Exceptions, cancellation included, count as a denial, and a denial leaves
 * the switch as it was.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.runtime.MutableState
import com.sollavik.ancode.common.permissions.location.LocationPermission

internal suspend fun locationShareSwitchChanged(
    onCheckedChange: (Boolean) -> Unit,
    requesting: MutableState<Boolean>,
    permission: LocationPermission,
) {
    requesting.value = true
    val granted = runCatching { permission.requestPermission() }.getOrDefault(false)
    requesting.value = false
    if (granted) {
        onCheckedChange(true)
    }
}
