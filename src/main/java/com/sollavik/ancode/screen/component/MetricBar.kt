/*
 * Holds one bar's value at position x, with an optional label and caption.
 */
package com.sollavik.ancode.screen.component

data class MetricBar(
    val value: Float,
    val label: String? = null,
    val caption: String? = null,
    val x: Double,
)
