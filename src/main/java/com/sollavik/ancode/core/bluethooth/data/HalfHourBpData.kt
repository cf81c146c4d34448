package com.sollavik.ancode.core.bluethooth.data

import kotlinx.datetime.LocalTime

//半小时的血压数据
data class HalfHourBpData(
    var date: String = "",
    var time: LocalTime? = null,
    var highValue: Int = 0,
    var lowValue: Int = 0
)
