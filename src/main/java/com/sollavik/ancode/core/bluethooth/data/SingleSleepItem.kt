/*
 * Holds one sleep item: position, sleep count, day offset from today and content.
 */
package com.sollavik.ancode.core.bluethooth.data

data class SingleSleepItem(
    // 标识位
    val position: Int,
    val sleepCount: Int,
    // 0今天
    val whichDay: Int,
    val content: String,
)
