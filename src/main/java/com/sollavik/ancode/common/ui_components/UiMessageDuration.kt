package com.sollavik.ancode.common.ui_components

import kotlin.time.Duration
import unnamed.MessageDurationDefaults

/**
 * 常用的消息展示时长。
 */
object UiMessageDuration {
    /**
     * Default duration for UiMessage. It is read once, when this object initializes.
     */
    val Short: Duration = MessageDurationDefaults.SHORT
    val Long: Duration = MessageDurationDefaults.LONG
}
