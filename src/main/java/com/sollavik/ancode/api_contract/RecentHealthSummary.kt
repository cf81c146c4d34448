package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

/**
 * 最近一段时间的健康数据聚合。
 * 字段均为可空，为空表示该维度无数据。
 */
@Serializable
data class RecentHealthSummary(
    /** 步数（平均） */
    val avgSteps: Long? = null,
    /** 睡眠时长（小时，平均） */
    val avgSleepHours: Double? = null,
    /** 收缩压（平均） */
    val avgSystolic: Int? = null,
    /** 舒张压（平均） */
    val avgDiastolic: Int? = null,
    /** 血糖（mmol/L，平均） */
    val avgGlucoseMmol: Double? = null,
    /** 心率（平均） */
    val avgHeartRate: Int? = null,
    /** 血氧（平均） */
    val avgSpo2: Int? = null,
)
