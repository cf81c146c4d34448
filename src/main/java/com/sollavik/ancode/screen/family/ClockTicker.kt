/*
 * Loops forever, writing wall-clock epoch milliseconds into the state and then sleeping one
 * minute; only cancelling its coroutine ends it.
 */
package com.sollavik.ancode.screen.family

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay

import androidx.compose.runtime.MutableState

// 每分钟更新一次当前时间。
internal suspend fun clockTicker(now: MutableState<Long>) {
    while (true) {
        now.value = Clock.System.now().toEpochMilliseconds()
        delay(1.toDuration(DurationUnit.MINUTES))
    }
}
