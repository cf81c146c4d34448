/*
 * Serializable record pairing a minute of the day with one blood-oxygen percentage.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class Spo2HourItem(
    /** 一天中的分钟数 */
    val minuteOfDay: Int,
    /** 血氧值，单位：% */
    val value: Int
)
