package com.sollavik.ancode.api_contract.dto

import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.api_contract.vo.TrackPointVO
import kotlinx.serialization.Serializable

/**
 * 保存运动轨迹请求DTO
 */
@Serializable
data class SaveSportTrackDTO(
    val sportType: SportType,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val durationSeconds: Long,
    val distanceMeters: Double,
    val calories: Double,
    val avgPaceSecondsPerKm: Double? = null,
    val avgSpeedKmh: Double,
    val trackPoints: List<TrackPointVO> = emptyList()
)
