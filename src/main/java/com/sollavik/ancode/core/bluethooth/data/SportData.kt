/*
 * Mutable serializable holder for step count, distance, calories, calcType and three-axis values.
 */
package com.sollavik.ancode.core.bluethooth.data

import kotlinx.serialization.Serializable

/**
 * Every field defaults to zero, so fields missing from decoded input stay zero.
 */
@Serializable
data class SportData(
    var step:Int = 0,
    var dis:Double = 0.0,
    var kcal:Double = 0.00,
    var calcType:Int = 0,
    var triaxialX:Int = 0,
    var triaxialY:Int = 0,
    var triaxialZ:Int = 0,
)
