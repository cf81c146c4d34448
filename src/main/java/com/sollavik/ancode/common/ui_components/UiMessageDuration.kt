/*
 * Preset message display durations; UiMessage defaults to short, 2000 ms.
 */
package com.sollavik.ancode.common.ui_components

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * 常用的消息展示时长。
 */
object UiMessageDuration {
    val short: Duration = 2000.milliseconds
    val Long: Duration = 3500.milliseconds
}
