/*
 * Holds one device's per-feature capability flags, mostly as EFunctionStatus values plus three
 * plain Int codes (bpTag, spo2hType, skinType). Each feature starts as UNSUPPORTED, except
 * heartRateDetect, which starts as SUPPORT. The Int codes start at 0. All 24 properties are
 * mutable vars, and both equals and hashCode read every one of them, so two instances compare by
 * content rather than by reference.
 */
package com.sollavik.ancode.feature.bluetooth.core.model

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus

/**
 * A no-argument construction yields the default profile described above, and callers overwrite
 * individual vars afterwards. Because every var feeds hashCode, changing one after the instance is
 * stored in a HashSet or used as a HashMap key leaves it in the wrong bucket.
 */
data class DeviceFunctionPackage1(
    var bloodPressure: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var bpTag: Int = 0,
    var drinking: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var sedentaryRemind: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var healthRemind: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var heartRateDetect: EFunctionStatus = EFunctionStatus.SUPPORT,
    var heartRateWarning: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var WeChatSport: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var camera: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var fatigue: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var spo2hType: Int = 0,
    var spo2H: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var spo2HAdjustment: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var spo2HBreathBreak: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var spo2HValueZero: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var spo2hShow: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var skinType: Int = 0,
    var women: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var alarm: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var textAlarm: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var newCalcSport: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var nightTurnSetting: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var ambulatoryBPAdjustment: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    var screenLight: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
) {
    // Compares the 24 properties in declaration order and returns false at the first mismatch. The
    // enum fields compare by identity of the constant and the Int fields by value.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This rejects null and any other type. A subclass instance could still pass this check.
        if (other !is DeviceFunctionPackage1) return false
        if (bloodPressure != other.bloodPressure) return false
        if (bpTag != other.bpTag) return false
        if (drinking != other.drinking) return false
        if (sedentaryRemind != other.sedentaryRemind) return false
        if (healthRemind != other.healthRemind) return false
        if (heartRateDetect != other.heartRateDetect) return false
        if (heartRateWarning != other.heartRateWarning) return false
        if (WeChatSport != other.WeChatSport) return false
        if (camera != other.camera) return false
        if (fatigue != other.fatigue) return false
        if (spo2hType != other.spo2hType) return false
        if (spo2H != other.spo2H) return false
        if (spo2HAdjustment != other.spo2HAdjustment) return false
        if (spo2HBreathBreak != other.spo2HBreathBreak) return false
        if (spo2HValueZero != other.spo2HValueZero) return false
        if (spo2hShow != other.spo2hShow) return false
        if (skinType != other.skinType) return false
        if (women != other.women) return false
        if (alarm != other.alarm) return false
        if (textAlarm != other.textAlarm) return false
        if (newCalcSport != other.newCalcSport) return false
        if (nightTurnSetting != other.nightTurnSetting) return false
        if (ambulatoryBPAdjustment != other.ambulatoryBPAdjustment) return false
        if (screenLight != other.screenLight) return false
        // Reaching here means every property matched, so equal objects also produce equal hashCode
        // results below.
        return true
    }

    // Folds the properties in the same order as equals using the 31-multiplier scheme. Each step
    // multiplies the running total by 31 and adds the next field's hash. Enum constants contribute
    // identity hashes, so the value is stable within one process but may differ between runs.
    override fun hashCode(): Int {
        var result = bloodPressure.hashCode()
        // An Int contributes its own value directly. For example, bpTag = 1 instead of 0 adds
        // 31^22 to the final result, and the result wraps silently when the Int overflows.
        result = 31 * result + bpTag
        result = 31 * result + drinking.hashCode()
        result = 31 * result + sedentaryRemind.hashCode()
        result = 31 * result + healthRemind.hashCode()
        result = 31 * result + heartRateDetect.hashCode()
        result = 31 * result + heartRateWarning.hashCode()
        result = 31 * result + WeChatSport.hashCode()
        result = 31 * result + camera.hashCode()
        result = 31 * result + fatigue.hashCode()
        result = 31 * result + spo2hType
        result = 31 * result + spo2H.hashCode()
        result = 31 * result + spo2HAdjustment.hashCode()
        result = 31 * result + spo2HBreathBreak.hashCode()
        result = 31 * result + spo2HValueZero.hashCode()
        result = 31 * result + spo2hShow.hashCode()
        result = 31 * result + skinType
        result = 31 * result + women.hashCode()
        result = 31 * result + alarm.hashCode()
        result = 31 * result + textAlarm.hashCode()
        result = 31 * result + newCalcSport.hashCode()
        result = 31 * result + nightTurnSetting.hashCode()
        result = 31 * result + ambulatoryBPAdjustment.hashCode()
        result = 31 * result + screenLight.hashCode()
        return result
    }
}
