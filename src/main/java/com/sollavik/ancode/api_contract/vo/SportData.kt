/*
 * Serializable mutable record that pairs a kotlinx LocalDateTime with integer step and sport
 * values and double disValue and calValue readings.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class SportData (
    var recordDate:LocalDateTime,
    var stepValue:Int,
    var sportValue:Int,
    var disValue:Double,
    var calValue:Double,
)
