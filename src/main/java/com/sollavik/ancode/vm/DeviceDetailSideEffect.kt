/*
 * A sealed type with one case, Unbound, so a when over it is exhaustive.
 */
package com.sollavik.ancode.vm

sealed interface DeviceDetailSideEffect {
    data object Unbound : DeviceDetailSideEffect
}
