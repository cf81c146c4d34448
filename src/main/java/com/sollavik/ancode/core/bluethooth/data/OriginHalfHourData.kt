/*
 * Groups the half-hour heart rate, sport and blood pressure lists of one read with a total step
 * count.
 */
package com.sollavik.ancode.core.bluethooth.data

data class OriginHalfHourData(
    // 心率数据
    var halfHourRateDatas: List<HalfHourRateData> = listOf(),
    // 运动数据
    var halfHourSportDatas: List<HalfHourSportData> = listOf(),
    // 血压数据
    var halfHourBps: List<HalfHourBpData> = listOf(),
    //总步数
    var allStep: Int = 0,
)
