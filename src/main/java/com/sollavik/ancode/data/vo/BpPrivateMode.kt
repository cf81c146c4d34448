/*
 * Holds a serializable on/off flag with systolic and diastolic integers, which default to the
 * values in BpPrivateModeDefaults.
 */
package com.sollavik.ancode.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class BpPrivateMode(
    val enabled: Boolean = BpPrivateModeDefaults.ENABLED,
    val systolic: Int = BpPrivateModeDefaults.SYSTOLIC,
    val diastolic: Int = BpPrivateModeDefaults.DIASTOLIC,
) {
    companion object {
        val Disabled = BpPrivateMode()

        /**
         * Unlike the primary constructor, this substitutes defaults for nulls and clamps
         * out-of-range values, so a systolic of 300 becomes 250.
         */
        fun of(enabled: Boolean, systolic: Int?, diastolic: Int?) = BpPrivateMode(
            enabled = enabled,
            systolic = BpPrivateModeDefaults.normalizeSystolic(systolic),
            diastolic = BpPrivateModeDefaults.normalizeDiastolic(diastolic),
        )
    }

    /**
     * Widens the systolic integer by half a unit each side, so 120 gives 119.5..120.5.
     */
    val systolicRange: ClosedFloatingPointRange<Float>
        get() = (systolic - 0.5f)..(systolic + 0.5f)
}
