/*
 * Holds the support status of fifteen device features, each an EFunctionStatus that starts as
 * UNSUPPORTED until a caller sets it. All fields are var, so a caller can fill them in one at a
 * time after construction. The class replaces the data-class equals, hashCode and toString.
 * Equality and hashing both walk the fields in declaration order, and the text form pairs each
 * status with a Chinese feature label.
 */
package com.sollavik.ancode.feature.bluetooth.core.model

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus

/**
 * 设备功能包4
 */
data class DeviceFunctionPackage4(
    /**
     * 血液成分功能
     */
    var bloodComponent: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 血液成分单次校准功能
     */
    var bloodComponentSingleCalibration: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 身体成分功能
     */
    var bodyComponent: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 世界时钟功能
     */
    var worldClock: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 自动测量功能
     */
    var autoMeasure: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 体温报警功能
     */
    var temperatureAlarm: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 钱包收款码功能
     */
    var wallet: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 名片功能
     */
    var postcard: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 游戏功能
     */
    var gameSetting: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * ai问答功能
     */
    var aiQA: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * ai表盘功能
     */
    var aiDial: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 距离卡路里目标设置功能
     */
    var distanceCalorieGoal: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 视频表盘功能
     */
    var videoDial: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 相册功能
     */
    var photoAlbum: EFunctionStatus = EFunctionStatus.UNSUPPORTED,
    /**
     * 微体检
     */
    var miniCheckup: EFunctionStatus = EFunctionStatus.UNSUPPORTED
) {

    /**
     * Two packages are equal only when every one of the fifteen fields holds the identical status
     * instance; the first mismatch returns false at once.
     */
    override fun equals(other: Any?): Boolean {
        // Returns early for the same object, which skips the field checks.
        if (this === other) return true
        if (other !is DeviceFunctionPackage4) return false

        // Fields are compared with !== (reference identity), not equals, so a status counts as
        // matching only if it is the very same object.
        if (bloodComponent !== other.bloodComponent) return false
        if (bloodComponentSingleCalibration !== other.bloodComponentSingleCalibration) return false
        if (bodyComponent !== other.bodyComponent) return false
        if (worldClock !== other.worldClock) return false
        if (autoMeasure !== other.autoMeasure) return false

        if (temperatureAlarm !== other.temperatureAlarm) return false
        if (wallet !== other.wallet) return false
        if (postcard !== other.postcard) return false
        if (gameSetting !== other.gameSetting) return false
        if (aiQA !== other.aiQA) return false

        if (aiDial !== other.aiDial) return false
        if (distanceCalorieGoal !== other.distanceCalorieGoal) return false
        if (videoDial !== other.videoDial) return false
        if (photoAlbum !== other.photoAlbum) return false
        if (miniCheckup !== other.miniCheckup) return false

        return true
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + field hash, wrapping
     * silently on Int overflow; for example, field hashes 1, 2, 3 for the first three fields give
     * (31 * 1 + 2) * 31 + 3 = 1026 before the next field. Identical field instances always yield
     * the same value, so this stays consistent with equals. Because the fields are var, changing
     * one after the object is used as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = bloodComponent.hashCode()
        result = 31 * result + bloodComponentSingleCalibration.hashCode()
        result = 31 * result + bodyComponent.hashCode()
        result = 31 * result + worldClock.hashCode()
        result = 31 * result + autoMeasure.hashCode()

        result = 31 * result + temperatureAlarm.hashCode()
        result = 31 * result + wallet.hashCode()
        result = 31 * result + postcard.hashCode()
        result = 31 * result + gameSetting.hashCode()
        result = 31 * result + aiQA.hashCode()

        result = 31 * result + aiDial.hashCode()
        result = 31 * result + distanceCalorieGoal.hashCode()
        result = 31 * result + videoDial.hashCode()
        result = 31 * result + photoAlbum.hashCode()
        result = 31 * result + miniCheckup.hashCode()

        return result
    }

    /**
     * Builds a single line: a header followed by each feature's Chinese label and status, in
     * declaration order and separated by commas, closed by a brace.
     */
    override fun toString(): String =
        "设备功能第四包{" +
            "血液成分功能=" +
            bloodComponent +
            ", 血液成分单次校准功能=" +
            bloodComponentSingleCalibration +
            ", 身体成分功能=" +
            bodyComponent +
            ", 世界时钟功能=" +
            worldClock +
            ", 自动测量功能=" +
            autoMeasure +
            ", 体温报警功能=" +
        temperatureAlarm +
            ", 钱包收款码功能=" +
        wallet +
            ", 名片功能=" +
        postcard +
            ", 游戏功能=" +
        gameSetting +
            ", ai问答功能=" +
        aiQA +
            ", ai表盘功能=" +
        aiDial +
            ", 距离卡路里目标设置功能=" +
        distanceCalorieGoal +
            ", 视频表盘功能=" +
        videoDial +
            ", 相册功能=" +
        photoAlbum +
            ", 微体检=" +
        miniCheckup +

                "}"
}
