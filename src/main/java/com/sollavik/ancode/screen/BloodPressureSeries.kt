/*
 * Pairs the high and low line points of one blood pressure reading.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.screen.component.MetricLinePoint

data class BloodPressureSeries(val high: MetricLinePoint, val low: MetricLinePoint)
