/*
 * Holds one health sample that combines steps, heart rate, blood pressure, oxygen and other
 * readings as plain integers, plus the two time fields that HealthRecord requires.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a HealthRecord is serialized polymorphically, SerialName makes "all" the type discriminator
 * that marks this subclass.
 */
@Serializable
@SerialName("all")
data class AllHealthRecord(
    override val time2000: Long,
    override val time: String,
    val step: Int,
    val heart: Int,
    val sbp: Int,
    val dbp: Int,
    val bloodOxygen: Int,
    val respiratoryRate: Int,
    val hrv: Int,
    val cvrr: Int,
    val tempInt: Int,
    val tempFloat: Int,
    val bodyFatInt: Int,
    val bodyFatFloat: Int,
    val bloodSugar: Int,
) : HealthRecord
