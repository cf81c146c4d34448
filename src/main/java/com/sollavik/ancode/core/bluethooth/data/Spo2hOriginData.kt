/*
 * Holds one record of readings as a mutable serializable data class, so a record can be built
 * empty and then filled field by field.
 */
package com.sollavik.ancode.core.bluethooth.data

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization treats each one as optional when
 * decoding, so input that lacks some keys still yields zeros, an empty date and a null time.
 */
@Serializable
data class Spo2hOriginData(
    var date: String = "",
    var time: LocalDateTime? = null,
    var heartValue: Int = 0,
    var sportValue: Int = 0,
    var oxygenValue: Int = 0,
    var apneaResult: Int = 0,
    var isHypoxia: Int = 0,
    var hypoxiaTime: Int = 0,
    var hypopnea: Int = 0,
    var cardiacLoad: Int = 0,
    var hRVariation: Int = 0,
    var stepValue: Int = 0,//步数
    var respirationRate: Int = 0,
    var temp1: Int = 0,
    var allPackNumber: Int = 0,
    var currentPackNumber: Int = 0
)
