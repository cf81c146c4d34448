/*
 * Serializable mutable record pairing an optional timestamp with two integer counters, a flag and
 * two float temperature values.
 */
package com.sollavik.ancode.core.bluethooth.data

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys still deserialize; mTime travels as an ISO-8601
 * string.
 */
@Serializable
data class TemperatureData(
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    var mTime: LocalDateTime? = null,
    var allPackage: Int = 0,
    var packageNumber: Int = 0,
    var isFromHandler: Boolean = false,
    var temperature: Float = 0.0f,
    var baseTemperature: Float = 0.0f
)
