/*
 * The four sleep stages a chart segment can be tagged with.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

enum class SleepStageType {
    DEEP,
    CORE,
    REM,
    AWAKE,
}
