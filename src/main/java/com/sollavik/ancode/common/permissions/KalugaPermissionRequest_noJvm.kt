/*
 * Merges several permission states into one app-level state and maps Kaluga library states onto
 * that model. combinePermissionStates watches the state flows of two requests, reduces each pair
 * with combinedPermissionState, and holds the result in a StateFlow that starts in the given scope
 * at once. The reduction ranks outcomes: a locked denial wins over everything else, then any
 * denial, then all-allowed, and anything else is Unknown.
 */
package com.sollavik.ancode.common.permissions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import com.splendo.kaluga.permissions.base.PermissionState.Allowed as KalugaAllowed
import com.splendo.kaluga.permissions.base.PermissionState.Denied.Locked
import com.splendo.kaluga.permissions.base.PermissionState.Denied.Requestable
import com.splendo.kaluga.permissions.base.PermissionState as KalugaPermissionState

fun combinePermissionStates(
    scope: CoroutineScope,
    first: PermissionRequest,
    second: PermissionRequest,
): StateFlow<PermissionState> =
    combine(first.state, second.state) { firstState, secondState ->
        combinedPermissionState(listOf(firstState, secondState))
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = PermissionState.Unknown,
    )

/**
 * Example: [Allowed, Denied(false)] gives Denied(false), and [Allowed, Unknown] gives Unknown; an
 * empty list passes the all check and gives Allowed.
 */
fun combinedPermissionState(states: List<PermissionState>): PermissionState {
    return when {
        states.any { it is PermissionState.Denied && it.locked } -> {
            PermissionState.Denied(locked = true)
        }

        states.any { it is PermissionState.Denied } -> {
            PermissionState.Denied(locked = false)
        }

        states.all { it is PermissionState.Allowed } -> {
            PermissionState.Allowed
        }

        else -> {
            PermissionState.Unknown
        }
    }
}

/**
 * Kaluga's requestable denial becomes an unlocked Denied, its locked denial becomes a locked
 * Denied, and any other Kaluga state becomes Unknown.
 */
internal fun KalugaPermissionState.toPermissionState(): PermissionState = when (this) {
    is KalugaAllowed -> PermissionState.Allowed
    is Locked -> PermissionState.Denied(true)
    is Requestable -> PermissionState.Denied(false)
    else -> PermissionState.Unknown
}
