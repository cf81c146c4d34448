/*
 * Holds the package-internal lower and upper x-axis bounds.
 */
package com.sollavik.ancode.screen.healthreport.component

// 横轴范围：一天的秒数
internal const val maxX = 86400.0

internal const val minX = 0.0
