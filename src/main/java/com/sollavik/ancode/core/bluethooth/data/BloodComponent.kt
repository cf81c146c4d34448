/*
 * Serializable holder for five blood-lipid and uric-acid values, each defaulting to 0f.
 */
package com.sollavik.ancode.core.bluethooth.data

import kotlinx.serialization.Serializable

@Serializable
data class BloodComponent(
    var uricAcid: Float = 0f,
    var tCHO: Float = 0f,
    var tAG: Float = 0f,
    var hDL: Float = 0f,
    var lDL: Float = 0f
) {
    /**
     * Renders Chinese-labelled text with units for each value.
     */
    override fun toString(): String {
        return "血液成分(尿酸=$uricAcid μmol/L, 总胆固醇=$tCHO mmol/L, 甘油三酯=$tAG mmol/L, 高密度脂蛋白=$hDL mmol/L, 低密度脂蛋白=$lDL mmol/L)"
    }
}
