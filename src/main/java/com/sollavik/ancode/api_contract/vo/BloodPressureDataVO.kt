/*
 * Holds one blood pressure reading, as integer systolic and diastolic values, with its time, for
 * kotlinx serialization.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class BloodPressureDataVO(
    val systolic: Int,
    val diastolic: Int,
    @Serializable(LocalDateTimeIso8601Serializer::class)  val time: LocalDateTime,
)
