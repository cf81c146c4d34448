/*
 * Polls the adapter's on/off state once a second in the caller's coroutine scope and publishes it
 * as a StateFlow. start and stop control the single polling job.
 */
package com.sollavik.ancode.bluetooth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 蓝牙开关状态监听
 *
 * 用于在后台监听蓝牙的开关状态变化
 */
class BluetoothStateMonitor(
    private val scope: CoroutineScope
) {
    private var job: Job? = null

    /**
     * The initial value is read at construction, so isEnabled is meaningful even before start is
     * called.
     */
    private val _isEnabled = MutableStateFlow(isBluetoothEnabled())
    val isEnabled = _isEnabled.asStateFlow()

    /**
     * 启动后台监听
     */
    fun start() {
        // A second start while the loop is still running does nothing, so only one polling loop
        // exists at a time.
        if (job?.isActive == true) return

        job = scope.launch {
            while (true) {
                val enabled = isBluetoothEnabled()
                if (_isEnabled.value != enabled) {
                    _isEnabled.value = enabled
                }
                // A switch in either direction therefore shows up in isEnabled after at most about
                // one second.
                delay(1000L)
            }
        }
    }

    /**
     * 停止后台监听
     */
    fun stop() {
        // The flow keeps its last value after stop, and start can launch a new loop later.
        job?.cancel()
        job = null
    }
}
