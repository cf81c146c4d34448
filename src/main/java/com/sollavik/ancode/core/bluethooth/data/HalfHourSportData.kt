package com.sollavik.ancode.core.bluethooth.data

import kotlinx.datetime.LocalTime

//半小时的运动数据
data class HalfHourSportData(
    var date: String = "",
    var time: LocalTime? = null,
    var stepValue: Int = 0,
    var sportValue: Int = 0,
    var disValue: Double = 0.0,
    var calValue: Double = 0.0
)
