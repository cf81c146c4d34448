/*
 * Runs syncDevice for every scheduled session at once, each in its own child coroutine, and
 * suspends until all have finished.
 */
package com.sollavik.ancode.bluetooth

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * 不同设备并行同步，全部完成后返回。
 */
internal suspend fun DeviceConnectionCoordinator.syncReadySessions(
    readySessions: List<DeviceConnectionCoordinator.ScheduledSession>,
) {
    // coroutineScope ties the launched jobs to this call, so a failure in one cancels the others
    // and is rethrown here.
    coroutineScope {
        readySessions
            .map { session ->
                launch {
                    syncDevice(
                        session.mac,
                        session.client,
                        session.deviceName,
                    )
                }
            }
            .joinAll()
    }
}
