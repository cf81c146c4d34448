package com.sollavik.ancode.core.bluethooth.data

import kotlinx.datetime.LocalTime

//半小时的心率数据
data class HalfHourRateData(
    var date: String = "",
    var time: LocalTime? = null,
    var rateValue: Int = 0,
    var ecgCount: Int = 0,
    var ppgCount: Int = 0
)
