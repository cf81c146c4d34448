package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

//region==================日解析=====================
@Serializable
data class SleepDayItem(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,
    val totalMinutes: Int,
    val deepMinutes: Int,
    val lightMinutes: Int,
    val remMinutes: Int,
    val awakeMinutes: Int,
    val wakeCount: Int,
    val bedTimeMinute: Int? = null,
    val wakeTimeMinute: Int? = null,
    val napMinutes: Int = 0,
    val napCount: Int = 0
)
//endregion
