/*
 * Holds one decoded record of health readings on top of OriginData, mostly integer series plus
 * glucose, pressure, MET, blood component and sport status values. Each @SerialName repeats its
 * property name, so renaming a property leaves the serialized key unchanged.
 */
package com.sollavik.ancode.core.bluethooth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OriginData3 : OriginData() {
    /**
     * Every property has a default, so a key missing from the input decodes to an empty list,
     * zero, NONE or null.
     */
    @SerialName("gesture")
    var gesture: List<Int> = listOf()

    /**
     * Nullable lists accept an explicit null; non-nullable ones such as gesture and oxygens fail
     * decoding on null.
     */
    @SerialName("ppgs")
    var ppgs: List<Int>? = listOf()

    @SerialName("sleepSports")
    var sleepSports: List<Int>? = listOf()

    @SerialName("sleepStatusQuantity")
    var sleepStatusQuantity: List<Int>? = listOf()

    @SerialName("resetTagContent")
    var resetTagContent: List<Int>? = listOf()

    //心电图
    @SerialName("ecgs")
    var ecgs: List<Int>? = listOf()

    @SerialName("resRates")
    var resRates: List<Int>? = listOf()

    @SerialName("sleepStates")
    var sleepStates: List<Int>? = listOf()

    @SerialName("oxygens")
    var oxygens: List<Int> = listOf()

    @SerialName("apneaResults")
    var apneaResults: List<Int> = listOf()

    @SerialName("hypoxiaTimes")
    var hypoxiaTimes: List<Int> = listOf()

    @SerialName("cardiacLoads")
    var cardiacLoads: List<Int> = listOf()

    @SerialName("isHypoxias")
    var isHypoxias: List<Int> = listOf()

    @SerialName("corrects")
    var corrects: List<Int> = listOf()

    //血糖
    @SerialName("bloodGlucose")
    var bloodGlucose: Float = 0F

    //血糖风险等级
    @SerialName("bloodGlucoseRiskLevel")
    var bloodGlucoseRiskLevel: EBloodGlucoseRiskLevel = EBloodGlucoseRiskLevel.NONE

    /**
     * Zero means either no reading or an actual zero.
     */
    @SerialName("pressure")
    var pressure: Int = 0

    //MET
    @SerialName("met")
    var met: Float = 0f

    @SerialName("bloodComponent")
    var bloodComponent: BloodComponent? = null

    //运动类型更新版本
    @SerialName("sportStatusVersion")
    var sportStatusVersion: Int = 0

    //运动类型
    @SerialName("sportStatus")
    var sportStatus: List<Int>? = null

    /**
     * An empty companion lets extension functions be declared on OriginData3.Companion.
     */
    companion object
}
