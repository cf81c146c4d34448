/*
 * Toggles a badge tooltip, suspending while either branch runs.
 */
package com.sollavik.ancode.screen

import kotlinx.coroutines.CoroutineScope
import unnamed.ContinuationHolder
import unnamed.ContinuationHolder3
import unnamed.DispatcherHolder

// 切换信号 badge 的 tooltip：已显示则关闭，否则以 Default 优先级显示
internal suspend fun gpsSignalBadgeAction(scope: CoroutineScope, tooltipState: ContinuationHolder) {
    // The holder must really be a ContinuationHolder3, or this cast throws ClassCastException; the
    // smart cast then lets a() and c() run on the same object.
    if ((tooltipState as ContinuationHolder3).b()) {
        tooltipState.a()
    } else {
        tooltipState.c(DispatcherHolder.Default)
    }
}
