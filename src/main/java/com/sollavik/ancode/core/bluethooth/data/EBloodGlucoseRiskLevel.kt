/*
 * Maps integer risk codes to blood glucose risk levels.
 */
package com.sollavik.ancode.core.bluethooth.data

enum class EBloodGlucoseRiskLevel(var value: Int) {

    // 无风险
    NONE(0),

    // 低危
    LOW(1),

    // 中危
    MIDDLE(2),

    // 高危
    HIGH(3);

    companion object {
        fun fromValue(value: Int): EBloodGlucoseRiskLevel {
            // Any unlisted code, such as 0, 4 or -1, yields NONE.
            return when (value) {
                1 -> LOW
                2 -> MIDDLE
                3 -> HIGH
                else -> NONE
            }
        }
    }
}
