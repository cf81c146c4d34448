/*
 * Each detail metric carries a display label and a measurement unit.
 */
package com.sollavik.ancode.vm

enum class TrendMetric(val label: String, val unit: String) {
    HEART_RATE("心率", "次/分钟"),
    SPO2("血氧饱和度", "%"),
    TEMPERATURE("体温", "°C"),
    GLUCOSE("血糖", "mmol/L"),
    BLOOD_PRESSURE("血压", "mmHg"),
}
