/*
 * Classifies a glucose reading as low, normal or high, either from a measured value against fixed
 * limits or from an integer code, where any unrecognised code gives NORMAL.
 */
package com.sollavik.ancode.api_contract.vo

import com.sollavik.ancode.api_contract.annotations.JsonValue
import kotlinx.serialization.Serializable

@Serializable
enum class GlucoseRiskLevel(
    val label: String,
) {
    @JsonValue
    LOW("偏低"),

    @JsonValue
    NORMAL("正常"),

    @JsonValue
    HIGH("偏高"),
    ;

    companion object {
        const val LOW_LIMIT = 3.9f
        const val HIGH_LIMIT = 7.8f

        /**
         * Both limits count as normal: 3.9 and 7.8 give NORMAL, while 3.8 gives LOW.
         */
        fun of(value: Float): GlucoseRiskLevel =
            when {
                value < LOW_LIMIT -> LOW
                value > HIGH_LIMIT -> HIGH
                else -> NORMAL
            }

        fun fromRiskCode(
            code: Int,
        ): GlucoseRiskLevel =
            when (code) {
                1 -> LOW
                2, 3 -> HIGH
                else -> NORMAL
            }
    }
}
