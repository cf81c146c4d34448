package com.sollavik.ancode.core.bluethooth.data

import kotlinx.datetime.LocalDateTime

//HRV的原始数据
data class HRVOriginData(
    var date: String = "",
    var time: LocalDateTime? = null,
    var allCurrentPackNumber: Int = 0,
    var currentPackNumber: Int = 0,
    var rate: String = "",
    var hrvValue: Int = 0,
    var tempOne: Int = 0,
    var hrvType: Int = 0,
    var rrValue: List<IntArray> = listOf()
)
