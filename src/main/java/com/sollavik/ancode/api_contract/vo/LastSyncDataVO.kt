/*
 * Serializable sync record pairing recordTime with an integer packageNumber; recordTime is encoded
 * as an ISO-8601 local date-time string carrying no time-zone offset.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class LastSyncDataVO(
    @Serializable(with = LocalDateTimeIso8601Serializer::class) val recordTime: LocalDateTime,
    val packageNumber: Int
)
