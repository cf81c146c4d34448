/*
 * Three-way permission outcome, where a denial also records whether it is locked against further
 * requests.
 */
package com.sollavik.ancode.common.permissions

sealed interface PermissionState {
    data object Allowed : PermissionState
    data class Denied(val locked: Boolean = false) : PermissionState
    data object Unknown : PermissionState
}
