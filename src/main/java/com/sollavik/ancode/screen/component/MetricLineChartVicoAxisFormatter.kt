/*
 * Exposes formatAxisValue as a singleton (Float) -> String function object.
 */
package com.sollavik.ancode.screen.component

internal object MetricLineChartVicoAxisFormatter : (Float) -> String {
    override fun invoke(value: Float): String = formatAxisValue(value)
}
