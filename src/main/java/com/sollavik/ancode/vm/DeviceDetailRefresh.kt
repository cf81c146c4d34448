/*
 * Marks the detail state as refreshing, runs the model's device load, then clears the flag, so
 * overlapping refresh calls return early.
 */
package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax

/**
 * 刷新设备详情状态，并在进行中时跳过重复刷新请求。
 */
internal suspend fun Syntax<DeviceDetailState, DeviceDetailSideEffect>.refreshDevice(model: DeviceDetailViewModel) {
    if (state.isRefreshing) return

    reduce {
        state.copy(
            isRefreshing = true
        )
    }

    try {
        with(model) { loadDevice() }
    } finally {
        // Runs even if loading throws; otherwise the flag stays set and every later refresh is
        // skipped.
        reduce {
            state.copy(
                isRefreshing = false
            )
        }
    }
}
