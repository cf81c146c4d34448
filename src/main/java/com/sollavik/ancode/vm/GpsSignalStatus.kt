/*
 * GPS signal quality states, declared from acquiring down to lost.
 */
package com.sollavik.ancode.vm

/**
 * GPS 信号质量。
 */
enum class GpsSignalStatus {
    ACQUIRING,
    GOOD,
    FAIR,
    WEAK,
    LOST,
}
