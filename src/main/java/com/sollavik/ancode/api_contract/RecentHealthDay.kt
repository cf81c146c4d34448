package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

/**
 * 最近一天（按日期桶）的健康数据摘要。
 */
@Serializable
data class RecentHealthDay(
    val date: String,
    val steps: Long? = null,
    val distanceKm: Double? = null,
    val caloriesKcal: Double? = null,
    val sleepHours: Double? = null,
    val systolic: Int? = null,
    val diastolic: Int? = null,
    val glucoseMmol: Double? = null,
    val heartRate: Int? = null,
    val spo2: Int? = null
)
