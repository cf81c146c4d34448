package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * 单次运动轨迹 VO
 */
@Serializable
data class SportTrackVO(
    val id: Long,
    val sportType: SportType,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val durationSeconds: Long,
    val distanceMeters: Double,
    val calories: Double,
    val avgPaceSecondsPerKm: Double? = null,
    val avgSpeedKmh: Double,
    val trackPoints: List<TrackPointVO> = emptyList(),
    val createTimeMillis: Long? = null,
    val maxSpeedKmh: Double? = null,
    val startAddress: String? = null,
    val endAddress: String? = null,
    /** 轨迹预览点 */
    val previewPoints: List<TrackPreviewPoint> = emptyList()
)
