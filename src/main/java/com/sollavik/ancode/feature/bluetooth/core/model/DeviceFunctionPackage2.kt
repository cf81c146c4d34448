/*
 * Holds the feature flags and numeric settings of a device's second function packet as one mutable
 * data class, with each property defaulting to UNSUPPORTED or 0 except allMsgLength, which starts
 * at 4. The hand-written equals, hashCode and toString replace the ones Kotlin would generate, so
 * they only see the properties they name explicitly. equals and hashCode walk the same 22
 * properties in declaration order and must stay in step with each other. Because every property is
 * a var, an instance's equality and hash change whenever a field is assigned.
 */
package com.sollavik.ancode.feature.bluetooth.core.model

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus

/**
 * 设备功能第二包
 */
data class DeviceFunctionPackage2(

    /** 倒计时功能 */
    var countDown: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /** 原始协议版本 */
    var originProtocolVersion: Int = 0,
    /** 信息推送第一部分的长度 */
    var contactMsgLength: Int = 0,
    /** 信息推送总长度 */
    var allMsgLength: Int = 4,
    /** 手表保存的最大天数 */
    var watchDataDayNumber: Int = 0,
    /** HID功能 */
    var hidFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /** 屏幕样式的选择 */
    var screenStyle: Int = 0,
    /** 呼吸率功能 */
    var breathFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /** 天气功能 */
    var weatherFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /** 天气类型 */
    var weatherStyle: Int = 0,
    /** HRV功能 */
    var hrvFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /** HRV类型 */
    var hrvType: Int = 0,
    /** 运动模式 */
    var sportModelFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /** 运动模式数据保存的最大天数 */
    var sportModelDay: Int = 0,
    /** 亮屏时长功能 */
    var screenLightTime: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /** ecg功能 */
    var ecgFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /** ecg类型 */
    var ecgType: Int = 0,
    /** 睡眠标志位 */
    var sleepTag: Int = 0,
    /** 精确睡眠功能 */
    var precisionSleepFunction: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /** 多运动功能 */
    var multSportMode: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /** 多运动类型 */
    var multSportModeType: Int = 0,
    /** 低功耗 */
    var lowPower: EFunctionStatus = EFunctionStatus.UNSUPPORTED,

    ) {

    /**
     * Compares the properties one at a time in declaration order and returns false at the first
     * mismatch. A property added to the constructor is ignored here, in hashCode and in toString
     * until it is added to each of them by hand.
     */
    override fun equals(other: Any?): Boolean {
        // An identity match skips every field comparison.
        if (this === other) {
            return true
        }

        // Rejects null and any other type. A data class is final, so only instances of this exact
        // class get past this check.
        if (other !is DeviceFunctionPackage2) {
            return false
        }

        // Enum fields compare with equals, which for enums is identity, while Int fields compare
        // by value.
        if (countDown != other.countDown) {
            return false
        }

        if (originProtocolVersion != other.originProtocolVersion) {
            return false
        }

        if (contactMsgLength != other.contactMsgLength) {
            return false
        }

        if (allMsgLength != other.allMsgLength) {
            return false
        }

        if (watchDataDayNumber != other.watchDataDayNumber) {
            return false
        }

        if (hidFunction != other.hidFunction) {
            return false
        }

        if (screenStyle != other.screenStyle) {
            return false
        }

        if (breathFunction != other.breathFunction) {
            return false
        }

        if (weatherFunction != other.weatherFunction) {
            return false
        }

        if (weatherStyle != other.weatherStyle) {
            return false
        }

        if (hrvFunction != other.hrvFunction) {
            return false
        }

        if (hrvType != other.hrvType) {
            return false
        }

        if (sportModelFunction != other.sportModelFunction) {
            return false
        }

        if (sportModelDay != other.sportModelDay) {
            return false
        }

        if (screenLightTime != other.screenLightTime) {
            return false
        }

        if (ecgFunction != other.ecgFunction) {
            return false
        }

        if (ecgType != other.ecgType) {
            return false
        }

        if (sleepTag != other.sleepTag) {
            return false
        }

        if (precisionSleepFunction != other.precisionSleepFunction) {
            return false
        }

        if (multSportMode != other.multSportMode) {
            return false
        }

        if (multSportModeType != other.multSportModeType) {
            return false
        }

        // The last property is compared directly, so true comes back only when all 22 properties
        // matched.
        return lowPower == other.lowPower
    }

    /**
     * Folds the same properties as equals into one Int, so two objects that are equal always get
     * the same hash. If an instance is used as a HashMap key or HashSet element, assigning any
     * property afterwards changes its hash and the collection can no longer find it.
     */
    override fun hashCode(): Int {
        var result = countDown.hashCode()
        // Each step multiplies the running value by 31 and wraps silently on Int overflow. For
        // example, raising originProtocolVersion from 0 to 1 with everything else unchanged adds
        // 31^20, reduced to 32-bit Int, to the final result, because 20 more multiplications by 31
        // follow this step.
        result = 31 * result + originProtocolVersion
        result = 31 * result + contactMsgLength
        result = 31 * result + allMsgLength
        result = 31 * result + watchDataDayNumber
        // Enum hashes come from the enum constant itself, so the overall value is not fixed from
        // one process to the next. It should not be stored or compared across runs.
        result = 31 * result + hidFunction.hashCode()
        result = 31 * result + screenStyle
        result = 31 * result + breathFunction.hashCode()
        result = 31 * result + weatherFunction.hashCode()
        result = 31 * result + weatherStyle
        result = 31 * result + hrvFunction.hashCode()
        result = 31 * result + hrvType
        result = 31 * result + sportModelFunction.hashCode()
        result = 31 * result + sportModelDay
        result = 31 * result + screenLightTime.hashCode()
        result = 31 * result + ecgFunction.hashCode()
        result = 31 * result + ecgType
        result = 31 * result + sleepTag
        result = 31 * result + precisionSleepFunction.hashCode()
        result = 31 * result + multSportMode.hashCode()
        result = 31 * result + multSportModeType
        result = 31 * result + lowPower.hashCode()
        return result
    }

    /**
     * Builds a single line with Chinese labels, each followed by the property's value, with enum
     * values printed through their own toString.
     */
    override fun toString(): String {
        return "设备功能第二包{" +
                "倒计时功能=" + countDown +
                ", 协议版本=" + originProtocolVersion +
                ", 信息推送第一部分的长度=" + contactMsgLength +
                ", 手表保存的最大天数=" + watchDataDayNumber +
                ", HID功能=" + hidFunction +
                ", 屏幕样式的选择=" + screenStyle +
                ", 呼吸率功能=" + breathFunction +
                ", 天气功能=" + weatherFunction +
                ", 天气类型=" + weatherStyle +
                ", HRV功能=" + hrvFunction +
                ", HRV类型=" + hrvType +
                ", 运动模式=" + sportModelFunction +
                ", 运动模式数据保存的最大天数=" + sportModelDay +
                ", 亮屏时长功能=" + screenLightTime +
                ", ECG功能=" + ecgFunction +
                ", ECG类型=" + ecgType +
                ", 睡眠标志位=" + sleepTag +
                ", 精准睡眠=" + precisionSleepFunction +
                ", 多运动功能=" + multSportMode +
                ", 多运动类型=" + multSportModeType +
                ", 低功耗=" + lowPower +
                '}'
    }
}
