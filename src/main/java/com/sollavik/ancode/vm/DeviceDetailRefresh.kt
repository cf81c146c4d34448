package com.sollavik.ancode.vm

import unnamed.ChatEffectCollector

/**
 * 刷新设备详情状态，并在进行中时跳过重复刷新请求。
 */
internal suspend fun ChatEffectCollector<DeviceDetailState>.refreshDevice(model: DeviceDetailViewModel) {
    // A refresh already running makes this call return at once.
    if (currentState().isRefreshing) return

    update { snapshot ->
        snapshot.state.copy(
            isRefreshing = true
        )
    }

    try {
        model.loadDevice(this)
    } finally {
        // Runs even if loading throws, so refreshing is never left stuck.
        update { snapshot ->
            snapshot.state.copy(
                isRefreshing = false
            )
        }
    }
}
