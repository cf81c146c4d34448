/*
 * Serializable record of steps, dis and cal readings, with an optional LocalDateTime time that
 * defaults to null when the field is absent.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class SportDetail(
    val steps: Long,
    val dis: Double,
    val cal: Double,
    val time: LocalDateTime? = null,
)
