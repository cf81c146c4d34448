package com.sollavik.ancode.api_contract.dto

import kotlinx.serialization.Serializable

/**
 * 分页查询运动轨迹列表请求DTO
 */
@Serializable
data class SportTrackListDTO(
    val pageNumber: Int = 1,
    val pageSize: Int = 10
)
