/*
 * Holds the third package of device function data: integer type codes and counts, plus
 * EFunctionStatus flags for features such as stress, contacts, ephemeris and blood glucose. Every
 * property is a mutable var that defaults to 0 or EFunctionStatus.UNSUPPORTED, so an instance
 * built with no arguments reports nothing as supported. The class writes its own equals, hashCode
 * and toString instead of using the generated ones. Each of the three covers every constructor
 * property, so adding a property means editing all three methods.
 */
package com.sollavik.ancode.feature.bluetooth.core.model

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus

/**
 * 设备功能第三包封装。
 */
data class DeviceFunctionPackage3(
    /// <summary>
    /// 大块传输类型
    /// </summary>
    var bigDataTranType: Int = 0,

    /// <summary>
    /// 表盘市场的个数
    /// </summary>
    var watchUiServerCount: Int = 0,

    /// <summary>
    /// 自定义表盘的个数
    /// </summary>
    var watchUiCustomCount: Int = 0,

    /// <summary>
    /// 体温类型
    /// </summary>
    var temperatureType: Int = 0,

    /// <summary>
    /// CPU类型
    /// </summary>
    var cpuType: Int = 0,

    /// <summary>
    /// 压力类型
    /// </summary>
    var stressType: Int = 0,

    /// <summary>
    /// 压力功能
    /// </summary>
    var stressFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,

    /// <summary>
    /// 联系人类型
    /// </summary>
    var contactType: Int = 0,

    /// <summary>
    /// 联系人功能
    /// </summary>
    var contactFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,

    /// <summary>
    /// 音乐类型
    /// </summary>
    var musicStyle: Int = 0,

    /// <summary>
    /// 屏幕样式功能
    /// </summary>
    var screenStyleFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,

    /// <summary>
    /// 手机找设备功能
    /// </summary>
    var findDeviceByPhoneFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,

    /// <summary>
    /// 星历功能
    /// </summary>
    var agpsFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,

    /// <summary>
    /// 血糖功能
    /// </summary>
    var bloodGlucose: EFunctionStatus = EFunctionStatus.UNSUPPORTED,

    /// <summary>
    /// 血糖标志位
    /// </summary>
    var bloodGlucoseTag: Int = 0,

    /// <summary>
    /// 血糖校准
    /// </summary>
    var bloodGlucoseAdjusting: EFunctionStatus = EFunctionStatus.UNSUPPORTED,

    /// <summary>
    /// 血糖多校准
    /// </summary>
    var bloodGlucoseMultipleAdjusting: EFunctionStatus = EFunctionStatus.UNSUPPORTED,

    /// <summary>
    /// 血糖分析评估
    /// </summary>
    var bloodGlucoseRiskAssessment: EFunctionStatus = EFunctionStatus.UNSUPPORTED,

    /// <summary>
    /// 体温功能
    /// </summary>
    var temperatureFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED
) {
    /**
     * Two packages are equal only when all nineteen properties match. Int fields compare by value,
     * and enum flags compare as the same constant.
     */
    override fun equals(other: Any?): Boolean {
        // When both references point to the same object, the call returns at once and skips the
        // field-by-field comparison.
        if (this === other) return true
        // Null or any other type gives false, and the is check smart-casts other so that its
        // properties can be read below.
        if (other !is DeviceFunctionPackage3) return false

        // The comparisons follow declaration order, and && stops at the first property that
        // differs.
        return bigDataTranType == other.bigDataTranType &&
               watchUiServerCount == other.watchUiServerCount &&
               watchUiCustomCount == other.watchUiCustomCount &&
               temperatureType == other.temperatureType &&
               cpuType == other.cpuType &&
               stressType == other.stressType &&
               stressFunction == other.stressFunction &&
               contactType == other.contactType &&
               contactFunction == other.contactFunction &&
               musicStyle == other.musicStyle &&
               screenStyleFunction == other.screenStyleFunction &&
               findDeviceByPhoneFunction == other.findDeviceByPhoneFunction &&
               agpsFunction == other.agpsFunction &&
               bloodGlucose == other.bloodGlucose &&
               bloodGlucoseTag == other.bloodGlucoseTag &&
               bloodGlucoseAdjusting == other.bloodGlucoseAdjusting &&
               bloodGlucoseMultipleAdjusting == other.bloodGlucoseMultipleAdjusting &&
               bloodGlucoseRiskAssessment == other.bloodGlucoseRiskAssessment &&
               temperatureFunction == other.temperatureFunction
    }

    /**
     * Folds the properties in the same order equals checks them, using the usual multiplier of 31,
     * so equal packages always get equal hashes. Because every property is a var, changing one
     * while the instance is a key in a HashMap or HashSet changes its hash, and later lookups for
     * that entry fail.
     */
    override fun hashCode(): Int {
        // The fold is seeded with the first int. For example, bigDataTranType = 1 and
        // watchUiServerCount = 2 give 31 * 1 + 2 = 33 after the next line, and that 33 is then
        // multiplied by 31 before watchUiCustomCount is added.
        var result = bigDataTranType
        result = 31 * result + watchUiServerCount
        result = 31 * result + watchUiCustomCount
        result = 31 * result + temperatureType
        result = 31 * result + cpuType
        result = 31 * result + stressType
        // An enum's hashCode is the JVM identity hash of the constant, so the final result can
        // differ between process runs and should not be stored or compared across processes.
        result = 31 * result + stressFunction.hashCode()
        result = 31 * result + contactType
        result = 31 * result + contactFunction.hashCode()
        result = 31 * result + musicStyle
        result = 31 * result + screenStyleFunction.hashCode()
        result = 31 * result + findDeviceByPhoneFunction.hashCode()
        result = 31 * result + agpsFunction.hashCode()
        result = 31 * result + bloodGlucose.hashCode()
        result = 31 * result + bloodGlucoseTag
        result = 31 * result + bloodGlucoseAdjusting.hashCode()
        result = 31 * result + bloodGlucoseMultipleAdjusting.hashCode()
        result = 31 * result + bloodGlucoseRiskAssessment.hashCode()
        result = 31 * result + temperatureFunction.hashCode()
        // Int multiplication and addition wrap silently on overflow, which is harmless for a hash
        // value.
        return result
    }

    /**
     * Builds a label=value string with Chinese labels, in an order that differs from the
     * declaration. temperatureFunction is printed right after watchUiCustomCount, each type code
     * comes after its function flag, and bloodGlucoseTag comes before bloodGlucose.
     */
    override fun toString(): String {
        return "设备功能第三包{大块传输类型=" +
            bigDataTranType +
            ", 表盘市场的个数=" +
            watchUiServerCount +
            ", 自定义表盘的个数=" +
            watchUiCustomCount +
            ", 体温功能=" +
            temperatureFunction +
            ", 体温类型=" +
            temperatureType +
            ", CPU类型=" +
            cpuType +
            ", 压力功能=" +
            stressFunction +
            ", 压力类型=" +
            stressType +
            ", 联系人功能=" +
            contactFunction +
            ", 联系人类型=" +
            contactType +
            ", 音乐类型=" +
            musicStyle +
            ", 屏幕样式功能=" +
            screenStyleFunction +
            ", 手机查找设备功能=" +
            findDeviceByPhoneFunction +
            ", 星历功能=" +
            agpsFunction +
            ", 血糖标志位=" +
            bloodGlucoseTag +
            ", 血糖功能=" +
            bloodGlucose +
            ", 血糖校准功能=" +
            bloodGlucoseAdjusting +
            ", 血糖多校准功能=" +
            bloodGlucoseMultipleAdjusting +
            ", 血糖分析评估功能=" +
            bloodGlucoseRiskAssessment +
            "}"
    }
}
